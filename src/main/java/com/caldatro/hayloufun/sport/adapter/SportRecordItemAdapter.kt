/*
 * Renders one sport record row: type title and icon, optional distance, duration, calories, start
 * time and a source icon. Type data comes from SportTypeManager and values go through shared
 * formatters.
 */
package com.caldatro.hayloufun.sport.adapter

import android.widget.TextView
import app.metrics.TimeUtil
import app.resources.R
import app.view.util.DistanceFormatter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_service.bean.SportRecordResponse
import java.text.SimpleDateFormat

class SportRecordItemAdapter(data: MutableList<SportRecordResponse>) :
    BaseQuickAdapter<SportRecordResponse, BaseViewHolder>(
        layoutResId = R.layout.sports_item_sport_record_item,
        data = data
    ) {


    override fun convert(holder: BaseViewHolder, item: SportRecordResponse) {

        // Types that SportTypeManager marks as distance-free show the bare title; other types add
        // the formatted totalDistance after a space.
        if (!SportTypeManager.isNoDistance(item.sportType)) {
            holder.setText(
                R.id.tv_distance,
                SportTypeManager.getSportTypeData(item.sportType).title + " " + DistanceFormatter.formatDistance(item.totalDistance)
            )
        } else {
            holder.setText(R.id.tv_distance, SportTypeManager.getSportTypeData(item.sportType).title)
        }
        holder.setText(R.id.tv_sport_duration, TimeUtil.formatDuration(item.duration.toLong()))
        holder.setText(
            R.id.tv_sport_cal,
            item.totalKcal + context.getString(R.string.sport_kcal)
        )
        // startTime is multiplied by 1000 as seconds (3600 becomes 3_600_000 ms) and formatted as
        // HH:mm. The offset is zero, so the shown time is the start itself.
        holder.setText(
            R.id.tv_sport_time, TimeUtils.getString(
                item.startTime * 1000,
                SimpleDateFormat("HH:mm"), 0, 1
            )
        )
        holder.setImageResource(R.id.iv_sport_type, SportTypeManager.getSportTypeData(item.sportType).iconRes)
        // A dataSource of 1 puts the mobile icon at the end of the distance text, and any other
        // value puts the watch icon there. Both branches set it because recycled rows keep the
        // last drawable.
        if (1 == item.dataSource) {
            holder.getView<TextView>(R.id.tv_distance).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.sport_ic_record_mobile),
                null
            )
        } else {
            holder.getView<TextView>(R.id.tv_distance).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.sport_ic_record_watch),
                null
            )
        }

    }
}
