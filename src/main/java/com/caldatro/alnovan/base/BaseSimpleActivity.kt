/*
 * Activity base that inflates a layout chosen by the subclass through data binding, with no view
 * model. It calls setResult before both back-press and left-click navigation, so subclasses can
 * fill in a result first.
 */
package com.caldatro.alnovan.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.main.viewmodel.ActivityViewModel
import kotlin.ReplaceWith

abstract class BaseSimpleActivity<T : ViewDataBinding> : BaseActivity<T, ActivityViewModel<*>>() {
    abstract fun initLayout(): Int

    override fun getmBinding(): T {
        // Inflated with no parent and not attached; the binding is stored in mBinding before it is
        // returned.
        mBinding = DataBindingUtil.inflate(layoutInflater, initLayout(), null, false)
        return mBinding as T
    }

    @Deprecated(
        "旧版本框架",
        ReplaceWith("null")
    )
    override fun getViewModel(): ActivityViewModel<*>? {
        return null
    }

    override fun initData() {
    }
    open fun setResult() {
    }
    override fun onBackPressed() {
        setResult()
        super.onBackPressed()
    }

    override fun onClickView(view: View) {
    }

    override fun onClickLeft() {
        setResult()
        super.onClickLeft()
    }
}
