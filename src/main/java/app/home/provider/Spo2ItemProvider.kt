/*
 * Fills the home blood-oxygen card. When either spo2Value or spo2MeasureValue is above zero, it
 * shows whichever reading has the later timestamp, with its percentage, a relative time and a low
 * or normal label. Otherwise it shows the empty image and a prompt subtitle. A tap opens one of
 * two details screens, depending on the watch configuration held by WatchDataHelper.
 */
package app.home.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.Spo2DetailsActivity
import com.caldatro.module_home.view.activity.Spo2UnSupportDetailsActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.getAppString

import app.log.LogHelper
import app.res3.DrawableRes2
import app.res3.ColorRes
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.res3.StringResources

import app.health.FriendlyTimeFormatter

import java.util.Date

class Spo2ItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {
    override val layoutId: Int = LayoutRes.item_blood_oxygen_view
    override val itemViewType: Int
        get() = viewType

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
        val subTitle = helper.getView<TextView>(ResourceIds.tvSubTitle)
        val ivSpo2 = helper.getView<ImageView>(ResourceIds.ivSpo2)
        val tvSpo2Num = helper.getView<TextView>(ResourceIds.tvSpo2Num)
        val tvSpo2Unit = helper.getView<TextView>(ResourceIds.tvSpo2Unit)
        val ivSpo2Empty = helper.getView<ImageView>(ResourceIds.ivSpo2Empty)
        val tvSpo2State = helper.getView<TextView>(ResourceIds.tvSpo2State)
        LogHelper.log(getLogTag(), "Spo2ItemProvider ${data.spo2HomeInfo}")
        // Either source being positive is enough; the value actually shown is then chosen by
        // timestamp alone, not by which one is positive.
        if (data.spo2HomeInfo.spo2Value > 0 || data.spo2HomeInfo.spo2MeasureValue > 0) {
            tvSpo2Num.visibility = View.VISIBLE
            tvSpo2Unit.visibility = View.VISIBLE
            ivSpo2Empty.visibility = View.GONE
            helper.setBackgroundResource(ResourceIds.clSpo2, ColorRes.white)
            var measureTime: Date
            var measureValue: Int
            // Compares the two Date timestamps in milliseconds, and on a tie the spo2Value reading
            // wins. Example: measured at 10:05 and stored at 09:30 shows the measured value and
            // its time.
            if (data.spo2HomeInfo.spo2MeasureData.time > data.spo2HomeInfo.spo2Data.time) {
                measureValue = data.spo2HomeInfo.spo2MeasureValue
                measureTime = data.spo2HomeInfo.spo2MeasureData
            } else {
                measureValue = data.spo2HomeInfo.spo2Value
                measureTime = data.spo2HomeInfo.spo2Data
            }
            subTitle.text =
                FriendlyTimeFormatter.getFriendlyTimeSpan(measureTime)
            tvSpo2Num.text = measureValue.toString()
            tvSpo2Unit.text = context.getString(StringResources.home_percent_unit)
            ivSpo2.visibility = View.VISIBLE
            // A label appears only for 70 to 99 inclusive: below 90 reads as low and 90 to 99 as
            // normal. So 85 shows low, 95 shows normal, and 100 or anything at 69 or below hides
            // the label.
            if (measureValue < 100 && measureValue > 69) {
                tvSpo2State.visibility = View.VISIBLE
                tvSpo2State.text = if (measureValue < 90 && measureValue > 69) {
                    getAppString(StringResources.home_spo2_state_low)
                } else {
                    getAppString(StringResources.home_spo2_state_normal)
                }
            } else {
                tvSpo2State.visibility = View.GONE
            }

        } else {
            // The empty state hides the number, unit, label and icon, shows the empty image and
            // swaps in the tinted card background.
            helper.setBackgroundResource(ResourceIds.clSpo2, DrawableRes2.home_card_shape_fff6f6_bg)
            tvSpo2Num.visibility = View.GONE
            tvSpo2Unit.visibility = View.GONE
            tvSpo2State.visibility = View.GONE
            ivSpo2Empty.visibility = View.VISIBLE
            subTitle.text = context.getString(StringResources.home_spo2_sub_title)
            ivSpo2.visibility = View.GONE
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        // Checked at tap time, so the destination follows the watch configuration at that moment,
        // not at bind time.
        if (WatchDataHelper.getWatchData().watchConfig.isSupportSpo2)
            ActivityUtils.startActivity(Spo2DetailsActivity::class.java)
        else
            ActivityUtils.startActivity(Spo2UnSupportDetailsActivity::class.java)
    }
}
