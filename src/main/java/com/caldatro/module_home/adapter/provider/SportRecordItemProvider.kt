/*
 * Fills the home sport-record card with the total session count and minutes, up to two of the
 * latest sessions in a nested list, and the empty text and "more" link shown or hidden by how many
 * sessions exist. The text, icon and navigation for each session go through the ISportInfo
 * service, which ARouter returns on each bind. Tapping the card background or the more link opens
 * the sport record page, and tapping a session hands its end time and type to the service.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import app.log.DateUtils
import app.view.util.FloatParser
import java.util.Date

class SportRecordItemProvider(private val itemType: Int) :
  BaseItemProvider<ProviderMultiEntity?>() {
  override val layoutId: Int
    get() = R.layout.item_sport_record_view

  override val itemViewType: Int
    get() = itemType

  override fun convert(helper: BaseViewHolder, entity: ProviderMultiEntity?) {
    // The service is looked up on each bind and captured by the nested adapter's convert method
    // and its click lambdas.
    val info = ARouter.getInstance().navigation(ISportInfo::class.java)
    val recyclerView = helper.getView<RecyclerView>(R.id.rcyRecord)
    val vRecordBg = helper.getView<View>(R.id.vRecordBackground)
    val tvMore = helper.getView<TextView>(R.id.tvMore)
    // newRecords feeds the list and holds at most two sessions. records keeps the full list only
    // so it can be counted. Both stay empty when entity is null or has no sessions, and that
    // selects the empty state below.
    var newRecords: MutableList<SportRecordResponse> = ArrayList()
    var records: MutableList<SportRecordResponse> = ArrayList()

    if (entity != null ) {
      LogUtil.log("SportRecordItemProvider sportRecordTotal ${entity.sportRecordTotal}")
      helper.setText(R.id.tvSportNum,
        entity.sportRecordTotal.sportTimes.toString())
      helper.setText(R.id.tvSportTime,
        (entity.sportRecordTotal.duration / 60.0f).toInt().toString())
      if (entity.sportLatestList.isNotEmpty()) {
        newRecords = entity.sportLatestList.take(2).toMutableList()
        records = entity.sportLatestList.toMutableList()
      }
      val adapter: BaseQuickAdapter<SportRecordResponse, BaseViewHolder> =
        object : BaseQuickAdapter<SportRecordResponse, BaseViewHolder>(R.layout.item_sport_record_list_view,
            newRecords) {

          override fun convert(holder: BaseViewHolder, item: SportRecordResponse) {
            holder.setText(R.id.tvSportTime,
               info?.getSportDuration( item.duration ))
            holder.setText(R.id.tvName,
              info?.getSportDistance( item.sportType,item.totalDistance.toString()))
            holder.setText(R.id.tvSportCal,
               info?.getSportCal( FloatParser.parseFloat(item.totalKcal).toInt()))
            // Date takes milliseconds, so startTime is scaled as seconds; for example, 86400
            // becomes 86,400,000 ms.
            val date = Date(item.startTime*1000)
            holder.setText(R.id.tvDate,
              DateUtils.formatDate(date, "MM/dd"))

            holder.setImageDrawable(R.id.ivSportLogo,
              info.getSportDrawable(item.sportType))
            // A dataSource of 1 shows the phone icon; any other value shows the watch icon.
            if (item.dataSource == 1){
              holder.setImageResource(R.id.ivDeviceFrom, R.drawable.home_ic_sport_record_mobile)
            }else{
              holder.setImageResource(R.id.ivDeviceFrom, R.drawable.home_ic_sport_record_watch)
            }
            val clItem = holder.getView<View>(R.id.clRecordItem)
            // Tapping a session passes its endTime as a string, together with its sportType, to
            // the service.
            clItem.setOnClickListener {
                info.jumpSportRecord(item.endTime.toString(), item.sportType)

            }
          }
        }
        vRecordBg.setOnClickListener {
          ARouter.getInstance()
            .build("/sport/SportRecordActivity")
            .navigation()
        }
    tvMore.setOnClickListener {
      ARouter.getInstance()
        .build("/sport/SportRecordActivity")
        .navigation()
    }

      // The adapter is replaced on each bind, so the list shows only the sessions of the entity
      // just bound.
      recyclerView.adapter = adapter

    }

    // The views depend on the full session count. With 0, the list and the more link are hidden
    // and the empty text is shown. With 1 or 2, the list is shown without the more link. With 3 or
    // more, the more link is also shown, since only two sessions are listed. tvTips is hidden in
    // every case.
    when (records.size) {
      0 -> {
        helper.setGone(R.id.rcyRecord, true)
        helper.setGone(R.id.tvEmpty, false)
        helper.setGone(R.id.tvTips, true)
        helper.setGone(R.id.tvMore, true)
      }
      1,2 -> {
        helper.setGone(R.id.rcyRecord, false)
        helper.setGone(R.id.tvEmpty, true)
        helper.setGone(R.id.tvTips, true)
        helper.setGone(R.id.tvMore, true)
      }
      else -> {
        helper.setGone(R.id.rcyRecord, false)
        helper.setGone(R.id.tvEmpty, true)
        helper.setGone(R.id.tvTips, true)
        helper.setGone(R.id.tvMore, false)
      }
    }
  }
}
