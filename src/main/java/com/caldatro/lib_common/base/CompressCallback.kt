/*
 * Luban compression listener for the WebView activity. On success it deletes the original file and
 * the activity's imagePath, unless either is the compressed output, hides loading and uploads the
 * result. If the file is null, both originals are deleted and nothing is uploaded.
 */
package com.caldatro.lib_common.base

import app.res2.StringRes
import app.util.AppContext
import com.blankj.utilcode.util.FileUtils
import com.caldatro.lib_common.utils.showToast
import top.zibin.luban.OnCompressListener
import java.io.File

class CompressCallback(
    private val path: String,
    private val activity: WebViewActivity
) : OnCompressListener {

    override fun onStart() {}

    override fun onSuccess(file: File?) {
        if(file?.absolutePath != path){
            FileUtils.delete(path)
        }
        val imagePath = activity.imagePath
        if (imagePath != null) {
            if(file?.absolutePath != imagePath){
                FileUtils.delete(imagePath)
            }
        }
        activity.dismissLoading()
        if (file != null) {
            activity.mFileViewmodel.uploadImageFile(file.absolutePath)
        }
    }


    /**
     * On failure it shows a toast and hides the loading indicator, and the original files are
     * kept.
     */
    override fun onError(e: Throwable?) {
        AppContext.context.getString(StringRes.picture_save_error).showToast()
        activity.dismissLoading()
    }

}
