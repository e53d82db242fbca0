/*
 * Binds run-background setting rows. Each row shows a title and text, plus a horizontal strip of
 * images from a nested RunBgSettingItemAdapter when thumbnails exist. Tapping a thumbnail opens a
 * full-screen preview of all of that row's images, starting at the tapped one. The file-level
 * suppression lets this code use library members it could not otherwise reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caldatro.alnovan.ui.setting.adapter

import android.app.Activity
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.log.AppUtils2
import app.watch.preview.ThumbInfo
import com.previewlibrary.ZoomMediaLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.alnovan.ui.setting.ActivityTransitionToActivity
import com.caldatro.alnovan.ui.setting.data.RunBgSettingData
import com.caldatro.alnovan.utils.glide.ImageLoader
import com.caldatro.alnovan.view.HorizontalItemDecoration
import com.previewlibrary.GPreviewBuilder

class RunBgSettingAdapter(layoutResId: Int = LayoutIds.item_runbg_setting) :
    BaseQuickAdapter<RunBgSettingData, BaseViewHolder>(layoutResId) {

    init {
        // Sets the preview library's shared image loader each time an adapter is built.
        ZoomMediaLoader.getInstance().init(ImageLoader())
    }

    private fun openImgPre(position: Int, urls: List<String>) {
        val previewList: MutableList<ThumbInfo> =
            ArrayList(urls.size)
        for (url in urls) {
            val smallImageInfo = ThumbInfo()
            smallImageInfo.setBounds(Rect())
            smallImageInfo.setUrl(url)
            previewList.add(smallImageInfo)
        }

        // The cast requires the adapter's context to be an Activity; otherwise it throws.
        GPreviewBuilder.from((context as Activity))
            .to(ActivityTransitionToActivity::class.java)
            .setData(previewList)
            .setCurrentIndex(position)
            .setSingleFling(true)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start();
    }
    override fun convert(holder: BaseViewHolder, item: RunBgSettingData) {
        // The tags are removed from the item itself, so the cleaned text stays in the list data
        // for later binds.
        item.itemTitle = item.itemTitle?.replace("</br>", "");
        item.itemContent = item.itemContent?.replace("</br>", "");
        holder.setText(ViewIds.tv_runbg_setting_title, item.itemTitle)
        holder.setText(ViewIds.tv_runbg_setting_content, item.itemContent)
        // Rows with a null or empty thumbnail list hide the strip, and the block below runs only
        // for rows that have images.
        holder.setGone(ViewIds.rv_runbg_settting_imgs, item.thumbnail.isNullOrEmpty())
        if (!item.thumbnail.isNullOrEmpty()) {
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val recyclerView = holder.getView<RecyclerView>(ViewIds.rv_runbg_settting_imgs)
            recyclerView.layoutManager = linearLayoutManager
            // The decoration is added only once to each RecyclerView, so reused views keep the
            // same spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(HorizontalItemDecoration(AppUtils2.dpToPx(12f)))
            }
            // A new layout manager and adapter are made on every bind. The click handler captures
            // this row's item, and i is the tapped thumbnail's index, which becomes the preview's
            // starting page.
            val adpter = RunBgSettingItemAdapter(MARGIN, ITEM_SPACE)
            adpter.setOnItemClickListener { adapter, view, i ->
                openImgPre(i, item.thumbnail!!)
            }
            adpter.setNewInstance(item.thumbnail!!.toMutableList())
            recyclerView.adapter = adpter
        }

    }

    companion object {
        /**
         * These are dp values; the item adapter converts them to pixels to size each thumbnail.
         */
        const val MARGIN = 18f
        const val ITEM_SPACE = 12f
    }
}
