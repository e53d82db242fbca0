/*
 * Supplies the blood-oxygen detail pages to a ViewPager2 through FragmentStateAdapter, which
 * creates fragments on demand and keeps their state through the given FragmentManager and
 * Lifecycle.
 */
package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment

class Spo2DetailsPagerAdapter(
    private val titles: Array<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Positions 0, 1 and 2 map to day, week and month, and any other position gives the year
     * fragment; each one is built with the title at its own index.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> Spo2DetailsDayFragment.newInstance(titles[position])
            1 -> Spo2DetailsWeekFragment.newInstance(titles[position])
            2 -> Spo2DetailsMonthFragment.newInstance(titles[position])
            else -> Spo2DetailsYearFragment.newInstance(titles[position])
        }
    }

    /**
     * With the activity's four titles this gives positions 0 to 3, so createFragment only ever
     * reads indexes that exist.
     */
    override fun getItemCount(): Int = titles.size
}
