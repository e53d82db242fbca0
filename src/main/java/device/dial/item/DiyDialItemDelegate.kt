package device.dial.item

import android.view.View
import app.resources3.LayoutIds
import com.caldatro.module_device.dial.ui.item.DialViewDelegate
import com.caldatro.module_device.entity.DialDetail

class DiyDialItemDelegate : DialItemDelegate(true) {

    /**
     * Passes the adapter position with the item. Setting this handler replaces the parent's tap
     * navigation.
     */
    var onItemClick2: ((DialDetail, position: Int) -> Unit)? = null
    override val layoutId: Int get() = LayoutIds.device_recent_dial_diy_item

    override fun onBindViewHolder(viewHolder: DialViewDelegate.ViewHolder, item: DialDetail) {
        super.onBindViewHolder(viewHolder, item)
        viewHolder.nameView.visibility = View.GONE
        // Replaces the click listener set by super.onBindViewHolder, so DIY items do not open the detail
        // screens.
        viewHolder.itemView.setOnClickListener { onItemClick2?.invoke(item, viewHolder.bindingAdapterPosition) }
    }
}
