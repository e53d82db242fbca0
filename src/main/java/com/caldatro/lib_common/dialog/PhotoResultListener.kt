/*
 * Photo picker result callback that does nothing with either the picked media or a cancellation.
 */
package com.caldatro.lib_common.dialog

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 选择照片结果回调监听器
 */
class PhotoResultListener : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {}

    override fun onCancel() {}
}
