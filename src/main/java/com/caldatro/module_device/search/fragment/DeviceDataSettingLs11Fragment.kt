/*
 * Shows a bind guide as a ViewPager2 with one child fragment per guide entry, a row of dot
 * indicators and an automatic page advance every five seconds. The page-change callback, the timer
 * and updateDots all share currentPage. initGuides builds the dots before updateDots first runs,
 * and it sets the adapter before the timer starts.
 */
package com.caldatro.module_device.search.fragment

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.binding.viewBinding
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import com.caldatro.lib_common.utils.dp2px
import com.caldatro.module_device.databinding.DeviceFragmentLs11DataSettingBinding
import com.caldatro.module_device.entity.BindGuide
import com.caldatro.module_device.entity.getDefaultBindGuide
import com.caldatro.module_device.search.adapter.DeviceSettingGuideAdapter
import com.brarivia.lib_base.ui.BaseFragment
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 绑定指南
 */
class DeviceDataSettingLs11Fragment : BaseFragment(LayoutIds.device_fragment_ls11_data_setting) {
    private val mBinder: DeviceFragmentLs11DataSettingBinding by viewBinding { id ->
        DeviceFragmentLs11DataSettingBinding.bind(id.requireView())
    }

    private val guideList: List<BindGuide> by lazy {
        getDefaultBindGuide()
    }
    private val mGuideAdapter: DeviceSettingGuideAdapter by lazy {
        DeviceSettingGuideAdapter(this)
    }
    /**
     * May equal guideList.size right after a timer tick. The next tick wraps it back to 0.
     */
    private var currentPage = 0
    private val dotViews: MutableList<ImageView> = mutableListOf()
    override fun initView() {
        initGuides()
        initListener()
    }

    private var timerDisposable: Disposable? = null

    private fun initListener() {
        mBinder.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This keeps swipes and timer in step. After a swipe to page 2, the next tick
                // calls setCurrentItem(2) again, then moves on to 3.
                currentPage = position
                updateDots()
            }
        })
    }


    /**
     * Only the dot at currentPage gets the selected shape. With no dots, nothing runs.
     */
    private fun updateDots() {
        val size = dotViews.size
        if (size > 0) {
            var i = 0
            while (true) {
                val index = i++
                val selectImage = dotViews[index]
                if (currentPage == index) {
                    selectImage.setImageResource(DrawableIds.device_shape_guide_select_dot)
                } else {
                    selectImage.setImageResource(DrawableIds.device_shape_guide_normal_dot)
                }
                if (i >= size) {
                    return
                }
            }
        }
    }

    private fun initGuides() {
        currentPage = 0
        // index is incremented before each add, and the loop stops once it exceeds size. For
        // example, 3 guides add dots at index 1, 2 and 3, then break, giving one dot per guide. An
        // empty list adds none.
        val size = guideList.size - 1
        if (0 <= size) {
            var index = 0
            while (true) {
                index++
                val imageView = ImageView(requireContext()).apply {
                    setPadding(dp2px(5).toInt(), dp2px(12).toInt(), dp2px(5).toInt(), dp2px(12).toInt())
                }
                dotViews.add(imageView)
                mBinder.secondLayout.addView(imageView)
                if (index > size) {
                    break
                }
            }
        }
        updateDots()
        val watchGuideList: MutableList<DeviceSettingGuideFragment> = mutableListOf()
        // Pages are built in guideList order, so page i and dot i match.
        val size2 = guideList.size - 1
        if (0 <= size2) {
            var bindGuideIndex = 0
            while (true) {
                val indexSnapshot = bindGuideIndex++
                watchGuideList.add(DeviceSettingGuideFragment(guideList[indexSnapshot]))
                if (bindGuideIndex > size2) {
                    break
                }
            }
        }
        mGuideAdapter.fragments = watchGuideList
        mBinder.viewPager.adapter = mGuideAdapter
        // The first tick fires at 0 ms, so the adapter must already be set.
        autoGuideTimer()
    }

    private fun autoGuideTimer() {
        timerDisposable = Flowable
            .interval(0, 5000, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With 3 guides, ticks show pages 0, 1 and 2. currentPage then becomes 3, and the
                // next tick wraps it to 0.
                if (currentPage >= guideList.size) {
                    currentPage = 0
                }
                mBinder.viewPager.setCurrentItem(currentPage)
                updateDots()
                currentPage++
            }

    }

    /**
     * Disposing stops further ticks from calling setCurrentItem.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
    }

}
