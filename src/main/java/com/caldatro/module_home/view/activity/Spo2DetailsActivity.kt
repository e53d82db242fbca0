/*
 * Shows the blood-oxygen detail screen on the shared sleep-details layout. It has a title bar
 * whose right icon opens a help web page, a ViewPager2 of day, week, month and year fragments
 * linked to a TabLayout, and a RecyclerView fed by a fixed four-item list. init() wires these up
 * in this order: title bar, pager adapter, tab listener, the TabLayoutMediator that builds the
 * tabs, and finally the list. The mediator is kept in a field so onDestroy() can detach it.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.url.UrlConfig
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.R
import com.caldatro.module_home.adapter.SleepDetailsAdapter
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.caldatro.module_home.databinding.ActivitySleepDetailsBinding
import com.brarivia.lib_base.ui.BaseActivity
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Implementing CancelAdapt takes this screen out of AndroidAutoSize's density adaptation.
 */
class Spo2DetailsActivity: BaseActivity(R.layout.activity_sleep_details), CancelAdapt {

    /**
     * Stays null until init() creates and attaches it; onDestroy() detaches it.
     */
    private var mediator: TabLayoutMediator? = null
    private val mBinding: ActivitySleepDetailsBinding by viewBinding(ActivitySleepDetailsBinding::bind)
    /**
     * Four entries whose first arguments run from 1 to 4; the same list instance goes to the
     * adapter's constructor and again to setList() in initData().
     */
    private val datas = arrayListOf(
        SleepDetailsMultipleEntity(1, 0, ""),
        SleepDetailsMultipleEntity(2, 0, ""),
        SleepDetailsMultipleEntity(3, 0, ""),
        SleepDetailsMultipleEntity(4, 0, "")
    )

    private val adapter = SleepDetailsAdapter(datas)

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_spo2), ITitleBarLayout.POSITION.LEFT)
        mBinding.titleBar.setRightIcon(R.drawable.ic_nav_explanation)
        mBinding.titleBar.setOnRightClickListener {
            WebViewActivity.start(
                mContext as Activity,
                getString(R.string.home_data_help),
                UrlConfig.bloodOxygenDataDesc
            )
        }
        val calendarTitles = arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year)
        )
        // -1 is ViewPager2's default limit, so pages are kept only by RecyclerView's own caching
        // and not by a fixed count of off-screen pages.
        mBinding.viewPager2.offscreenPageLimit = -1
        mBinding.viewPager2.adapter = Spo2DetailsPagerAdapter(
            calendarTitles,
            supportFragmentManager,
            lifecycle
        )
        mBinding.tabLayout.isFocusableInTouchMode = false
        // The listener is registered before the mediator attaches, so it also gets the first
        // selection the mediator makes while filling the tabs, and that tab starts out styled.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    setItemView(it, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    setItemView(it, false)
                }
            }

            // Reselecting changes nothing, because the tab is already styled as selected.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Runs once for each pager position. Indexing the same calendarTitles array the pager
        // adapter received keeps tab labels and pages in step.
        mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab: TabLayout.Tab, position: Int ->
            val view = layoutInflater.inflate(R.layout.tab_layout_calendar_text, null) as TextView
            view.text = calendarTitles[position]
            tab.customView = view
        }
        mediator?.attach()
        initData()
    }

    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(datas)
    }

    /**
     * 设置tabLayout的item
     */
    private fun setItemView(view: View, isSelected: Boolean) {
        // Selected tabs get black bold text and unselected ones grey normal text; both branches
        // look up the TextView with id title inside the custom view.
        if (isSelected) {
            //选中的tab
            val tv = view.findViewById<TextView>(R.id.title)
            tv.setTextColor(ColorUtils.getColor(R.color.color_000000))
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            val tv = view.findViewById<TextView>(R.id.title)
            tv.setTextColor(ColorUtils.getColor(R.color.color_7E7E7E))
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy() removes the links the mediator set up between the
        // TabLayout, the ViewPager2 and its adapter.
        mediator?.detach()
        super.onDestroy()
    }

}
