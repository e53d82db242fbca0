/*
 * Serves a fixed list of fragments as ViewPager pages; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the page in view is resumed, and the others stay started.
 */
package com.caldatro.lib_common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的 Fragment 适配器: 每页一个固定的 Fragment
 */
class BasePageAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
