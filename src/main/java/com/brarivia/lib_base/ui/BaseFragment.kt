/*
 * A base fragment that calls initView and then onPostViewCreated once its view exists, and toggles
 * the host window's keep-screen-on flag. Loading is not shown here. showLoading and hideLoading
 * post LoadingData on LiveEventBus for a listener, such as BaseActivity's observer, to act on.
 */
package com.brarivia.lib_base.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.brarivia.lib_base.annotation.UseEventBus
import com.brarivia.lib_base.data.LoadingData

abstract class BaseFragment constructor(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    private var mEventBusEnable = false

    val logTag = createTag()
    private fun createTag(): String {
        // The prefix is followed by the runtime subclass's simple name.
        return "ys_ble${javaClass.simpleName}"
    }

    var loadingDialog: BasePopupView? = null
        set(value) {
            field = value
        }

    abstract fun initView()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onPostViewCreated()
    }

    open fun onPostViewCreated() {}

    open fun keepScreenOn() {
        // requireActivity throws IllegalStateException when the fragment is not attached. The same
        // holds in clearKeepScreenOn.
        val activity = requireActivity()
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    open fun clearKeepScreenOn() {
        val activity = requireActivity()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun showLoading(cancelable: Boolean = true) {
        // msg is left unset, so BaseActivity shows its popup with an empty message.
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = true, cancelable = cancelable))
    }

    fun hideLoading() {
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }

    init {
        // Reads UseEventBus from the runtime subclass during construction. Without the annotation,
        // mEventBusEnable stays false.
        val annotation = javaClass.getAnnotation(UseEventBus::class.java)

        if (annotation != null) {
            mEventBusEnable = annotation.useEventBus
        }
    }

}
