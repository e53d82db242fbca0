/*
 * Shows sleep statistics in a ViewPager2 of day, week, month and year fragments linked to a
 * TabLayout, with a RecyclerView of four fixed sleep sections below. Tapping the second right
 * title icon posts a SleepScreenshotEvent carrying the current page index. When the view model's
 * bitmapLiveData later emits, the bitmap is stored in mShareBitmap and a SleepShareDialog opens.
 * Choosing a target in that dialog captures its view after a delay and sends the image through
 * ShareManager, and shareResultListener reports the outcome as toasts. The view model's
 * loadingLiveData decides whether the share icon is visible, and page changes rewrite that value.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.adapter.SleepDetailsAdapter
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.caldatro.module_home.bean.SleepScreenshotEvent
import com.caldatro.module_home.databinding.ActivitySleepDetailsBinding
import com.caldatro.module_home.view.dialog.SleepShareDialog
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.manager.OnShareResultListener
import app.log.BitmapUtils
import app.log.ToastUtils2
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.res3.StringResources
import app.share.ShareManager
import app.share.ShareResultListenerAdapter
import app.url.UrlConfig
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus

class SleepDetailsActivity : BaseActivity(LayoutRes.activity_sleep_details),
    CancelAdapt {
    private val mBinding by viewBinding(ActivitySleepDetailsBinding::bind)

    /**
     * Activity-scoped view model whose bitmapLiveData, loadingLiveData and pendingRefresh drive
     * the share flow and the share icon.
     */
    private val mViewModel by viewModels<SleepViewModel>()

    /**
     * Kept so that onDestroy can detach the tab and pager link; it stays null until init creates
     * it.
     */
    private var mediator: TabLayoutMediator? = null

    /**
     * The current share dialog, replaced on each showShareDialog call unless one is still showing,
     * and read again inside the delayed capture callback.
     */
    private var mShareDialog: SleepShareDialog? = null

    /**
     * The last bitmap received from bitmapLiveData, handed to the next dialog that is created.
     */
    private var mShareBitmap: Bitmap? = null

    /**
     * Four fixed section rows, one per section type, each starting with 0 and an empty string;
     * list order is display order.
     */
    private val datas = arrayListOf(
        SleepDetailsMultipleEntity(SleepDetailsMultipleEntity.SLEEP_SCORE, 0, ""),
        SleepDetailsMultipleEntity(SleepDetailsMultipleEntity.SLEEP_RECORD, 0, ""),
        SleepDetailsMultipleEntity(SleepDetailsMultipleEntity.SLEEP_RULE, 0, ""),
        SleepDetailsMultipleEntity(SleepDetailsMultipleEntity.SLEEP_COMPARISON, 0, "")
    )

    /**
     * Built over the same list instance that initData later passes to setList.
     */
    private val adapter = SleepDetailsAdapter(datas)

    /**
     * Declared as a getter, so every access creates a new listener object and each share call gets
     * its own instance.
     */
    private val shareResultListener: OnShareResultListener
        get() = object : ShareResultListenerAdapter() {
            override fun onFailed(e: Exception) {
                super.onFailed(e)
                // Only this exact message text selects the not-installed toast; any other failure,
                // including a null message, shows the generic failure text.
                if (TextUtils.equals(e.message, "The application is not install")) {
                    ToastUtils2.show(StringResources.app_not_install)
                } else {
                    ToastUtils2.show(StringResources.share_failed)
                }
            }

            override fun onSuccess() {
                super.onSuccess()
                ToastUtils2.show(StringResources.share_success)
                // On success the dialog is closed if one exists; a failure leaves it open so
                // another target can be tried.
                if (mShareDialog == null) {
                    return
                }
                mShareDialog!!.dismiss()
            }
        }

    /**
     * Attaches the layout manager and adapter and hands the adapter the fixed four-row list; it
     * runs once, at the end of init.
     */
    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(datas)
    }

    /**
     * Recolours the tab title black when selected and grey otherwise; the view must be, or
     * contain, a TextView with id ResourceIds.title, or the cast fails.
     */
    private fun setItemView(view: View, selected: Boolean) {
        if (selected) {
            val view1: TextView = view.findViewById<View>(ResourceIds.title) as TextView
            view1.setTextColor(ColorUtils.getColor(ColorRes.color_000000))
            view1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            val view1: TextView = view.findViewById<View>(ResourceIds.title) as TextView
            view1.setTextColor(ColorUtils.getColor(ColorRes.color_7E7E7E))
            view1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * Returns early while a dialog is showing, so repeated bitmap emissions do not stack dialogs.
     */
    private fun showShareDialog() {
        if (mShareDialog != null && mShareDialog!!.isShow) {
            return
        }
        mShareDialog =
            SleepShareDialog.newInstance(UserInfoManager.getInstance().getUserInfo(),
                mShareBitmap,
                true).setItemClickListener { bean ->
                mShareDialog?.showOverlay()
                // The capture runs 500 ms after showOverlay, so the overlay is in place when
                // captureScreenshot reads the view; if shareView is null, nothing is posted and
                // the overlay stays shown.
                mShareDialog?.shareView?.postDelayed({
                    val shareBitmap = mShareDialog!!.captureScreenshot()
                    // Types 1 to 5 pass the captured bitmap straight to ShareManager. Types 6 to
                    // 10 first write it to a file named by buildShareFileName and show a failure
                    // toast if the write fails.
                    when (bean.type) {
                        1 -> {
                            ShareManager.getInstance()
                                .shareBitmapToWeChat(shareBitmap, shareResultListener)
                        }
                        2 -> {
                            ShareManager.getInstance()
                                .shareBitmapToMoments(shareBitmap, shareResultListener)
                        }
                        3 -> {
                            ShareManager.getInstance()
                                .shareBitmapToQQ(shareBitmap, shareResultListener)
                        }
                        4 -> {
                            ShareManager.getInstance()
                                .shareBitmapToQZone(shareBitmap, shareResultListener)
                        }
                        5 -> {
                            ShareManager.getInstance()
                                .shareBitmapToMicroBlog(shareBitmap, shareResultListener)
                        }
                        6 -> {
                            val shareName = mShareDialog!!.buildShareFileName()
                            if (BitmapUtils.saveBitmap(shareBitmap, shareName)) {
                                ShareManager.getInstance()
                                    .shareFileToInstagram(shareName, shareResultListener)
                            } else {
                                ToastUtils2.show(StringResources.share_failed)
                            }
                        }
                        7 -> {
                            val shareName = mShareDialog!!.buildShareFileName()
                            if (BitmapUtils.saveBitmap(shareBitmap, shareName)) {
                                // Type 7 shares the saved file to one app chosen by its package
                                // name.
                                ShareManager.getInstance()
                                    .shareFileToApp(shareName,
                                        "com.facebook.katana",
                                        shareResultListener)
                            } else {
                                ToastUtils2.show(StringResources.share_failed)
                            }
                        }
                        8 -> {
                            val shareName = mShareDialog!!.buildShareFileName()
                            if (BitmapUtils.saveBitmap(shareBitmap, shareName)) {
                                ShareManager.getInstance()
                                    .shareFileToTwitter(shareName, shareResultListener)
                            } else {
                                ToastUtils2.show(StringResources.share_failed)
                            }
                        }
                        9 -> {
                            val shareName = mShareDialog!!.buildShareFileName()
                            if (BitmapUtils.saveBitmap(shareBitmap, shareName)) {
                                // Type 9 calls shareFile without a result listener, so no success
                                // or failure toast follows.
                                ShareManager.getInstance().shareFile(shareName)
                            } else {
                                ToastUtils2.show(StringResources.share_failed)
                            }
                        }
                        10 -> {
                            val shareName = mShareDialog!!.buildShareFileName()
                            // Case 10 copies to the gallery and dismisses the dialog only when the
                            // file was written.
                            val fileExist = BitmapUtils.saveBitmap(shareBitmap, shareName)
                            if (fileExist) {
                                // The gallery copy uses the file just written under shareName, so
                                // it must come after saveBitmap.
                                BitmapUtils.saveImageToGallery(
                                    HyApplication.getContext(), shareName)
                                ToastUtils2.show(StringResources.download_success)
                                mShareDialog!!.dismiss()
                            } else {
                                ToastUtils2.show(StringResources.download_failed)
                            }
                        }
                    }

                    // Runs after every type, including values that match no branch, so the overlay
                    // is cleared after each attempt.
                    mShareDialog?.hideOverlay()
                }, 500)

            }
        mShareDialog?.setOnDismissListener {
        }
        mShareDialog?.show(supportFragmentManager)
    }


    override fun init() {
        mBinding.titleBar.setTitle(getString(StringResources.home_sleep), ITitleBarLayout.POSITION.LEFT)
        mBinding.titleBar.setRightIcon(DrawableIds.ic_nav_explanation)
        mBinding.titleBar.setRightIcon2(DrawableIds.ic_nav_share)
        mBinding.titleBar.setOnRightClickListener {
            // The first right icon opens the sleep data help page in a web view.
            WebViewActivity.start(mContext as Activity,
                getString(StringResources.home_data_help),
                UrlConfig.sleepDataDesc)
        }
        mBinding.titleBar.setOnRight2ClickListener {
            // The event carries the current page index (0 for day through 3 for year), so its
            // handler can screenshot the matching page.
            EventBus.getDefault().post(SleepScreenshotEvent(mBinding.viewPager2.getCurrentItem()))

        }

        //监听截屏
        mViewModel.bitmapLiveData.observe(this, Observer {
            // The 100 ms post defers storing the bitmap and opening the dialog until after the
            // current observer dispatch.
            mBinding.viewPager2.postDelayed({
                mShareBitmap = it
                showShareDialog()
            }, 100)
        })

        mViewModel.loadingLiveData.observe(this, Observer {
            // True shows the share icon; false hides it but keeps its layout space, since it uses
            // INVISIBLE rather than GONE.
            if (it) {
                mBinding.titleBar.rightIcon2.visibility = View.VISIBLE
            } else {
                mBinding.titleBar.rightIcon2.visibility = View.INVISIBLE
            }
        })

        val tabs = arrayOf(getString(StringResources.home_sleep_calendar_day),
            getString(StringResources.home_sleep_calendar_week),
            getString(StringResources.home_sleep_calendar_month),
            getString(StringResources.home_sleep_calendar_year))
        // A value of -1 is ViewPager2's default, which leaves offscreen page retention to the
        // RecyclerView's own behaviour.
        mBinding.viewPager2.offscreenPageLimit = -1
        mBinding.viewPager2.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Positions 0 to 2 map to day, week and month; else covers position 3, the
                    // year page, because getItemCount limits positions to tabs.size, which is 4.
                    return when (position) {
                        0 -> {
                            SleepDetailsDayFragment.newInstance(tabs[position])
                        }
                        1 -> {
                            SleepDetailsWeekFragment.newInstance(tabs[position])
                        }
                        2 -> {
                            SleepDetailsMonthFragment.newInstance(tabs[position])
                        }
                        else -> {
                            SleepDetailsYearFragment.newInstance(tabs[position])
                        }
                    }
                }

                override fun getItemCount(): Int {
                    return tabs.size
                }
            }

        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The share icon is visible only on the day page and only while pendingRefresh is
                // set; for example, switching to the week page sets false and hides it.
                mViewModel.loadingLiveData.value = (position == 0 && mViewModel.pendingRefresh)
            }
        })

        mBinding.tabLayout.isFocusableInTouchMode = false
        // Selecting a tab only restyles its custom view; reselecting does nothing.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView != null) {
                    setItemView(customView, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView != null) {
                    setItemView(customView, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Each tab's inflated layout root is cast directly to TextView and labelled with the same
        // tabs string used to create that page's fragment.
        mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2
        ) { tab, position ->
            val inflate = layoutInflater.inflate(LayoutRes.tab_layout_calendar_text, null)
            val tabText = inflate as TextView
            tabText.text = tabs[position]
            tab.customView = tabText
        }
        // attach builds the tabs from the pager adapter, so the adapter must be set before this
        // call.
        mediator?.attach()
        initData()
    }


    override fun onDestroy() {
        // Detaching first removes the mediator's pager and tab callbacks before the activity is
        // torn down.
        mediator?.detach()
        super.onDestroy()
    }
}
