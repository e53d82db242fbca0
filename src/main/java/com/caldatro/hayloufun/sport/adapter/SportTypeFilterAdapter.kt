/*
 * Shows sport-type keys as filter rows, marking only the row at selectPosition with the icon and
 * labelling each row from SportTypeData.sportMainTypeMap.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import app.resources.R
import app.view.util.hideView
import app.view.util.showView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.data.SportTypeData

class SportTypeFilterAdapter(data: MutableList<String>, var selectPosition: Int = 0) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.sports_item_sport_dialog_filter_type, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Checked only at bind time, so rows must be rebound after selectPosition changes.
        if (selectPosition == holder.layoutPosition) {
            holder.getView<View>(R.id.iv).showView()
        } else {
            holder.getView<View>(R.id.iv).hideView()
        }
        holder.setText(R.id.tv_value, SportTypeData.sportMainTypeMap!![item])
    }
}
