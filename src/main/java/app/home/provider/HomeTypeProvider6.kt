/*
 * Binds the calorie consumption card in one of two states. When calories are above zero after
 * truncation, it shows the calorie figure, a progress view against the target, how long ago the
 * data was recorded and the target value. Otherwise it shows an empty image and a default subtitle
 * on a tinted background. A click opens the consumption detail screen in either state.
 */
package app.home.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.ConsumeDetailsActivity
import com.caldatro.module_home.wight.ProgressHomeView
import app.view.util.formatThousandsOneDecimal
import app.view.util.truncateOneDecimal
import app.health.FriendlyTimeFormatter
import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.res3.StringResources

/**
 * 消耗卡片
 */
class HomeTypeProvider6(private val itemType: Int) :
    BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = LayoutRes.item_consume_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val consumeGroup = helper.getView<Group>(ResourceIds.consumeGroup)
        val progressHomeView = helper.getView<ProgressHomeView>(ResourceIds.progressHomeView)
        val tvSubTitle = helper.getView<TextView>(ResourceIds.tvSubTitle)
        val tvConsumeEnd = helper.getView<TextView>(ResourceIds.tvConsumeEnd)
        val tvCalorieNum = helper.getView<TextView>(ResourceIds.tvCalorieNum)
        val ivConsumeEmpty = helper.getView<ImageView>(ResourceIds.ivConsumeEmpty)

        // The state is chosen from the truncated value, not the raw calories.
        val consume = truncateOneDecimal(item.calorieHomeInfo.calorieValue)
        if (consume > 0f) {
            // Both branches set the background and the visibility of the group and the empty
            // image. View holders are recycled, so a holder that last showed the other state would
            // otherwise keep its old views.
            helper.setBackgroundResource(ResourceIds.bgConsume, ColorRes.white)
            consumeGroup.visibility = View.VISIBLE
            ivConsumeEmpty.visibility = View.GONE
            tvCalorieNum.text =
                truncateOneDecimal(item.calorieHomeInfo.calorieValue).toString().formatThousandsOneDecimal()
            progressHomeView.visibility = View.VISIBLE
            progressHomeView.setColors(
                ColorRes.color_FF8F39,
                ColorRes.color_FF8F39_40,
                ColorRes.color_FFD9BB, ColorRes.color_FFD9BB_20
            )
            progressHomeView.setPercent(0.5f)
            val targetCalorie = item.calorieHomeInfo.calorieValue
            val lastTargetCalorie = item.calorieHomeInfo.calorieTarget
            // The result is a fraction, not a percent. For example, 300 kcal against a target of
            // 500 gives 0.6, and going over the target gives more than 1. A target of 0 or less
            // gives 0 instead of dividing.
            val percentCalorie = if (lastTargetCalorie > 0) (targetCalorie / lastTargetCalorie) else 0f
            progressHomeView.setPercent(percentCalorie)
            tvSubTitle.text = FriendlyTimeFormatter.getFriendlyTimeSpan(
                item.calorieHomeInfo.calorieData
            )
            tvConsumeEnd.text = lastTargetCalorie.toString()
        } else {
            // 单纯修改背景色
            helper.setBackgroundResource(ResourceIds.bgConsume, DrawableRes2.home_card_shape_fff9f4_bg)
            // The empty state replaces the time text with the default consumption subtitle.
            tvSubTitle.text = context.getString(StringResources.home_consume_sub_title)
            consumeGroup.visibility = View.GONE
            ivConsumeEmpty.visibility = View.VISIBLE
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        ActivityUtils.startActivity(ConsumeDetailsActivity::class.java)
    }
}
