/*
 * Feeds a ViewPager2 from the fragments list: the page count is the list size, and page n returns
 * the stored fragment at index n.
 */
package com.caldatro.module_device.search.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldatro.module_device.search.fragment.DeviceSettingGuideFragment

class DeviceSettingGuideAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var fragments : List<DeviceSettingGuideFragment> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
