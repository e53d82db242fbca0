/*
 * Base fragment that inflates its binding from initLayout(), creates a fragment-scoped ViewModel
 * from the second generic argument, and registers uiBehaviour observers only when the subclass
 * opts in. In initData the ViewModel is created before registration, and observers are added
 * before the binding's lifecycle owner is set.
 */
package com.caldatro.alnovan.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.log.ToastUtils2
import app.core.main.viewmodel.ActivityViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseFragment<T, ActivityViewModel<*>>() {

    lateinit var mViewModel: VM

    @Deprecated("旧版本框架", ReplaceWith("null"))
    override fun getViewModel(): ActivityViewModel<*>? {
        return null
    }

    /**
     * Defaults to false, so dialog, toast and exit events are ignored unless a subclass returns
     * true.
     */
    open fun isRegisterUIBehaviour(): Boolean {
        return false
    }

    private fun registerUIBehaviour() {
        if (!isRegisterUIBehaviour() || !this::mViewModel.isInitialized) {
            // 只有 isRegisterUIBehaviour() 启用的情耕才进行注册
            return
        }

        mViewModel.uiBehaviour.showDialog.observe(this) {
            showLoadingDialog()
        }
        mViewModel.uiBehaviour.dismissDialog.observe(this) {
            dismissLoadingDialog()
        }
        mViewModel.uiBehaviour.toastEvent.observe(this) { message: String ->
            ToastUtils2.showToast(message)
        }
        mViewModel.uiBehaviour.exitEvent.observe(this) {
            // Exit finishes the host activity; if the fragment is detached, activity is null and
            // nothing happens.
            activity?.finish()
        }
    }

    open fun initObserver() {}

    abstract fun initLayout(): Int

    open fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        require(type is ParameterizedType) { "Generic error" }
        // ViewModelProvider(this) scopes the instance to this fragment, not to its activity.
        return ViewModelProvider(this).get(
            type.actualTypeArguments[1] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
        )
    }


    override fun getDataBinding(): T {
        // The binding is inflated with no parent and is not attached, leaving placement to the
        // caller.
        mBinding =
            DataBindingUtil.inflate(layoutInflater, initLayout(), null, false)
        return mBinding
    }

    override fun initData() {
        mViewModel = createViewModel()
        registerUIBehaviour()
        initObserver()
        mBinding.setLifecycleOwner(this)
    }

    override fun onClickView(view: View) {

    }
}
