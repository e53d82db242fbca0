/*
 * The fragment version of the ViewModel base. When initData runs, it resolves the ViewModel from
 * the second generic argument and routes uiChange events to showLoading, dismissLoadingDialog and
 * showToast. Depending on isLazyInitView, initData runs either in onCreateView or in
 * onLazyInitView, so mViewModel exists only from that point.
 */
package com.brarivia.lib_base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.showToast
import java.lang.reflect.ParameterizedType

abstract class BaseVMFragment<DB : ViewDataBinding, VM : BaseViewModel> :
    SimpleBaseBindingFragment<DB>() {

    lateinit var mViewModel: VM

    override fun initData() {
        super.initData()
        mViewModel = createViewModel()
        registorDefUIChange()
        initInternalObserver()
    }

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment rather than the host activity.
     * As in the activity, only the direct superclass's argument at index 1 is used.
     */
    open fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType)
            throw IllegalArgumentException("Generic error")
        return ViewModelProvider(this).get(
            type.actualTypeArguments[1] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
        )
    }

    open fun initInternalObserver() {

    }

    fun registorDefUIChange() {
        // The observers use the fragment itself as the lifecycle owner.
        mViewModel.uiChange.showDialog.observe(this) { showLoading(msg = it) }
        mViewModel.uiChange.dismissDialog.observe(this) { dismissLoadingDialog() }
        mViewModel.uiChange.toastEvent.observe(this) { showToast(it) }
    }


    class ViewModelFactory: ViewModelProvider.Factory {

        var viewModel: BaseViewModel? = null

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns whatever viewModel currently holds, cast to the requested type without
            // comparing it against modelClass.
            return viewModel as T
        }

    }
}
