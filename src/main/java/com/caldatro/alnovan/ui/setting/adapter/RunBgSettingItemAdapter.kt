/*
 * Shows one image URL per cell and sizes each cell so that about 2.9 cells span the screen width
 * inside the margins.
 */
package com.caldatro.alnovan.ui.setting.adapter

import android.content.res.Resources
import android.widget.ImageView
import app.resources2.MipmapIds
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.image.ImageLoader2
import app.log.AppUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RunBgSettingItemAdapter(layoutResId: Int = LayoutIds.item_runbg_setting_item) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    private var margin = 0
    private var itemSpace = 0
    constructor(margin: Float, itemSpace: Float) : this() {
        // Both values arrive in dp, and the margin gets two extra dp before conversion.
        this.margin = AppUtils2.dpToPx(margin + 2)
        this.itemSpace = AppUtils2.dpToPx(itemSpace)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            // Uses the full screen width, not the parent's. For example, with three pixels per dp,
            // margin is 60 and space is 36, so a width of 1080 gives (1080-120-72)/2.9, which is
            // 306.
            width = ((screenWidth - margin * 2 - itemSpace * 2) / 2.9f).toInt()
        }
        ImageLoader2.loadWithSize(holder.getView<ImageView>(ViewIds.iv_runbg_img), item, MipmapIds.bg_default_permission)
    }

}
