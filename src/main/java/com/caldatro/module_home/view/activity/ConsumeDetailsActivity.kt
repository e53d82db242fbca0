/*
 * Shows consumption details as a four-tab pager (day, week, month, year) above a recycler list,
 * under a title bar whose right icon opens a help web page. init wires the title bar and builds
 * the ViewPager2 adapter. It then registers a tab listener that restyles tab labels, attaches a
 * TabLayoutMediator that gives each tab an inflated TextView, and finally fills the list. The
 * mediator is kept in a field so onDestroy can detach it. Tab styling works only on custom views
 * the mediator has installed, which is why the listener checks for null first.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.adapter.SleepDetailsAdapter
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.caldatro.module_home.databinding.ActivitySleepDetailsBinding
import com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.brarivia.lib_base.ui.BaseActivity

import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.res3.StringResources
import app.url.UrlConfig

import me.jessyan.autosize.internal.CancelAdapt

class ConsumeDetailsActivity : BaseActivity(LayoutRes.activity_sleep_details), CancelAdapt {
    private val mBinding: ActivitySleepDetailsBinding by viewBinding(ActivitySleepDetailsBinding::bind)
    /**
     * Null until init creates it; kept in a field so onDestroy can detach it.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Four entries whose first argument runs from 1 to 4, with the other arguments zero and empty.
     * The same list is given to the adapter's constructor and passed again to setList in initData.
     */
    private val datas: ArrayList<SleepDetailsMultipleEntity> = arrayListOf(
        SleepDetailsMultipleEntity(1, 0, ""),
        SleepDetailsMultipleEntity(2, 0, ""),
        SleepDetailsMultipleEntity(3, 0, ""),
        SleepDetailsMultipleEntity(4, 0, ""),
    )
    private val adapter = SleepDetailsAdapter(datas)

    override fun init() {
        mBinding.titleBar.setTitle(
            getString(StringResources.home_consume),
            ITitleBarLayout.POSITION.LEFT
        )
        mBinding.titleBar.setRightIcon(DrawableIds.ic_nav_more)
        mBinding.titleBar.setRightIcon(DrawableIds.ic_nav_explanation)
        // Opens WebViewActivity with the help title and the consume description URL. mContext is
        // cast to Activity, so it must be one, or the cast throws a ClassCastException.
        mBinding.titleBar.setOnRightClickListener {
            WebViewActivity.start(
                mContext as Activity, getString(
                    StringResources.home_data_help
                ), UrlConfig.consumeDataDesc
            )
        }
        // These labels serve as tab texts and as the argument to each fragment's newInstance.
        // Their order must match the position mapping in createFragment.
        val tabs = arrayOf(
            getString(StringResources.home_sleep_calendar_day),
            getString(StringResources.home_sleep_calendar_week),
            getString(StringResources.home_sleep_calendar_month),
            getString(StringResources.home_sleep_calendar_year)
        )
        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, so keeping off-screen pages is left to
        // the underlying RecyclerView's caching.
        mBinding.viewPager2.offscreenPageLimit = -1
        mBinding.viewPager2.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // getItemCount limits positions to 0 through 3. Positions 0, 1 and 2 give day,
                    // week and month, and else catches 3, the year page.
                    return when (position) {
                        0 -> ConsumeDetailsDayFragment.newInstance(tabs[position])
                        1 -> ConsumeDetailsWeekFragment.newInstance(tabs[position])
                        2 -> ConsumeDetailsMonthFragment.newInstance(tabs[position])
                        else -> ConsumeDetailsYearFragment.newInstance(tabs[position])
                    }
                }

                override fun getItemCount() = tabs.size
            }
        mBinding.tabLayout.isFocusableInTouchMode = false
        // The selected tab turns bold black and the tab being left turns normal gray. customView
        // is null until the mediator sets it, hence the safe calls.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let { setItemView(it, true) }


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { setItemView(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // For each position, inflates the label layout with no parent, sets its text and installs
        // it as the tab's custom view. setItemView then looks up ResourceIds.title on this view.
        // findViewById also matches a view's own id, so the root TextView must carry that id.
        mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            (layoutInflater.inflate(
                LayoutRes.tab_layout_calendar_text, null
            ) as TextView).apply {
                text = tabs[position]
                tab.customView = this
            }
        }
        // attach creates one tab per adapter item and keeps the tab strip and the pager in sync.
        mediator?.attach()
        initData()
    }

    override fun onDestroy() {
        // Detach comes before super so the mediator's listeners are removed from the tab layout
        // and the pager.
        mediator?.detach()
        super.onDestroy()
    }


    /**
     * Vertical list driven by the adapter built from datas.
     */
    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(datas)
    }

    /**
     * The if-else result is discarded; it only chooses which color and typeface the title TextView
     * gets.
     */
    private fun setItemView(view: View, selected: Boolean) {
        (if (selected) {
            view.findViewById<TextView>(ResourceIds.title).also {
                it.setTextColor(
                    ColorUtils.getColor(
                        ColorRes.color_000000
                    )
                )
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        } else {
            view.findViewById<TextView>(ResourceIds.title).also {
                it.setTextColor(
                    ColorUtils.getColor(
                        ColorRes.color_7E7E7E
                    )
                )
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        })
    }
}
