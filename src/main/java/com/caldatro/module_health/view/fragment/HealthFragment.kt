/*
 * Health screen fragment whose view setup runs setupViews before initData, with the layout binding
 * created by the viewBinding delegate from the fragment's view.
 */
package com.caldatro.module_health.view.fragment

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_health.R
import com.caldatro.module_health.databinding.HealthFragmentBinding
import com.brarivia.lib_base.ui.BaseFragment

class HealthFragment : BaseFragment(R.layout.health_fragment) {

    private val mBinding by viewBinding(HealthFragmentBinding::bind)

    override fun initView() {
        setupViews()
        initData()
    }

    fun initData() {

    }

    fun setupViews() {

    }

}
