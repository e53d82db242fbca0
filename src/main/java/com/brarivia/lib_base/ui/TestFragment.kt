/*
 * Binds fragment_test through a view-binding delegate and shows the "text" argument in tvText.
 */
package com.brarivia.lib_base.ui

import app.binding.viewBindingFragment
import com.brarivia.lib_base.R
import com.brarivia.lib_base.databinding.FragmentTestBinding

class TestFragment : BaseFragment(R.layout.fragment_test) {

    private val mBinding: FragmentTestBinding by viewBindingFragment(FragmentTestBinding::bind)

    override fun initView() {
        // A missing arguments bundle or key gives null, which clears the text.
        val str = arguments?.getString("text")
        mBinding.tvText.text = str
    }

    companion object {}
}
