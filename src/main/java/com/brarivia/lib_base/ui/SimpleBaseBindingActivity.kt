/*
 * Base activity whose onCreate runs initWindow before super.onCreate, then initView,
 * initImmersionBar, initData and initListener, so mBinding and mRootView are ready in the last
 * two. When initTitleBarView returns a view, the subclass layout is placed in a shell with title
 * and content containers; otherwise it becomes the content view directly. Fragments report
 * themselves through setTopFragment, and that fragment then receives back keys and activity
 * results first. One loading popup is built lazily and reused.
 */
package com.brarivia.lib_base.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import com.gyf.immersionbar.ImmersionBar
import com.caldatro.lib_base.utils.callback.OnBackPressedInterface
import com.lxj.xpopup.core.BasePopupView
import com.brarivia.lib_base.R
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import com.brarivia.lib_base.ui.view.TitleBarView
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * description: Activity基类
 */
abstract class SimpleBaseBindingActivity<DB: ViewDataBinding> : SupportActivity(),
    OnBackPressedInterface {
    /**
     * Built on the first show and reused after that, so later calls cannot change its message or
     * cancel behaviour.
     */
    var loadingDialog: BasePopupView? = null
    /**
     * Holds the last fragment that called setTopFragment and is never cleared here.
     */
    private  var mTopFragment: SupportFragment? = null
    private lateinit var mRootView: ViewGroup
    lateinit var mBinding: DB
    var titleBar: TitleBarView? = null

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont(), 0.5f)
            .statusBarColor(getStatusBarColorResId())
            .fullScreen(isFullScreen())
            .init()
    }

    open fun getStatusBarColorResId() = R.color.global_white

    open fun getRootView(): View = mRootView

    /**
     * The default is a title bar with its back button enabled. Overriding this to return null
     * makes initView skip the shell layout.
     */
    open fun initTitleBarView(): View? {
        titleBar = TitleBarView(this).apply {
            setBtnBackEnabled(true)
        }
        return titleBar
    }

    /**
     * With a title bar, the shell is the content view and mRootView. The title bar goes into
     * fl_title_bar_container and the subclass binding root into fl_content_container. Without one,
     * DataBindingUtil.setContentView inflates the subclass layout, and its root becomes mRootView.
     */
    open fun initView() {
        initTitleBarView()?.also {
            val sb = LayoutInflater.from(this)
                .inflate(R.layout.activity_base_simple, null) as ViewGroup
            mRootView = sb
            setContentView(mRootView)
            val tb: FrameLayout = findViewById<FrameLayout>(R.id.fl_title_bar_container)!!
            val fl: FrameLayout = findViewById<FrameLayout>(R.id.fl_content_container)!!
            tb.addView(it)
            mBinding =
                DataBindingUtil.inflate(layoutInflater, initLayout(), null, false)
            fl.addView(mBinding.root)
        } ?: let {
            mBinding = DataBindingUtil.setContentView(this, initLayout())
            mRootView = mBinding.root as ViewGroup
        }
        // Makes LiveData used in the layout's binding expressions follow this activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
        mRootView.fitsSystemWindows = isFitsSystemWindows()
        // -1 means no background resource, which leaves the root's background as inflated.
        if (getRootViewBgColorResId() != -1)
            mRootView.setBackgroundResource(getRootViewBgColorResId())
    }

    open fun isStatusBarDarkFont() = true

    open fun isFullScreen() = true


    /**
     * Runs before super.onCreate. On API 21 and above in full-screen mode, content is laid out
     * behind a transparent status bar.
     */
    open fun initWindow() {
        getActionBar()?.hide()
        if (isFullScreen() && Build.VERSION.SDK_INT >= 21) {
            val decor = window.decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    fun getRootViewBgColorResId() = -1

    /**
     * 布局文件id
     * @return Int
     */
    @LayoutRes
    abstract fun initLayout(): Int

    /**
     * 根布局是否 fitsSystemWindows
     */
    open fun isFitsSystemWindows() = true

    open fun initData(savedInstanceState: Bundle?) {

    }

    open fun initListener() {}

    open fun isUserImmersionBar() = true

    /**
     * The top fragment receives the result after the activity's own handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mTopFragment?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        super.onCreate(savedInstanceState)
        initView()
        initImmersionBar()
        initData(savedInstanceState)
        initListener()
    }

    /**
     * Returns true without calling super when the top fragment consumes the back key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (onTopFragmentBackPressed(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回键先交给顶部Fragment处理
     */
    fun onTopFragmentBackPressed(keyCode: Int, event: KeyEvent?): Boolean {
        mTopFragment?.let {
            // Assumes every fragment reported through setTopFragment is a
            // SimpleBaseBindingFragment. Any other SupportFragment would fail this cast with
            // ClassCastException.
            val fragment = it as SimpleBaseBindingFragment<*>
            if (keyCode == KeyEvent.KEYCODE_BACK && fragment.onBackPressed())
                return true
        }
        return false
    }


    override fun setTopFragment(fragment: SupportFragment) {
        mTopFragment = fragment
    }

    /**
     * 显示等待弹窗
     */
    fun showLoadingDialog(msg: String?) {
        // A null message is replaced with a fixed default text, and the dialog is never cancelable
        // on this path.
        msg?.let { showLoadingDialog(it, false)} ?:
        showLoadingDialog("加载中", false)
    }

    /**
     * 显示等待弹窗
     */
    fun showLoadingDialog(msg: String, cancelable: Boolean) {
        // The builder runs only while loadingDialog is null, so the first call's msg and
        // cancelable stay fixed. The isShow check stops a dialog that is already visible from
        // being shown again.
        if (loadingDialog == null)
            loadingDialog = XPopup.Builder(this)
                .dismissOnTouchOutside(cancelable)
                .dismissOnBackPressed(cancelable)
                .asCustom(LoadingDialog(R.mipmap.icon_base_loading, context = this, msg = msg))
        loadingDialog?.also {
            if (!it.isShow)
                it.show()
        }
    }

}
