/*
 * Supplies the step detail pages to a ViewPager2 via FragmentStateAdapter, which creates fragments
 * when needed and saves their state through the given FragmentManager and Lifecycle.
 */
package com.caldatro.module_home.view.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment

class StepDetailsPagerAdapter(
    private val titles: Array<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Positions 0, 1 and 2 give day, week and month, and any other position gives year; each
     * fragment receives the title at its index.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> StepDetailsDayFragment.newInstance(titles[position])
            1 -> StepDetailsWeekFragment.newInstance(titles[position])
            2 -> StepDetailsMonthFragment.newInstance(titles[position])
            else -> StepDetailsYearFragment.newInstance(titles[position])
        }
    }

    /**
     * The activity passes four titles, so positions are 0 to 3 and every index read in
     * createFragment exists.
     */
    override fun getItemCount(): Int = titles.size
}
