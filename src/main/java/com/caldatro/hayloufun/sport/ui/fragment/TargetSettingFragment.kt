/*
 * This is the shared base for the target-setting screens. Subclasses fill targetItems in
 * populateItems, and setupPicker binds that list to a non-cyclic wheel whose selection is copied
 * into tvTarget. customTarget and targetValue together let index 0 stand for a saved custom target
 * instead of a preset. startSport opens the sport start screen with the chosen target type.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.content.Intent
import app.binding.viewBindingFragment
import app.resources.ResourceIds
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity
import com.brarivia.hayloufun.databinding.SportsFragmentTargetSettingBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

/**
 * @description: 目标设置界面
 */
abstract class TargetSettingFragment :
    SportCheckFragment(ResourceIds.sports_fragment_target_setting) {

    val mDataBinding by viewBindingFragment(SportsFragmentTargetSettingBinding::bind)

    /**
     * These are the wheel labels. When customTarget is true, index 0 is the custom label rather
     * than a preset.
     */
    var targetItems: MutableList<String> = mutableListOf()
    var targetValue: String = "0"
    var customTarget: Boolean = false

    /**
     * 处理项目选中事件
     */
    private fun onItemSelected(position: Int) {
        // With a custom target, index 0 is only a label, so the saved value in targetValue is
        // shown instead.
        if (position == 0 && customTarget) {
            // 自定义目标值
            mDataBinding.tvTarget.text = targetValue
        } else {
            // 预设目标值
            mDataBinding.tvTarget.text = targetItems[position]
        }
    }

    /**
     * 初始化目标选择器
     */
    open fun setupPicker() {
        // 填充目标项
        this.populateItems()
        mDataBinding.wheelView.setCyclic(false)
        mDataBinding.wheelView.adapter = ArrayWheelAdapter(targetItems)
        mDataBinding.wheelView.setOnItemSelectedListener { position ->
            onItemSelected(position)
        }
        mDataBinding.wheelView.currentItem = 0
    }

    /**
     * 填充目标项目列表
     */
    abstract fun populateItems()

    fun startSport(targetType: String) {
        // The activity is only started once the checks of startSport run the block, and this screen
        // finishes so back does not return to it.
        startSport {
            val intent = Intent(context, SportStartActivity::class.java)
            intent.putExtra("key_is_from_target", true)
            // The distance screen passes "1" and the time screen passes "2".
            intent.putExtra("key_target_type", targetType)
            startActivity(intent)
            activity?.finish()
        }
    }
}
