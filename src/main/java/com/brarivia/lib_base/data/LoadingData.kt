/*
 * Loading-dialog state posted as a LiveEvent, holding the message, visibility and cancelable flag.
 */
package com.brarivia.lib_base.data

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LoadingData(
    var msg: String? = null,
    var isShow: Boolean = false,
    var cancelable: Boolean = false
) : LiveEvent {
    /**
     * Declared in the body, so it is excluded from the data class equals, hashCode and copy.
     */
    var enableAutoDismiss = false

    /**
     * 自动关闭的超时时长（单位：毫秒）
     */
    var delayDismissMillis = 60 * 1000L

}
