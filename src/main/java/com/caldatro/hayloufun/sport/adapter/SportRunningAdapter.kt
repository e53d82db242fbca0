/*
 * Binds live sport metrics into grid rows. Heart-rate rows depend on whether the watch is
 * connected, which is read from the application at each bind; other rows show their icon and raw
 * value.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import android.widget.ImageView
import app.resources.R
import app.view.util.TimeFormatter
import app.view.util.hideView
import app.view.util.showView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean

class SportRunningAdapter(
    data: MutableList<SportDetailItemBean>,
    val connected: Boolean = false
) :
    BaseQuickAdapter<SportDetailItemBean, BaseViewHolder>(
        layoutResId = R.layout.sports_item_running,
        data = data
    ) {

    override fun convert(holder: BaseViewHolder, item: SportDetailItemBean) {
        // When connected, shows the icon and formats the value, which must parse as an Int or
        // toInt throws. When disconnected, hides the icon and shows "--" and the not-connected
        // label.
        if ("heartrate" == item.type) {
            if (HyApplication.mApp.isWatchConnected()) {
                holder.getView<ImageView>(R.id.iv_sport_type).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_sport_type).setImageResource(item.resId)
                holder.setText(R.id.tv_sport_value, TimeFormatter.formatSportValue(item.value.toInt()))
                holder.getView<View>(R.id.tv_not_connect).hideView()
            } else {
                holder.getView<View>(R.id.iv_sport_type).hideView()
                holder.setText(R.id.tv_sport_value, "--")
                holder.getView<View>(R.id.tv_not_connect).showView()
            }
        } else {
            // Every branch sets the icon and label visibility, because a recycled holder may come
            // from a heart-rate row in the other state.
            holder.getView<ImageView>(R.id.iv_sport_type).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_sport_type).setImageResource(item.resId)

            holder.getView<View>(R.id.tv_not_connect).hideView()
            holder.setText(R.id.tv_sport_value, item.value)
        }
        holder.setText(R.id.tv_sport_text, item.text)
    }
}
