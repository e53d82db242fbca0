/*
 * Binds each SportDetailItemBean into a sports_item_detail row, writing its value and text into
 * two text views without any formatting of its own.
 */
package com.caldatro.hayloufun.sport.adapter

import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean

class SportDetailAdapter(data: MutableList<SportDetailItemBean>) : BaseQuickAdapter<SportDetailItemBean, BaseViewHolder>(
    layoutResId = R.layout.sports_item_detail,
    data = data
) {
    override fun convert(holder: BaseViewHolder, item: SportDetailItemBean) {
        holder.setText(R.id.tv_sport_value, item.value)
        holder.setText(R.id.tv_sport_text, item.text)
    }
}
