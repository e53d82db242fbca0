/*
 * Builds a target setting screen with three fixed pages (distance, time, calories) in a ViewPager
 * that is linked to a tab layout. Titles must be filled in before the pager is set up, because the
 * adapter and the tab styling both read them; initView does these steps in that order. On each
 * page change, the selected tab is enlarged and bolded. jumpToCustomTargetActivity opens the
 * custom target screen with a type string. An OK result carrying "key_custom_type" then selects
 * the matching tab.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.resources.ResourceIds
import app.resources.StringIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingCalFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingDistanceFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingBinding
import com.brarivia.lib_base.ui.BaseActivity

/**
 * 运动目标设置
 */
class SportTargetSettingActivity : BaseActivity(ResourceIds.activity_sport_target_setting) {

    private val mBinding by viewBinding(ActivitySportTargetSettingBinding::bind)

    /**
     * Created once per activity instance. The array order sets the tab positions that
     * getItemPosition relies on.
     */
    private val mFragments = arrayOf<Fragment>(
        TargetSettingDistanceFragment(), TargetSettingTimeFragment(), TargetSettingCalFragment()
    )

    /**
     * Stays null until initView. While null, getPageTitle returns null and setTabTextSize does
     * nothing.
     */
    var mTitles: Array<String>? = null

    private fun initView() {
        // Must be set before initViewPager, since the tab layout and the setTabTextSize(0) call
        // read these titles.
        mTitles = arrayOf(
            getString(StringIds.common_distance),
            getString(StringIds.sport_time),
            getString(StringIds.sport_cal)
        )

        // 顶部标题栏
        mBinding.titleBar.setTitle(getString(StringIds.sport_target_setting), ITitleBarLayout.POSITION.LEFT)
        // 选中器和滑动
        initViewPager()
    }

    private fun initViewPager() {
        // With three pages, a limit of 2 keeps every page alive while swiping between any of them.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter =
            @Suppress("DEPRECATION")
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return mFragments.size
                }

                // Returns the same pre-built fragment for a position every time, rather than
                // creating a new one.
                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return if (mTitles == null) {
                        null
                    } else {
                        mTitles!![position]
                    }
                }
            }
        // Restyles the tab titles whenever the user swipes or taps to another page.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setTabTextSize(position)
            }
        })
        // Linked after the adapter is set, so the tab layout can take its titles and count from
        // it.
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        // Styles the first tab up front, since it is the starting page.
        setTabTextSize(0)
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Results that are not OK, or that carry no data, leave
     * the current tab unchanged.
     */
    private val launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            if (data != null) {
                // For example, "2" selects tab 1 (time). A missing or unknown type falls back to
                // tab 0.
                mBinding.tabLayout.currentTab = getItemPosition(data.getStringExtra("key_custom_type"))
            }
        }
    }

    /**
     * The type is sent as "key_custom_type", and the result handler reads the same key to choose
     * the tab.
     */
    fun jumpToCustomTargetActivity(type: String) {
        val intent = Intent(this, SportTargetSettingCustomActivity::class.java)
        intent.putExtra("key_custom_type", type)
        launcherActivity.launch(intent)
    }

    override fun init() {
        initView()
    }

    /**
     * Maps "1", "2" and "3" to positions 0, 1 and 2. Null and any other value map to 0 (distance).
     */
    private fun getItemPosition(type: String?): Int {
        when (type) {
            "1" -> return 0
            "2" -> return 1
            "3" -> return 2
            else -> return 0
        }
    }

    /**
     * First resets every title to 16sp normal, then sets the chosen one to 17sp bold. For example,
     * selecting 2 leaves tabs 0 and 1 at 16sp normal and makes tab 2 17sp bold.
     */
    fun setTabTextSize(selectPostion: Int) {
        if (mTitles != null) {
            for (i in 0 until mTitles!!.size) {
                val title = mBinding.tabLayout.getTitleView(i)
                title.textSize = 16f
                title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            val title = mBinding.tabLayout.getTitleView(selectPostion)
            title.textSize = 17f
            title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

}
