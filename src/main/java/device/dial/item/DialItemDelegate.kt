/*
 * Binds one watch-face entry in the recent-dial list: it shows or hides the delete button, frames
 * the selected entry and opens a detail screen on tap. The delete button reports its item through
 * onItemClick. A row tap first checks the watch connection, then starts HostActivity with the item
 * in a Bundle. Subclasses can swap the layout and replace the row listener after calling this
 * onBindViewHolder.
 */
package device.dial.item

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.device.util3.createWatchFaceInfo
import com.caldatro.lib_common.utils.dp
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.dial.ui.item.DialViewDelegate
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.setting.activity.DeviceConfigActivity

open class DialItemDelegate(private val adaptAspectRatio: Boolean) : DialViewDelegate() {

    /**
     * Called with the bound item when its delete button is tapped, not when the row itself is
     * tapped.
     */
    var onItemClick: ((DialDetail) -> Unit)? = null
    var editable = false
    /**
     * Only type 1 faces are resized: width becomes 94dp and height keeps the face's
     * width-to-height ratio, e.g. a 240x280 face gives ratio 0.857, so 282 px wide at 3x density
     * becomes 329 px tall. The 5dp padding is applied to every face.
     */
    private fun adjustPreviewSize(iv: ImageView): ImageView {
        val watchFaceInfo = createWatchFaceInfo()
        if (watchFaceInfo.type == 1) {
            val ratio = watchFaceInfo.width.toFloat() / watchFaceInfo.height
            val lp = iv.layoutParams
            lp.width = 94.dp.toInt()
            lp.height = (lp.width / ratio).toInt()
            iv.layoutParams = lp
        }
        val padding = 5f.dp.toInt()
        iv.setPadding(padding, padding, padding, padding)
        return iv
    }

    override val layoutId: Int get() = LayoutIds.device_recent_dial_item

    override fun onBindViewHolder(viewHolder: DialViewDelegate.ViewHolder, item: DialDetail) {
        super.onBindViewHolder(viewHolder, item)
        // Plate "0" never shows a delete button; others show it only while editable and not
        // default.
        if (item.plateId == "0") {
            viewHolder.deleteButton?.visibility = View.GONE
        } else {
            viewHolder.deleteButton?.visibility = if (!item.isDefault && editable) View.VISIBLE else View.GONE
        }
        viewHolder.deleteButton?.setOnClickListener { onItemClick?.invoke(item) }
        val selectItem = if (adaptAspectRatio) adjustPreviewSize(viewHolder.icon) else viewHolder.icon
        if (item.plateId == title) {
            selectItem.setBackgroundResource(DrawableIds.device_shape_square_select)
        } else {
            selectItem.setBackgroundResource(DrawableIds.device_shape_square_un_select)
        }
        viewHolder.itemView.setOnClickListener {
            // Taps do nothing unless DeviceConfigActivity finds the watch connected and synced.
            if (!DeviceConfigActivity.checkConnectable()) {
                return@setOnClickListener
            }
            val cls: Class<*> = if (item.type == 0) DialDetailsFragment::class.java else DialDiyFragment::class.java
            var title = ""
            if (item.type == 1) {
                title = viewHolder.context.getString(StringResources.device_photo_dial)
            }
            val bundle = Bundle()
            bundle.putSerializable("DialDetail", item)
            HostActivity.startFragmentWithArgs(viewHolder.context, cls.canonicalName, title, bundle)
        }
    }
}
