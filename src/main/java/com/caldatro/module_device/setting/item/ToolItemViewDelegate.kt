/*
 * Renders tool entries as icon-and-name rows and reports which EnumTool was tapped through
 * onItemClick. Each bind sets both resources from the ToolItem and replaces the row's click
 * listener.
 */
package com.caldatro.module_device.setting.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem
import com.drakeet.multitype.ItemViewDelegate

class ToolItemViewDelegate : ItemViewDelegate<ToolItem, ToolItemViewDelegate.ViewHolder>() {
    /**
     * Receives only the tool's enum, not the item or its position.
     */
    var onItemClick: ((enumTool: EnumTool) -> Any)? = null

    // Binds a tool to its row
    override fun onBindViewHolder(holder: ViewHolder, data: ToolItem) {
        // iconId and nameId are resource ids passed straight to the views.
        holder.icon.setImageResource(data.iconId)
        holder.nameText.setText(data.nameId)
        holder.root.setOnClickListener {
            onItemClick?.invoke(data.enumTool)
        }
    }

    // Creates the row holder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // The parent is not passed to inflation, so the row is created unattached and gets its
        // layout parameters when RecyclerView adds it.
        val view = View.inflate(context, LayoutIds.device_item_more_tools, null)
        return ViewHolder(view)
    }

    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val root: View = rootView
        val icon: ImageView = root.findViewById(ViewIds.iv_icon)
        val nameText: TextView = root.findViewById(ViewIds.tv_name)
    }
}
