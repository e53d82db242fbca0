/*
 * Fills the home weight card. The subtitle depends on whether the database holds any bound device
 * of type 3, and the value and background depend on whether weightDataList has entries. The full
 * list goes to WeightHomeView. A tap repeats the device query and checks DatabaseRepo's weight
 * chart history to pick the screen.
 */
package app.home.provider

import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.AppDatabase
import com.caldatro.alnovan.ui.main.home.StatisticsWeightActivity
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.WeightDetailsActivity
import com.caldatro.module_home.wight.WeightHomeView
import com.brarivia.lib_base.utils.getLogTag

import app.data.repo.DatabaseRepo
import app.device.util.UnitConverter
import app.health.FriendlyTimeFormatter
import app.log.LogWrapper
import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.res3.StringResources
import app.view.util.DistanceFormatter

class WeightItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {
    override val layoutId: Int = LayoutRes.item_weight_view
    override val itemViewType: Int
        get() = viewType

    override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
        val weightView = helper.getView<WeightHomeView>(ResourceIds.weightHomeView)
        // Queried on every bind. Without such a device, the subtitle shows the regular-records
        // prompt instead of the time since weightDate.
        val deviceList = AppDatabase.getInstance().boundedDeviceDao.getAllByType(3)
        if (deviceList.isNullOrEmpty()) {
            helper.setText(
                ResourceIds.tvSubTitle,
                context.getString(StringResources.home_regular_records)
            )
        } else {
            helper.setText(
                ResourceIds.tvSubTitle,
                FriendlyTimeFormatter.getFriendlyTimeSpan(data.weightDate)
            )
        }
        if (!data.weightDataList.isNullOrEmpty()) {
            // The last list element is taken as the latest weight and passed through
            // DistanceFormatter's convert, then format; the + "" makes it a String.
            val weightValue = data.weightDataList.last().toFloat()
            helper.setText(
                ResourceIds.tvWeightValue,
                DistanceFormatter.format(DistanceFormatter.convert(weightValue)) + ""
            )
            // With data, ivWeightBg is hidden and the card turns white; without data, it is shown
            // on a tinted background.
            helper.setGone(ResourceIds.ivWeightBg, true)
            helper.setBackgroundResource(ResourceIds.clWeight, ColorRes.white)
        } else {
            helper.setGone(ResourceIds.ivWeightBg, false)
            helper.setBackgroundResource(
                ResourceIds.clWeight,
                DrawableRes2.home_card_shape_f4f9fe_bg
            )
        }
        helper.setText(ResourceIds.tvMetric, UnitConverter.getWeightUnit())
        LogWrapper.logDebug(
            getLogTag(),
            "weightDataList ${data.weightDataList}  ${data.weightDate}"
        )
        // The view receives a new mutable copy, so changes to that list leave the entity's list
        // untouched.
        weightView.setWeights(data.weightDataList.toMutableList())
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        val deviceList = AppDatabase.getInstance().boundedDeviceDao.getAllByType(3)
        val isBinding = !deviceList.isNullOrEmpty()
        val weightList = DatabaseRepo.getWeightChartLiveData().value?.weightHistory
        // Only when there is neither history nor a bound device does the tap open
        // WeightDetailsActivity; a null LiveData value counts as no history.
        if (weightList.isNullOrEmpty() && !isBinding) {
            ActivityUtils.startActivity(WeightDetailsActivity::class.java)
        } else {
            ActivityUtils.startActivity(StatisticsWeightActivity::class.java)
        }
    }
}
