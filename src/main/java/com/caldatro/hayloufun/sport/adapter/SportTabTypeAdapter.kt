/*
 * Draws the sport-type tabs, styling each from its isSelect flag. Both branches set size, colour
 * and indicator so recycled rows lose the previous state.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import android.widget.TextView
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportType

class SportTabTypeAdapter(data: MutableList<SportType>) :
    BaseQuickAdapter<SportType, BaseViewHolder>(R.layout.sports_item_sport_type, data) {

    override fun convert(holder: BaseViewHolder, item: SportType) {
        holder.setText(R.id.tv_value, item.value)

        if (item.isSelect) {
            holder.getView<TextView>(R.id.tv_value).apply {
                // textSize is in sp: 20 for the selected tab, 17 otherwise.
                this.textSize = 20F
                setTextColor(this.context.resources.getColor(R.color.black))
            }
            holder.getView<View>(R.id.v_indicator).visibility = View.VISIBLE

        } else {
            holder.getView<TextView>(R.id.tv_value).apply {
                this.textSize = 17F
                setTextColor(this.context.resources.getColor(R.color.gray))
            }
            // INVISIBLE rather than GONE keeps the indicator's space, so the row keeps the same
            // size whether selected or not.
            holder.getView<View>(R.id.v_indicator).visibility = View.INVISIBLE
        }

    }
}
