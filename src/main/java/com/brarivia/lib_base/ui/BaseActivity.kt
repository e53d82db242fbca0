/*
 * A base activity that applies a locale when the context is attached, draws behind a transparent
 * status bar, filters rapid touches, and owns one loading popup. onCreate sets window flags before
 * super.onCreate, then calls the subclass's init. Next it listens for LoadingData events on
 * LiveEventBus, which show or hide the popup. The popup reference is shared state between
 * showLoadingDialog, the auto-dismiss timer job and dismissLoading. Every show restarts the timer,
 * and every dismissal cancels the timer and clears the reference.
 */
package com.brarivia.lib_base.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.brarivia.lib_base.R
import app.config.ConfigHolder
import com.brarivia.lib_base.data.LoadingData
import app.common.LocaleHelper
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity constructor(@LayoutRes contentLayoutId: Int) :
    AppCompatActivity(contentLayoutId), IUiView {

    /**
     * 上次点击的时间
     */
    private var lastClickTime: Long = 0
    /**
     * 是否开启双击, true 开启  false 关闭
     */
    private var isOpenDoubleClick = false

    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    val tag get() = javaClass.simpleName

    lateinit var mContext: Context

    /**
     * The pending auto-dismiss timer. It is cancelled before a new one starts and whenever the
     * popup is dismissed.
     */
    private var mDelayDismissJob: Job? = null


    var loadingDialog: BasePopupView? = null
        set(value) {
            field = value
        }


    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed through as null. Otherwise the framework attaches whatever
        // LocaleHelper.applyLocale returns for the configured domains.
        super.attachBaseContext(newBase?.let {
            LocaleHelper.applyLocale(newBase, ConfigHolder.instance.domains)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any popup still open and cancels its timer when the activity is destroyed.
        dismissLoading()
    }

    /**
     * 60 秒后自动关闭加载框
     */
    private fun delayCloseDialog(mills: Long = 60000){
        // Cancels any previous timer so only one countdown runs, restarting the window (60000 ms,
        // 60 s, unless given) on every show.
        mDelayDismissJob?.cancel()
        mDelayDismissJob = lifecycleScope.launch {
            delay(mills)
            // After the delay, the popup is closed only if it is still showing. The reference is
            // dropped so the next show builds a fresh popup.
            loadingDialog?.takeIf { it.isShow }?.dismiss()
            loadingDialog = null
        }
    }
    private fun observeUi() {
        // This observer is bound to the activity's lifecycle. Show requests act only while
        // RESUMED, so a paused activity ignores them. Hide requests act in any state in which
        // events are delivered.
        LiveEventBus.get(LoadingData::class.java).observe(this) { e ->
            LogUtils.d(getLogTag(),"observeUi $e")
            if (e.isShow) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    LogUtils.d(getLogTag(),"observeUi showLoading $e")
                    showLoading(e.msg.orEmpty(), e.cancelable)
                }
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * 双击/快速点击判断
     * @return 是否快速点击/双击
     */
    open fun isDoubleClick(): Boolean {
        val intervalTime = 500

        // Example: a touch at 1000 ms records lastClickTime. One at 1300 ms (300 < 500) counts as
        // a double click and leaves lastClickTime unchanged. One at 1600 ms (600 ≥ 500) passes and
        // updates it.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalTime) {
            return true
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Subclasses opt in by overriding isKeepScreenOn.
        if (isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (ConfigHolder.instance.isEnabled) {
            LogUtils.d(getLogTag(), "********$localClassName*********")
        }
        super.onCreate(savedInstanceState)
        setStatusMode()
        mContext = this

        // init runs after super.onCreate, so the constructor's layout is already set and mContext
        // is ready.
        init()
        observeUi()
    }

    open fun setStatusMode() {
        setFullScreenBlack()
    }

    protected open fun isKeepScreenOn(): Boolean {
        return false
    }

    /**
     * 设置是否开启双击, true 开启  false 关闭
     */
    open fun setDoubleClickEnable(isOpen: Boolean) {
        this.isOpenDoubleClick = isOpen
    }

    /**
     * 双击阻止派发
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 未开启双击且为快速点击时, 阻止事件传递
        if (!this.isOpenDoubleClick && ev.action == MotionEvent.ACTION_DOWN && isDoubleClick()) {
            // Only ACTION_DOWN is dropped. Later events of the same gesture still go to super.
            return true
        }

        return super.dispatchTouchEvent(ev)
    }

    abstract fun init()

    /**
     * Lays content out behind a transparent status bar with the light-status-bar flag. Does
     * nothing below API 23.
     */
    fun Activity.setFullScreenBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Like setFullScreenBlack but without the light-status-bar flag.
     */
    fun Activity.setFullScreenWhite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }


    override fun showLoading(msg: String?, cancelable: Boolean) {
        showLoadingDialog(msg ?: "", cancelable)
    }

    override fun showLoadingAutoDismiss(msg: String?, mills: Long) {
        // Always non-cancelable. showLoadingDialog starts the default 60 s timer, and the next
        // line replaces it with one of mills.
        showLoadingDialog(msg ?: "", false)
        delayCloseDialog(mills)
    }

    override fun dismissLoading() {
        LogUtils.d(getLogTag(),"对话框 隐藏showLoadingDialog${loadingDialog}")
        mDelayDismissJob?.cancel()
        loadingDialog?.takeIf { it.isShow }?.dismiss()
        loadingDialog = null
    }

    fun showLoadingDialog(msg: String, cancelable: Boolean) {
        // An existing popup is reused, so a later msg or cancelable is ignored until
        // dismissLoading clears the reference.
        if (this.loadingDialog != null) {
            if (!this.loadingDialog!!.isShow) {
                this.loadingDialog?.show()
                delayCloseDialog()
            }
        } else {
            // cancelable controls both back-press and outside-touch dismissal.
            this.loadingDialog =
                XPopup.Builder(this).dismissOnBackPressed(cancelable).dismissOnTouchOutside(cancelable)
                    .asCustom(
                        LoadingDialog(
                            R.drawable.base_ic_refresh,
                            this,
                            msg
                        )
                    )
            if (!this.loadingDialog!!.isShow) {
                this.loadingDialog?.show();
                delayCloseDialog()
            }
        }

    }
}
