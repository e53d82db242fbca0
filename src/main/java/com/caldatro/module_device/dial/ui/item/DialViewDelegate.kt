/*
 * Binds a DialDetail to a tile with an icon and a name, and on tap opens DialDetailsFragment with
 * the dial stored as a Serializable under the key DialDetail. The class is open: subclasses can
 * replace the layout through layoutId and the spacing through applyItemMargin. Callers set
 * isSelected, width and height before binding to change how Glide loads the icon. An in-memory
 * bitmap on the item wins over the URL; otherwise Glide loads iconUrl and falls back to a circle
 * or square drawable chosen by shapeType.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drakeet.multitype.ItemViewDelegate
import app.main.device.R
import app.device.util3.createWatchFaceInfo
import me.jessyan.autosize.utils.AutoSizeUtils

open class DialViewDelegate :
    ItemViewDelegate<DialDetail, DialViewDelegate.ViewHolder>() {
    /**
     * Read once when the delegate is constructed, so this instance never sees a later change of
     * watch shape; 0 selects the circle drawable and icon sizing.
     */
    val shapeType = WatchDataHelper.getWatchInfoData().watchShapeType
    /**
     * Forces the icon to 94dp square only when createWatchFaceInfo reports type 0; for any other
     * type the layout params are left as inflated.
     */
    fun applyIconSize(iconView: ImageView): ImageView =
        iconView.apply {
            if (createWatchFaceInfo().type == 0) {
                layoutParams = layoutParams.apply {
                    width = 94.dpToPx().toInt()
                    height = 94.dpToPx().toInt()
                }
            }
        }
    open val layoutId: Int get() = R.layout.device_item_dial
    /**
     * Gives each tile a 10dp right margin; the cast works because inflating with the parent
     * supplies RecyclerView layout params, which extend MarginLayoutParams.
     */
    open fun applyItemMargin(viewGroup: ViewGroup) {
        (viewGroup.layoutParams as ViewGroup.MarginLayoutParams).run {
            val dpToPx = ConvertUtils.dp2px(10f)
            rightMargin = dpToPx
            viewGroup.layoutParams = this
        }
    }
    var isSelected: Boolean = false
    /**
     * Both sizes are in dp and must be positive for the override to apply, e.g. width 60 and
     * height 80 are converted to pixels by AutoSizeUtils before being passed to Glide.
     */
    var height: Int = 0
    var width: Int = 0
    var title: String? = null
    var badgeResId: Int? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // The margin is applied once at creation, so it is not reapplied when the row is rebound.
        applyItemMargin(view as ViewGroup)
        return ViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DialDetail) {
        // Two checks must pass for resizing: shapeType must be 0 here, and createWatchFaceInfo
        // must report type 0 inside applyIconSize.
        if (shapeType == 0) {
            applyIconSize(holder.icon)
        }
        if (item.imageBitmap != null) {
            holder.icon.setImageBitmap(item.imageBitmap)
        } else {

            // This holds a drawable resource chosen by shape, not a URL. It is passed to error,
            // which shows the shape-specific drawable when loading fails.
            val iconUrl = if (shapeType == 0) {
                R.drawable.device_svg_circle_dial_icon
            } else {
                R.drawable.device_svg_square_dial_icon
            }
            val request = Glide.with(holder.context)
                .load(item.iconUrl ?: "")
            if (isSelected) {
                // A selected tile skips both memory and disk caches, so a new image at the same
                // URL is fetched again instead of being served from cache.
                request.skipMemoryCache(isSelected).diskCacheStrategy(DiskCacheStrategy.NONE)
            }
            // A fixed size disables animation and caching, and a zero value in either dimension
            // keeps Glide's default sizing.
            if (height > 0 && width > 0) {
                request.dontAnimate().override(
                    AutoSizeUtils.dp2px(holder.context, width.toFloat()),
                    AutoSizeUtils.dp2px(holder.context, height.toFloat())
                ).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            }
            // The drawable is applied only as the error image; a null iconUrl becomes an empty
            // string, so the load fails and the shape drawable shows.
            request.error(iconUrl)
                .into(holder.icon)
        }

        holder.nameView.text = item.name
        holder.itemView.setOnClickListener {
            // Nothing happens, not even a toast, when checkConnectable returns false.
            if (!DeviceConfigActivity.checkConnectable()) {
                return@setOnClickListener
            }
            // A power-save value of 1 blocks opening the details and shows a long toast instead.
            if (WatchDataHelper.powerSaveModeObserver.getLatestValue() == 1) {
                ToastUtils.showLong(holder.context.getString(R.string.device_power_dialog_tips))
            } else {
                HostActivity.startFragmentWithArgs(
                    holder.context,
                    DialDetailsFragment::class.java.canonicalName,
                    bundle = Bundle().apply {
                        putSerializable("DialDetail", item)
                    })
            }

        }
    }


    /**
     * Keeps the inflating context so binding and click handlers can start Glide and fragments
     * without going through itemView.
     */
    inner class ViewHolder(
        val context: Context,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_dial_icon)
        val nameView: TextView = itemView.findViewById(R.id.tv_dial_name)
        val deleteButton = itemView.findViewById<ImageView>(R.id.iv_delete)
    }

}
