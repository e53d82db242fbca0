/*
 * Declares the loading-indicator calls a screen can offer: show, show with auto-dismiss, and
 * dismiss.
 */
package com.brarivia.lib_base.ui

interface IUiView {
    fun showLoading(msg: String? = "", cancelable: Boolean = false)
    fun showLoadingAutoDismiss(msg: String?, mills: Long)
    fun dismissLoading()
}
