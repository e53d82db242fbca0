/*
 * Base fragment that inflates a shell with title-bar and content containers, inserts an optional
 * title bar, and puts the subclass binding into the content container. The sequence
 * inflateBinding, initView, initListener, initData runs once. It runs in onCreateView, or in
 * onLazyInitView when isLazyInitView returns true. Each time the fragment becomes visible, it
 * registers as the top fragment with a host implementing OnBackPressedInterface, which then routes
 * back keys to onBackPressed.
 */
package com.brarivia.lib_base.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import com.caldatro.lib_base.utils.callback.OnBackPressedInterface
import com.lxj.xpopup.core.BasePopupView
import com.brarivia.lib_base.R
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import me.yokeyword.fragmentation.SupportFragment

abstract class SimpleBaseBindingFragment<DB : ViewDataBinding> : SupportFragment() {
    lateinit var mHostActivity: Activity
    lateinit var mRootView: ViewGroup
    lateinit var mDataBinding: DB
    var loadingDialog: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so mHostActivity may be read from this point on.
        mHostActivity = requireActivity()
    }

    open fun getRootViewBgColorResId() = -1

    open fun initTitleBarView(): View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(
            R.layout.fragment_base_simple,
            null
        ) as ViewGroup
        if (getRootViewBgColorResId() != -1)
            mRootView.setBackgroundResource(getRootViewBgColorResId())
        val tb = mRootView.findViewById<FrameLayout>(
            R.id.fl_title_bar_container
        )!!
        initTitleBarView()?.also {
            tb.addView(it)
        }
        // When lazy, mDataBinding stays uninitialized until onLazyInitView, and reading it earlier
        // throws UninitializedPropertyAccessException.
        if (!isLazyInitView()) {
            inflateBinding()
            initView(savedInstanceState)
            initListener()
            initData()
        }
        return mRootView
    }

    open fun inflateBinding() {
        val fl = mRootView.findViewById<FrameLayout>(
            R.id.fl_content_container
        )!!
        mDataBinding = DataBindingUtil.inflate(layoutInflater, initLayout(), null, false)
        // Uses the fragment, not its view lifecycle, as the binding's lifecycle owner.
        mDataBinding.lifecycleOwner = this
        fl.addView(mDataBinding.root)
    }

    open fun isLazyInitView() = false

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (isLazyInitView()) {
            inflateBinding()
            initView(savedInstanceState)
            initListener()
            initData()
        }
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun initData() {}


    @LayoutRes
    abstract fun initLayout(): Int

    override fun onSupportInvisible() {
        super.onSupportInvisible()
       
    }

    override fun onSupportVisible() {
        // Registers again on every visibility change, so the most recently visible fragment gets
        // back keys and activity results.
        super.onSupportVisible()
        mHostActivity.let {
            if (it is OnBackPressedInterface) {
                it.setTopFragment(this)
            }
        }
    }

    /**
     * Return true to consume the back key; false lets the activity handle it.
     */
    open fun onBackPressed() = false

    /**
     * 显示等待弹窗
     */
    open fun showLoading(msg: String?) {
       showLoadingDialog(msg, false)
    }

    /**
     * 显示等待弹窗
     */
    open fun showLoadingDialog(msg: String?, cancelable: Boolean) {
        // As in the activity, the first call fixes msg and cancelable. Unlike the activity, show
        // is called here without checking isShow.
        if (loadingDialog == null)
            loadingDialog = XPopup.Builder(requireContext())
                .dismissOnTouchOutside(cancelable)
                .dismissOnBackPressed(cancelable)
                .asCustom(LoadingDialog(R.mipmap.icon_base_loading, context = requireContext(), msg = msg))
        loadingDialog?.show()

    }

    open fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

}
