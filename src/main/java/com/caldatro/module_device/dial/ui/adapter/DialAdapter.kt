/*
 * Supplies a two-page ViewPager2 with fragments: position 0 builds a DialCenterFragment, position
 * 1 a MyDialFragment, and any other position throws, so getItemCount must stay in step with the
 * when branches.
 */
package com.caldatro.module_device.dial.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldatro.module_device.dial.ui.DialCenterFragment
import com.caldatro.module_device.dial.ui.MyDialFragment
import com.brarivia.lib_base.ui.BaseFragment

class DialAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {
    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment = when (position) {
            0 -> DialCenterFragment()
            1 -> MyDialFragment()
            else -> throw RuntimeException("fragment is err")
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return 2
    }
}
