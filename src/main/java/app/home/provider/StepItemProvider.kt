/*
 * Fills the home step card. With a positive step count it shows the formatted count, the formatted
 * target, a relative time for the step date and a progress ratio. With zero or fewer steps it
 * hides that group and shows the empty image and a tip. Tapping always opens StepDetailsActivity.
 */
package app.home.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.StepDetailsActivity
import com.caldatro.module_home.wight.ProgressHomeView
import com.brarivia.lib_base.utils.getLogTag

import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.res3.StringResources

import app.health.FriendlyTimeFormatter
import app.view.util.FloatParser

class StepItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {
    override val layoutId: Int = LayoutRes.item_step_view
    override val itemViewType: Int
        get() = viewType

    override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
        val progressHomeView = helper.getView<ProgressHomeView>(ResourceIds.progressHomeView)
        val stepGroup = helper.getView<Group>(ResourceIds.stepGroup)
        val tvStepStart = helper.getView<TextView>(ResourceIds.tvStepStart)
        val tvStepEnd = helper.getView<TextView>(ResourceIds.tvStepEnd)
        val ivStepNum = helper.getView<TextView>(ResourceIds.tvStepNum)
        val tvStepUnit = helper.getView<TextView>(ResourceIds.tvStepUnit)
        val ivStepEmpty = helper.getView<ImageView>(ResourceIds.ivStepEmpty)
        val subTitle = helper.getView<TextView>(ResourceIds.tvSubTitle)
        LogUtil.logMessage(getLogTag(), "stepHomeInfo ${data.stepHomeInfo}")
        // Only a positive stepValue counts as data; zero or a negative value takes the empty-state
        // branch.
        if (data.stepHomeInfo.stepValue > 0) {
            helper.setBackgroundResource(ResourceIds.clStep, ColorRes.white)
            stepGroup.visibility = View.VISIBLE
            ivStepEmpty.visibility = View.GONE
            subTitle.text =
                FriendlyTimeFormatter.getFriendlyTimeSpan(data.stepHomeInfo.stepDate)
            // Count and target are passed to FloatParser.formatNumber as strings, and the target
            // text goes into tvStepEnd.
            ivStepNum.text = FloatParser.formatNumber(data.stepHomeInfo.stepValue.toString())
            // Progress is stepValue over stepTarget as a float, so 6000 of 8000 gives 0.75, and a
            // count above the target gives a value above 1.
            progressHomeView.setPercent(data.stepHomeInfo.stepValue.toFloat() / data.stepHomeInfo.stepTarget)
            tvStepEnd.text = FloatParser.formatNumber(data.stepHomeInfo.stepTarget.toString())
        } else {
            // The empty state uses the tinted card background and hides stepGroup, leaving the
            // subtitle to show a tip.
            helper.setBackgroundResource(ResourceIds.clStep, DrawableRes2.home_card_shape_f1fffd_bg)
            stepGroup.visibility = View.GONE
            ivStepEmpty.visibility = View.VISIBLE
            subTitle.text = context.getString(StringResources.home_step_title_tips)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        ActivityUtils.startActivity(StepDetailsActivity::class.java)
    }
}
