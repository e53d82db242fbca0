/*
 * Shows sport records grouped under a date heading. Each group row holds a nested vertical list
 * backed by SportRecordItemAdapter, and taps on a nested item reach the OnSportClickListener as
 * the matching SportRecordResponse.
 */
package com.caldatro.hayloufun.sport.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportRecordInfo
import com.caldatro.lib_service.bean.SportRecordResponse

class SportRecordAdapter(
    data: MutableList<SportRecordInfo>,
    onSportClickListener: OnSportClickListener
) : BaseQuickAdapter<SportRecordInfo, BaseViewHolder>(
    layoutResId = R.layout.sports_item_sport_record,
    data = data
) {

    var onSportClickListener: OnSportClickListener = onSportClickListener

    interface OnSportClickListener {
        fun onClick(data: SportRecordResponse)
    }


    override fun convert(holder: BaseViewHolder, item: SportRecordInfo) {
        holder.setText(R.id.tv_date, item.date)
        bindRecordChildren(holder, item.sportChildDatas)
    }

    /**
     * Each bind installs a fresh layout manager and child adapter, so a recycled row never shows
     * the previous group's records. The click handler indexes this same list by position and reads
     * the listener property at click time, so reassigning it affects rows already bound.
     */
    fun bindRecordChildren(holder: BaseViewHolder, recordChildDatas: MutableList<SportRecordResponse>) {
        holder.getView<RecyclerView>(R.id.rv_record_item).let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = SportRecordItemAdapter(recordChildDatas).apply {
                setOnItemClickListener { _, _, p ->
                    onSportClickListener.onClick(recordChildDatas[p])
                }
            }
        }
    }

}
