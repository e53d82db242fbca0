/*
 * Fills a home list row with an image carousel that has circular indicators and handles taps. The
 * provider reports the view type given to its constructor, so the multi-type adapter routes rows
 * of that type here. Each bind builds a fresh banner adapter and ties the banner to the hosting
 * context's lifecycle.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * @description banner多布局
 */
class BannerItemProvider(private val itemType: Int) :
    BaseItemProvider<ProviderMultiEntity?>() {

    override val layoutId: Int
        get() = R.layout.item_banner_view

    override val itemViewType: Int
        get() = itemType

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity?) {
        val banner = helper.getView<Banner<Int, BannerImageAdapter<Int>>>(R.id.banner)
        // The pictures do not come from the bound item; they are one fixed resource added three
        // times.
        val resPics: ArrayList<Int> = ArrayList()
        resPics.add(R.mipmap.img_step_home)
        resPics.add(R.mipmap.img_step_home)
        resPics.add(R.mipmap.img_step_home)
        //--------设置数据------------
        banner.addBannerLifecycleObserver(context as LifecycleOwner).setAdapter(object :
            BannerImageAdapter<Int>(resPics) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                //图片加载自己实现
                val imageView = holder!!.imageView
                // The image is read from resPics by position rather than from the data argument.
                imageView.setImageResource(resPics[position])
            }
        }).setIndicator(CircleIndicator(context))
            .setIndicatorNormalColorRes(R.color.white_8c)
            .setIndicatorSelectedColorRes(R.color.white)
            .setOnBannerListener { _, position -> ToastUtils.showLong("sadkfj$position") }
            .addOnPageChangeListener(BannerPageChangeListener())
    }
    
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity?,
        position: Int
    ) {
        // A click on the row itself shows the clicked position in a long toast.
        ToastUtils.showLong("Click: $position")
    }
    
    
    /**
     * 监听某个item 里面的banner滚动
     */
    class BannerPageChangeListener : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        
        }
        
        override fun onPageSelected(position: Int) {
        
        }
        
        override fun onPageScrollStateChanged(state: Int) {
        
        }
    }
}
