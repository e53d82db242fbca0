package com.caldatro.module_device.dial.ui

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.binding.delegate.viewBindingActivity
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.module_device.databinding.DeviceActivityDialBinding
import com.caldatro.module_device.dial.ui.adapter.DialAdapter
import com.brarivia.lib_base.ui.BaseActivity

/**
 *@ClassName DialActivity
 *  功能：表盘的处理界面
 */
@Route(path = "/device/DialActivity")
class DialActivity : BaseActivity(LayoutIds.device_activity_dial) {
    private val mBinding: DeviceActivityDialBinding by viewBindingActivity(
        this,
        emptyVbCallback()
    ) { activity ->
        DeviceActivityDialBinding.bind(findRootView(activity))
    }

    override fun init() {

        // 设置返回按钮的点击事件
        mBinding.titleBinding.titleImage.setOnClickListener {
            finish()
        }
        mBinding.viewPager.adapter = DialAdapter(this)

        // The title lambda runs once per tab on attach(). Later custom views replace the tab text,
        // so those strings must match the titles here.
        var tabLayutMediator = TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager
        ) { tab, pos ->
            tab.text = when (pos) {
                0 -> getString(StringResources.device_dial_center)
                1 -> getString(StringResources.device_my_dial)
                // 在此处添加更多的Tab的标题
                else -> getString(StringResources.device_dial_center)
            }
        }
        tabLayutMediator.attach()
        // Custom views are set after attach(), because attach() recreates the tabs. Setting them
        // earlier would lose them.
        mBinding.tabLayout.getTabAt(0)?.setCustomView(LayoutIds.device_tablayout_item)
        // Tab 0 is selected first, so it starts large and bold. This matches what
        // TabSelectionListener applies on selection.
        mBinding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(ViewIds.tv_tab)
            ?.apply {
                text = getString(StringResources.device_dial_center)
                textSize = 17f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        mBinding.tabLayout.getTabAt(1)?.setCustomView(LayoutIds.device_tablayout_item)
        mBinding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(ViewIds.tv_tab)?.apply {
            text = getString(StringResources.device_my_dial)
            textSize = 16f
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // Any post to this key goes back to the first tab, whatever the payload.
        LiveEventBus.get("dial_page_switch").observe(this) {
            mBinding.viewPager.setCurrentItem(0, true)
        }

        // The listener is added after the initial styling, so the starting selection does not
        // trigger it. Tab 0's look is set by hand above.
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener())

    }

    // 选中的标签放大加粗，未选中的恢复常规样式
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        /**
         * The custom views are found by tv_tab with AppCompatTextView. A tab without a custom view
         * is skipped.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<AppCompatTextView>(ViewIds.tv_tab)
                ?.apply {
                    textSize = 17f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<AppCompatTextView>(ViewIds.tv_tab)
                ?.apply {
                    textSize = 16f
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }
}
