/*
 * Shows the weight settings screen, using data binding for its layout and no view model. It sets
 * the title in initData and opens the common problems web page when the weight device question row
 * is tapped.
 */
package com.caldatro.alnovan.ui.fatweight

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.resources2.LayoutIds
import app.resources2.StringRes
import app.resources2.ViewIds
import app.core.main.viewmodel.ActivityViewModel
import com.caldatro.alnovan.base.BaseActivity
import com.caldatro.alnovan.databinding.ActivityWeightSettingBinding
import com.caldatro.alnovan.ui.main.WebViewActivity

class WeightSettingActivity : BaseActivity<ActivityWeightSettingBinding, ActivityViewModel<*>>() {
    override fun initData() {
        setTitle(getString(StringRes.setting))
    }

    /**
     * A null view or any id other than the question row matches no branch, so the click is
     * ignored.
     */
    override fun onClickView(v: View?) {
        when(v?.id) {
            ViewIds.cl_weight_device_question -> {
                // 5: page type of the weight device FAQ
                WebViewActivity.startBy(this, getString(StringRes.common_problem), 5)
            }
        }
    }

    /**
     * Inflates with no parent and without attaching, then stores the binding in mBinding before
     * returning it.
     */
    override fun getmBinding() = DataBindingUtil.inflate<ActivityWeightSettingBinding>(
            layoutInflater,
            LayoutIds.activity_weight_setting, null, false
        ).apply { mBinding = this } as ActivityWeightSettingBinding

    /**
     * Returns null, so this screen has no view model.
     */
    override fun getViewModel(): ActivityViewModel<*>? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WeightSettingActivity::class.java))
        }
    }
}
