/*
 * Shows each DiyPlateColorItem as a pair of circles for its upper and lower colour and tracks one
 * selection across the whole list. Tapping a circle stores that item as selectedItem, sets the
 * item's up and down flags, refreshes every row through notifyDataSetChanged and reports the
 * tapped colour through onColorSelected. On bind, only the row whose item equals selectedItem
 * shows its flags; every other row is drawn unselected.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.widget.CircleView
import com.drakeet.multitype.ItemViewDelegate
import app.main.device.R
import device.dial.item.DiyPlateColorItem

class SelectColorViewDelegate :
    ItemViewDelegate<DiyPlateColorItem, SelectColorViewDelegate.ViewHolder>() {

    var selectedItem: DiyPlateColorItem? = null

    var selectedId: Int? = null
    /** 回调，通知选中颜色，参数为 Int 类型颜色 */
    var onColorSelected: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.device_item_diy_plate_color, parent, false)
        return ViewHolder(context, v)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DiyPlateColorItem) {
        holder.upCircle.setBgColor(item.colorUp)
        holder.downCircle.setBgColor(item.colordown)
        // 用 item 恢复选中状态
        if (item == selectedItem) {
            // A previously chosen item may still have a flag set, but it draws unselected because
            // only the current selectedItem's flags are consulted here.
            holder.upCircle.setSelect(selectedItem?.isUpCurColor ?: false)
            holder.downCircle.setSelect(selectedItem?.isDownCurColor ?: false)
        } else {
            holder.upCircle.setSelect(false)
            holder.downCircle.setSelect(false)
        }

        holder.upCircle.setOnClickListener {
            selectedItem = item
            item.isUpCurColor = true
            item.isDownCurColor = false
            // The full refresh is what clears the old row's circles, since every row repaints
            // against the new selectedItem.
            adapter.notifyDataSetChanged()
            // The callback receives the colour Int only after the list has been told to redraw,
            // e.g. tapping the upper circle reports colorUp.
            onColorSelected?.invoke(item.colorUp)
        }
        holder.downCircle.setOnClickListener {
            selectedItem = item
            item.isUpCurColor = false
            item.isDownCurColor = true
            adapter.notifyDataSetChanged()
            // Same order as the upper circle, but the flags are swapped and colordown is reported.
            onColorSelected?.invoke(item.colordown)
        }
    }

    /**
     * Looks up both circles once per inflated row, keyed by the cicle_up and cicle_down ids.
     */
    inner class ViewHolder(
        val context: Context,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val upCircle: CircleView = itemView.findViewById(R.id.cicle_up)
        val downCircle: CircleView = itemView.findViewById(R.id.cicle_down)
    }
}
