/*
 * Binds the home-screen card that summarizes a predicted cycle, and routes taps on that card to
 * the right screen. convert reads the seven-day prediction list carried by the entity and either
 * fills the date range, subtitle, chart and state label, or shows an empty placeholder. onClick
 * checks the local database for a recorded period start. If none exists, it fetches a server
 * config, seeds default cycle values from it, and only then opens the details screen, or the
 * welcome screen when the config is null.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.caldatro.module_home.wight.WomanHealthView
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect
import app.device.util.LocalDateConverter
import app.core.res.LayoutResources
import app.res3.ResourceIds
import app.res3.StringResources
import app.view.util.DateTimeUtils
import java.time.format.DateTimeFormatter

/**
 * Serves only rows whose view type matches the value passed in, so the adapter must register it
 * with the type used by the entity.
 */
class WomanItemProvider(override val itemViewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val layoutId: Int = LayoutResources.item_woman_view

    /**
     * Every view toggled in one branch is toggled back in the other, so a recycled holder switches
     * cleanly between the filled and empty layouts.
     */
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val predictionDateList =
            item.womanHealthDate
        LogUtil.log(getLogTag(), "predictionDateList   $predictionDateList")
        if (predictionDateList != null && predictionDateList.isNotEmpty()) {
            helper.setGone(ResourceIds.groupNoEmpty, false)
            helper.setGone(ResourceIds.ivDefaultPic, true)
            helper.setGone(ResourceIds.tvWomanState, false)
            // Only a list of exactly seven entries fills the range, subtitle and chart. Other
            // non-empty sizes update only the state label.
            if (predictionDateList.size == 7) {
                helper.setText(
                    ResourceIds.tvWomanTimeStart,
                    predictionDateList[0].localDate
                        .format(DateTimeFormatter.ofPattern(context.getString(StringResources.home_DDMM)))
                )
                helper.setText(
                    ResourceIds.tvWomanTimeEnd,
                    predictionDateList[6].localDate
                        .format(DateTimeFormatter.ofPattern(context.getString(StringResources.home_DDMM)))
                )
                helper.setText(
                    ResourceIds.tvSubTitle,
                    PredictionManger.getInstance().getHomeRecordText(
                        LocalDateConverter.toDate(predictionDateList[0].localDate.atStartOfDay()).time
                    )
                )
                val womanHealthView = helper.getView<WomanHealthView>(ResourceIds.womanHealthView)
                // The chart gets the seven states in list order, one per day.
                womanHealthView.setList(predictionDateList.map { it.state })
            }
            // The label reflects only the first day: 1 menstrual, 2 safe, 3 ovulatory period, 4
            // ovulatory day, 5 to 7 forecast menstrual, and any other value falls back to safe
            // period.
            when (predictionDateList[0].state) {
                1 -> {
                    helper.setText(
                        ResourceIds.tvWomanState,
                        context.getString(StringResources.home_woman_menstrual)
                    )
                }

                2 -> {
                    helper.setText(
                        ResourceIds.tvWomanState,
                        context.getString(StringResources.home_woman_safe_period)
                    )
                }

                3 -> {
                    helper.setText(
                        ResourceIds.tvWomanState,
                        context.getString(StringResources.home_woman_ovulatory_period)
                    )
                }

                4 -> {
                    helper.setText(
                        ResourceIds.tvWomanState,
                        context.getString(StringResources.home_woman_ovulatory_day)
                    )
                }

                5, 6, 7 -> {
                    helper.setText(
                        ResourceIds.tvWomanState,
                        context.getString(StringResources.home_woman_forecast_menstrual)
                    )
                }

                else -> {
                    helper.setText(
                        ResourceIds.tvWomanState,
                        context.getString(StringResources.home_woman_safe_period)
                    )
                }
            }
        } else {
            // A null or empty list shows the generic subtitle and the default picture, and hides
            // the data group and state label.
            helper.setText(
                ResourceIds.tvSubTitle,
                context.getString(StringResources.home_woman_sub_title)
            )
            helper.setGone(ResourceIds.groupNoEmpty, true)
            helper.setGone(ResourceIds.ivDefaultPic, false)
            helper.setGone(ResourceIds.tvWomanState, true)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int,
    ) {
        // An existing period start in the database means the user is already set up, so no network
        // call is made.
        if (WomanDbManger.instance.findLatestPeriodStart() != null)
            ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
        else {
            // The card must sit in a BaseActivity; any other context makes this cast throw.
            val activity = context as BaseActivity
            // The delegate takes the view model from the activity's store, so repeated taps reuse
            // one instance.
            val viewModel by activity.viewModels<WomanHealthViewModel>()
            activity.launchAndCollect(true, { viewModel.fetchConfig() }) {
                onSuccess = { womanConfigBean: WomanConfigBean? ->
                    if (womanConfigBean != null) {
                        with(DataManger.getInstance()) {
                            // The defaults are stored before the details screen starts, so that
                            // screen can read them on launch.
                            setDefaultMenstrualPeriod(womanConfigBean.menstruationLength)
                            setDefaultPhyCycle(womanConfigBean.periodLength)
                            setManualPeriodStart(
                                DateTimeUtils.toMillis(
                                    DateTimeUtils.toDate(womanConfigBean.latestMenstruationDay.toLong() * 1000)
                                )
                            )
                        }
                        ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
                    } else {
                        // A null config means there is no cycle data yet, so the user starts
                        // onboarding instead.
                        ActivityUtils.startActivity(WomanHealthWelcomeActivity::class.java)
                    }
                }
            }
        }
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int,
    ): Boolean {
        // Long presses keep the base provider's behavior.
        return super.onLongClick(helper, view, data, position)
    }

}
