/*
 * Binds the daily activity card. The item's steps, calories and exercise minutes are written as
 * text and also passed to the DailyActivityView as three progress percentages. A click opens the
 * daily activity detail screen.
 */
package app.home.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.DailyActDetailsActivity
import com.caldatro.module_home.wight.DailyActivityView
import app.view.util.truncateOneDecimal
import app.res3.LayoutRes
import app.res3.ResourceIds

/**
 * 日常活动卡片
 */
class HomeTypeProvider3(private val itemType: Int) :
    BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = LayoutRes.item_day_task_view

    /**
     * Each percentage is value * 100 / target, and it is 0 when the target is 0 or less. For
     * example, 4500 steps against 6000 gives 75, and values above the target give more than 100.
     * Calories are cut to an Int before this step, while the text shows them through
     * truncateOneDecimal.
     */
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val view = helper.getView<DailyActivityView>(ResourceIds.tetracyclicView)
        //步数
        val stepValue = item.stepHomeInfo.stepValue
        //运动时间
        val sportTimeValue = item.sportTimeValue
        //热量
        val calorieValue = item.calorieHomeInfo.calorieValue
        //步目标
        val targetSetStep = item.stepHomeInfo.stepTarget
        //运动目标
        val targetSetSportTime = item.sportTimeTarget
        //热量目标
        val targetSetCalorie =  item.calorieHomeInfo.calorieTarget
        helper.setText(
            ResourceIds.tvStepText,
            stepValue.toString()
        )
        //卡路里截取一位小数
        val exerciseKcalValue = truncateOneDecimal(calorieValue).toString()
        helper.setText(
            ResourceIds.tvConsumeText,
            exerciseKcalValue
        )
        helper.setText(
            ResourceIds.tvTimeMinute,
            sportTimeValue.toString()
        )
        //更新进度条
        view.updateProgress(
            if (targetSetStep <= 0) 0 else {
                (stepValue) * 100 / (targetSetStep)
            },
            if (targetSetCalorie <= 0) 0 else {
                (calorieValue.toInt()) * 100 / (targetSetCalorie)
            },
            if (targetSetSportTime <= 0) 0 else {
                (sportTimeValue) * 100 / (targetSetSportTime)
            }
        )
    }
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        // The base provider's click handling runs before the detail screen starts.
        super.onClick(helper, view, data, position)
        ActivityUtils.startActivity(DailyActDetailsActivity::class.java)
    }
}
