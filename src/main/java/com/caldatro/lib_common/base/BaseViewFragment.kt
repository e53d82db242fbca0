/*
 * Base fragment that inflates a data-binding layout from getLayoutId, nests its root inside a
 * shared base layout's content container, and returns that wrapper as the fragment view. Once the
 * activity is created, it picks a view model: the subclass's from createViewModel, or else a
 * BaseViewModel scoped to this fragment. It sets that view model on the binding under
 * getBindingVariable and makes the fragment the binding's lifecycle owner. initView and initData
 * then run once the view lifecycle reaches resumed, so subclasses can rely on the binding and view
 * model being set by then.
 */
package com.caldatro.lib_common.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.base.BaseViewModel

import app.resources2.BR
import app.res2.IdResources
import app.res2.LayoutIds

abstract class BaseViewFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, calling getBinding before that throws.
     */
    private lateinit var mBinding: T
    var mActivity: Activity? = null
    var mContentLayout: LinearLayout? = null

    @LayoutRes
    abstract fun getLayoutId():Int
    /**
     * Returning null makes onActivityCreated fall back to a BaseViewModel obtained from
     * ViewModelProviders for this fragment.
     */
    open fun createViewModel(): ViewModel? {
        return null
    }

    fun getBinding(): T {
        return mBinding
    }

    fun setBinding(binding: T) {
        mBinding = binding
    }

    abstract fun initView()

    abstract fun initData()

    fun bindViewModel(viewModel: BaseViewModel) {
    }

    /**
     * Id of the layout variable the view model is assigned to; override it when the layout
     * declares its variable under another name.
     */
    open fun getBindingVariable(): Int {
        return BR.viewModel
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because setContentView adds the binding root to the base
        // layout's container, not to container.
        val binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        setBinding(binding)
        mActivity = activity
        LogUtils.d("Displayed-----")
        return setContentView()
    }


    // 将绑定的布局放入基础布局的 content 容器中
    open fun setContentView(): View {
        val inflate = LayoutInflater.from(activity)
            .inflate(LayoutIds.fragment_base, null)
        // Kept so subclasses can reach the container; it stays null if the base layout has no view
        // with that id.
        mContentLayout = inflate.findViewById(IdResources.content)
        mContentLayout?.addView(mBinding.root)
        return inflate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            val viewModel = createViewModel() ?: ViewModelProviders.of(this)[BaseViewModel::class.java]
            getBinding().setVariable(getBindingVariable(), viewModel)
            if (viewModel is BaseViewModel) {
                bindViewModel(viewModel)
            }
            getBinding().setLifecycleOwner(this)
            // launchWhenResumed suspends the block until the view lifecycle is resumed and cancels
            // it with that lifecycle, so initView and initData always see a bound view model.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                LogUtils.d("Displayed-----")
                initView()
                initData()
            }
        } catch (e: Exception) {
        }
    }
}
