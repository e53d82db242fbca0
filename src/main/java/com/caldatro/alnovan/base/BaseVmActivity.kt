/*
 * Base activity that builds its ViewModel from the second generic argument and binds the
 * ViewModel's uiBehaviour events to the loading dialog, toasts and finish(). initData sets
 * mViewModel before registering observers, then runs subclass observers and gives the binding this
 * lifecycle owner.
 */
package com.caldatro.alnovan.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.log.ToastUtils2
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseSimpleActivity<T>() {

    lateinit var mViewModel: VM

    private fun registerUIBehaviour() {
        // This guard makes registration a no-op if mViewModel was never assigned.
        if (!this::mViewModel.isInitialized) {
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
            finish()
        }
    }

    open fun initObserver() {}

    open fun createViewModel(): VM {
        // For example, a subclass of BaseVmActivity<ActivityXBinding, XViewModel> yields
        // XViewModel at index 1. A subclass that declares no type arguments of its own fails the
        // require check.
        val type = javaClass.genericSuperclass
        require(type is ParameterizedType) { "Generic error" }
        return ViewModelProvider(this).get(
            type.actualTypeArguments[1] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
        )
    }

    override fun initData() {
        super.initData()
        mViewModel = createViewModel()
        registerUIBehaviour()
        initObserver()
        mBinding.setLifecycleOwner(this)
    }
}
