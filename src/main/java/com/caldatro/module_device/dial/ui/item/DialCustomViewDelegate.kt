/*
 * Draws the single custom-dial entry with the connected watch's large icon and, when tapped, opens
 * DialDiyFragment titled with the photo-album string and the device_color_f2f3f5 background
 * arguments.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader2
import app.main.device.R
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.watchDefaultIconResId
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.entity.DialCustom
import com.drakeet.multitype.ItemViewDelegate

class DialCustomViewDelegate : ItemViewDelegate<DialCustom, DialCustomViewDelegate.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.device_item_custom_dial,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, item: DialCustom) {
        // 加载手表图标
        val iconUrl = WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl ?: ""
        // A null large-icon URL becomes an empty string, so the loader always gets a non-null
        // value, and watchDefaultIconResId is passed alongside it.
        ImageLoader2.loadWithSize(holder.icon, iconUrl, watchDefaultIconResId)

        // The context is read from the item view at click time rather than captured when the
        // holder is bound.
        holder.itemView.setOnClickListener {
            val ctx = holder.itemView.context
            HostActivity.startFragmentWithArgs(
                ctx,
                DialDiyFragment::class.java.canonicalName,
                ctx.getString(R.string.device_dial_photo_album),
                HostActivity.bgColorArgs(R.color.device_color_f2f3f5)
            )
        }
    }

    /**
     * Caches the iv_icon lookup once per inflated row so binding does not search the view tree
     * again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

}
