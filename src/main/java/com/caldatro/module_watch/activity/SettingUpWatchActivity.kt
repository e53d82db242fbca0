/*
 * Walks the user through setting up a watch with a five-page image banner and a row of five
 * indicator dots. init fills resPics with five step images, binds them into the banner through an
 * image adapter, and registers a page listener. Each time a page is selected, the listener greys
 * every dot, darkens the dot for that page and swaps the tip text below. This keeps the dots and
 * the text in step with the banner's current page.
 */
package com.caldatro.module_watch.activity

import android.content.Context
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_watch.R
import com.caldatro.module_watch.databinding.ActivitySettingUpWatchBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class SettingUpWatchActivity : BaseActivity(R.layout.activity_setting_up_watch) {

    private val mBinding by viewBinding(ActivitySettingUpWatchBinding::bind)
    /**
     * Image resource ids in page order; onBindView reads this list by position, so its order
     * decides which image each page shows.
     */
    private lateinit var resPics: ArrayList<Int>

    companion object {
        // Opens the screen from any Context with no extras, since init builds everything it
        // displays on its own.
        fun start(context: Context) {
            val intent = Intent(context, SettingUpWatchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        resPics = ArrayList()
        resPics.add(R.mipmap.ic_set_operate1)
        resPics.add(R.mipmap.ic_set_operate2)
        resPics.add(R.mipmap.ic_set_operate3)
        resPics.add(R.mipmap.ic_set_operate4)
        resPics.add(R.mipmap.ic_set_operate5)
        val config = IndicatorConfig()
        config.margins.bottomMargin = 0
        // Registering this activity as lifecycle observer lets the banner follow the activity's
        // lifecycle, and the adapter is given the same resPics list as its data.
        mBinding.bannerWatch.addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<Any?>(resPics) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Any?,
                    position: Int,
                    size: Int
                ) {
                    //图片加载自己实现
                    holder.imageView.setImageResource(resPics[position])
                }
            }).addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }
                override fun onPageSelected(position: Int) {
                    // All five dots are reset to the light shape first so that only the selected
                    // page's dot stays dark; for example, moving from page 2 to page 3 turns
                    // ivPoint3 back to grey and ivPoint4 dark.
                    mBinding.ivPoint1.setImageResource(R.drawable.shape_color_c0c0c0)
                    mBinding.ivPoint2.setImageResource(R.drawable.shape_color_c0c0c0)
                    mBinding.ivPoint3.setImageResource(R.drawable.shape_color_c0c0c0)
                    mBinding.ivPoint4.setImageResource(R.drawable.shape_color_c0c0c0)
                    mBinding.ivPoint5.setImageResource(R.drawable.shape_color_c0c0c0)
                    // Positions 0 to 4 map to tips 2 to 6 and to dots 1 to 5; any other position
                    // leaves every dot grey and the tip text unchanged.
                    when (position) {
                        0 -> {
                            mBinding.tvWatchTip.text = getString(R.string.watch_setting_up_watch_tip2)
                            mBinding.ivPoint1.setImageResource(R.drawable.shape_color_7e7e7e)
                        }
                        1 -> {
                            mBinding.tvWatchTip.text = getString(R.string.watch_setting_up_watch_tip3)
                            mBinding.ivPoint2.setImageResource(R.drawable.shape_color_7e7e7e)
                        }
                        2 -> {
                            mBinding.tvWatchTip.text = getString(R.string.watch_setting_up_watch_tip4)
                            mBinding.ivPoint3.setImageResource(R.drawable.shape_color_7e7e7e)
                        }
                        3 -> {
                            mBinding.tvWatchTip.text = getString(R.string.watch_setting_up_watch_tip5)
                            mBinding.ivPoint4.setImageResource(R.drawable.shape_color_7e7e7e)
                        }
                        4 -> {
                            mBinding.tvWatchTip.text = getString(R.string.watch_setting_up_watch_tip6)
                            mBinding.ivPoint5.setImageResource(R.drawable.shape_color_7e7e7e)
                        }
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }
}
