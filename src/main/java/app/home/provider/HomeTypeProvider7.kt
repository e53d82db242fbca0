/*
 * Binds the heart rate card. It takes the newest of the measured, last and regular readings that
 * has a positive value, and shows that value and how long ago it was taken. It also passes the
 * heart data list to the HeartRateHomeView. When no reading is positive, the card shows an empty
 * image and a default subtitle on a tinted background. A click opens the heart rate detail screen.
 */
package app.home.provider

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.HeartDetailsActivity
import com.caldatro.module_home.wight.HeartRateHomeView
import com.brarivia.lib_base.utils.getLogTag
import app.health.FriendlyTimeFormatter
import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.res3.StringResources

/**
 * 心率卡片
 */
class HomeTypeProvider7(private val itemType: Int) :
    BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = LayoutRes.item_heart_rate_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val heartRateHomeView = helper.getView<HeartRateHomeView>(ResourceIds.heartRateHomeView)
        val heartGroup = helper.getView<Group>(ResourceIds.heartGroup)
        val ivHeartEmpty = helper.getView<ImageView>(ResourceIds.ivHeartEmpty)
        LogUtil.logMessage(
            getLogTag(),
            "HeartItemProvider item heartMeasureValue1 ${item.heartInfo.heartMeasureValue }" +
                    "  heartValue ${item.heartInfo.heartValue} heartLastValue ${item.heartInfo.heartLastValue}" +
                    "  item ${item.heartInfo}"
        )
        // The filled state is set first and then undone in the empty branch, so a recycled holder
        // always ends in exactly one state.
        heartGroup.visibility = View.VISIBLE
        ivHeartEmpty.visibility = View.GONE
        helper.setBackgroundResource(ResourceIds.clHeart, ColorRes.white)
        // Readings whose value as Int is 0 or less are dropped, and the newest of the rest is kept
        // by comparing their dates' time values. For example, measured 0, last 72 at 09:00 and
        // regular 80 at 08:00 gives 72. On equal times maxByOrNull keeps the earliest in list
        // order, which is measured, then last, then regular.
        val list = arrayListOf(
            Pair(item.heartInfo.heartMeasureValue, item.heartInfo.heartMeasureDate),
            Pair(item.heartInfo.heartLastValue, item.heartInfo.heartLastDate),
            Pair(item.heartInfo.heartValue, item.heartInfo.heartDate)
        ).filter { it.first.toInt() > 0 }.maxByOrNull { it.second.time }
        if (list != null) {
            helper.setText(
                ResourceIds.tvSubTitle,
                FriendlyTimeFormatter.getFriendlyTimeSpan(list.second)
            )
            helper.setText(
                ResourceIds.tvHeartNum,
                list.first.toInt().toString()
            )
            // toMutableList hands the view a separate copy, so changes to that list do not reach
            // the item's list.
            heartRateHomeView.setHeart(
                item.heartInfo.heartDataList.toMutableList()
            )
        } else {
            helper.setBackgroundResource(ResourceIds.clHeart, DrawableRes2.home_card_shape_fff6f6_bg)
            heartGroup.visibility = View.GONE
            ivHeartEmpty.visibility = View.VISIBLE
            helper.setText(
                ResourceIds.tvSubTitle,
                context.getString(StringResources.home_heart_sub_title)
            )
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        ActivityUtils.startActivity(HeartDetailsActivity::class.java)
    }
}
