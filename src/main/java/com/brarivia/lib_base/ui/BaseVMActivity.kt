/*
 * Adds a ViewModel layer to the binding activity. During initData, after the base setup, it builds
 * the ViewModel from the class's second generic argument. It then connects the ViewModel's
 * uiChange dialog and toast events to this activity's loading dialog and toast helpers. Last, it
 * calls initInternalObserver so subclasses can add their own observers. mViewModel is usable only
 * once initData has run, and SimpleBaseBindingActivity.onCreate calls initData after initView.
 */
package com.brarivia.lib_base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.showToast
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<DB : ViewDataBinding, VM : BaseViewModel> :
    SimpleBaseBindingActivity<DB>() {

    lateinit var mViewModel: VM

    private fun <T : BaseViewModel> createViewModelFactory(
        viewModel: T
    ): ViewModelProvider.Factory {
        return ViewModelFactory(viewModel)
    }

    /**
     * Each observer is tied to this activity's lifecycle. showDialog passes its message to
     * showLoadingDialog(String?), which uses a default text when the message is null.
     */
    private fun registorDefUIChange() {
        mViewModel.uiChange.showDialog.observe(this) { showLoadingDialog(it) }
        mViewModel.uiChange.dismissDialog.observe(this) { dismissLoadingDialog() }
        mViewModel.uiChange.toastEvent.observe(this) { showToast(it) }
    }

    /**
     * Reads the type arguments of the direct superclass only. A subclass declared as
     * BaseVMActivity<XBinding, XViewModel> yields XViewModel at index 1. A subclass whose direct
     * parent is not parameterized throws here. If index 1 is not a Class, BaseViewModel is
     * requested instead.
     */
    open fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType)
            throw IllegalArgumentException("Generic error")
        return ViewModelProvider(this).get(
            type.actualTypeArguments[1] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This assignment must come before registorDefUIChange, because that method reads the
        // lateinit mViewModel.
        mViewModel = createViewModel()
        registorDefUIChange()
        initInternalObserver()
    }

    /**
     * 供子类注册自己的观察者
     */
    open fun initInternalObserver() {

    }

    open fun onClickView(view: View) {

    }

    fun setRightTextClickListener(listener: View.OnClickListener?, text: String?) {
       titleBar?.setBtnTextClickListener(listener, text)
    }

    override fun setTitle(title: CharSequence?) {
        titleBar?.setCenterTitle("$title")
    }

    override fun setTitle(title: Int) {
        setTitle(getString(title))
    }

    /**
     * viewModel初始化
     */
    inner class ViewModelFactory(private val viewModel: BaseViewModel?) :
        ViewModelProvider.Factory {
        @SuppressWarnings("unchecked")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns the wrapped instance whatever modelClass asks for, or a new BaseViewModel
            // built with this activity's application when none was given.
            return (viewModel ?: BaseViewModel(application)) as T
        }
    }
}
