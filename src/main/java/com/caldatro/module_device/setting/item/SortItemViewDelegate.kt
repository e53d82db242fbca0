/*
 * Renders watch menu items as sortable rows where one icon either adds or deletes the item. The
 * Ope passed to the constructor fixes that choice once for the whole delegate. Binding sets the
 * operation icon and the localized name and, for the add case, hides the drag handle. Only a tap
 * on the operation icon reaches onItemClick, which receives the bound item.
 */
package com.caldatro.module_device.setting.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.caldatro.alnovan.bean.WatchMenuItem
import com.drakeet.multitype.ItemViewDelegate

class SortItemViewDelegate(private val operation: Ope) :
    ItemViewDelegate<WatchMenuItem, SortItemViewDelegate.ViewHolder>() {
    var onItemClick: ((svm: WatchMenuItem) -> Unit)? = null

    // Binds a menu item to its row
    override fun onBindViewHolder(holder: ViewHolder, data: WatchMenuItem) {
        // The when covers both Ope values, so res is always one of the two drawables.
        val res = when (operation) {
            Ope.ADD -> DrawableIds.device_svg_sort_add
            Ope.DEL -> DrawableIds.device_svg_sort_delete
        }
        holder.opIcon.setImageResource(res)
        // nameResId is a string resource resolved through the row's own context.
        holder.nameText.setText(holder.root.context.getString(data.nameResId))
        if (operation == Ope.ADD) {
            // INVISIBLE keeps the handle's space, so add rows stay aligned with delete rows.
            // Because operation is fixed per delegate, no holder from an ADD delegate ever shows
            // the handle.
            holder.sortHandle.visibility = View.INVISIBLE
        }
        holder.opIcon.setOnClickListener {
            onItemClick?.invoke(data)
        }
    }

    // Creates the row holder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(LayoutIds.device_item_menu_sort, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var root: View = rootView
        val opIcon: ImageView = root.findViewById(ViewIds.iv_ope)
        val nameText: TextView = root.findViewById(ViewIds.tvItemName)
        val sortHandle: ImageView = root.findViewById(ViewIds.sortBar)
    }

    /**
     * ADD selects the add icon and hides the handle. DEL selects the delete icon and leaves the
     * handle as the layout defines it.
     */
    enum class Ope { ADD, DEL }
}
