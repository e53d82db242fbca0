/*
 * Shows the detail screen for one finished workout. It gets a SportRunningData either from the
 * in-memory SportCache or by asking SportDetailViewModel to load a record by id, then fills the
 * header texts, a three-column grid of metric items, the heart-rate line and pie charts, and
 * either a map track or a sport-type image. The map is created in onCreate. Whichever comes last,
 * the data or onMapReady, draws the track, and isMapRead and isShowSportPath stop it from being
 * drawn twice. Sharing captures the content layout and the track area as bitmaps, stacks them with
 * mergeBitmap and hands the result to SportShareDialog, whose item clicks go to ShareManager.
 * Flags such as isNoPath, isShowSportNoBgPath and scrollHideHeight are set while the data is shown
 * and read later by the share and scroll handlers.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.bean.ShareModel
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.hayloufun.sport.adapter.SportDetailAdapter
import com.caldatro.hayloufun.sport.bean.withId
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.hayloufun.sport.bean.SportHeartrateState
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.map.IMap
import com.caldatro.hayloufun.sport.map.control.BaseMapControl
import com.caldatro.hayloufun.sport.share.SportShareDialog
import com.caldatro.hayloufun.sport.viewmodel.SportDetailViewModel
import com.caldatro.lib_common.base.WebViewActivity
import com.brarivia.hayloufun.databinding.ActivitySportDetailBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.manager.OnShareResultListener
import app.binding.ViewBindingHelper
import app.resources.ColorRes
import app.resources.MipmapIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.common.NumberFormatUtils
import app.log.ToastUtils2
import app.log.BitmapUtils
import app.image.ImageLoader2.loadWithSize
import app.map.util.MapFactory
import app.metrics.DebugLogger
import app.metrics.SportDataConverter
import app.metrics.TimeUtil
import app.list.item.ListItem
import app.url.UrlConfig
import app.share.ShareManager
import app.share.ShareResultListenerAdapter
import app.view.util.TimeFormatter
import app.view.util.formatDistance
import app.view.util.gone
import app.view.util.invisible
import app.view.util.visible
import app.device.util.UnitConverter
import app.device.util.DeviceSettings
import me.jessyan.autosize.utils.AutoSizeUtils
import java.text.SimpleDateFormat

/**
 * ARouter opens this screen by this path, and callers choose the data source with
 * KEY_SPORT_OPEN_TYPE.
 */
@Route(path = "/sport/SportDetailActivity")
class SportDetailActivity : BaseActivity(ResourceIds.activity_sport_detail),
    IMap.OnMapListener,
    BaseMapControl.OnMapLoadListener {

    /**
     * Every view access in this class goes through this binding.
     */
    private val mBinding: ActivitySportDetailBinding by ViewBindingHelper.bindActivity(
        this,
        emptyVbCallback(),
        SportDetailActivitySpecialInlinedViewBindingActivityDefaultClosure()
    )

    companion object {
        // This is the default open type when the intent has no KEY_SPORT_OPEN_TYPE: the record is
        // loaded by id through the view model.
        const val TYPE_FROM_RECORD = 0
        // With this type the record is taken from SportCache, which is read once and then cleared.
        const val TYPE_FROM_RUNNING = 1
        const val KEY_SPORT_OPEN_TYPE = "sport_open_type"
        // This key is read only on the record path, and a missing id is passed to getDetailData as
        // an empty string.
        const val KEY_SPORT_ID = "sport_id"
        const val KEY_SPORT_TYPE = "sport_type"
        const val KEY_WEATHER_DATA = "weatherData"
    }

    /**
     * initRecycler creates a new adapter on each call, always over the same mItemList instance.
     */
    lateinit var mAdapter: SportDetailAdapter
    private var mShareDialog: SportShareDialog? = null
    /**
     * Set in initMap from MapFactory and tied to the activity lifecycle; its sportDetailMapControl
     * draws, converts and screenshots the track.
     */
    private var iMap: IMap? = null

    /**
     * 是否有运动轨迹
     */
    private var isNoPath: Boolean = false

    /**
     * 地图加载是否准备好
     */
    var isMapRead: Boolean = false

    /**
     * 显示运动轨迹
     */
    var isShowSportPath: Boolean = false

    /**
     * 显示无背景运动轨迹
     */
    var isShowSportNoBgPath: Boolean = false

    /**
     * This is the single workout record that every display method reads. It is null until
     * actionFromRunning or the first non-null sportData value sets it.
     */
    var sportRunningData: SportRunningData? = null
    /**
     * Backing list for the grid adapter; showAvailableData clears and refills it before
     * initRecycler wraps it.
     */
    var mItemList: ArrayList<SportDetailItemBean> = arrayListOf()

    /**
     * Colored slices for percentView; setPiechart appends to the list and onDestroy clears it.
     */
    private val mPieChartItems: ArrayList<ListItem> = arrayListOf()

    //运动心率
    var sportHeartrateState = SportHeartrateState()

    /**
     * Capture of flContent taken on each share; it always forms the lower part of the merged share
     * image.
     */
    private var mContentBtimap: Bitmap? = null
    /**
     * Capture of flPathView, taken only when the no-background track is showing.
     */
    private var mPathBitmap: Bitmap? = null
    /**
     * Image handed to SportShareDialog; it is recycled in onDestroy. When the map screenshot is
     * null it refers to the same bitmap as mContentBtimap.
     */
    private var mShareBitmap: Bitmap? = null
    /**
     * This latch lets only the first non-null sportData value fill the screen and trigger an
     * upload, so later values are ignored.
     */
    var isRefreshData = false
    private val mViewModel: SportDetailViewModel by ViewModelLazy(
        SportDetailViewModel::class,
        SportDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
        SportDetailActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    //滚动高度到滚动隐藏view
    var scrollHideHeight: Int = 0

    // 运动数据来自哪里
    var sportFromType: Int = 0


    /**
     * Observers and click handlers are set up before initData starts loading, so the record path's
     * result and the user's taps have handlers when they arrive.
     */
    override fun init() {
        DeviceSettings.flag = true

        initInternalObserver()
        initView()
        initData()
    }

    private fun initInternalObserver() {
        // Null values are skipped without setting the latch. The first real record is stored,
        // shown and uploaded.
        mViewModel.sportData.observe(this) {
            it ?: return@observe
            if (!isRefreshData) {
                isRefreshData = true
                sportRunningData = it
                refreshData()
                // Records opened from history are uploaded here but not saved to the database,
                // unlike the running path.
                mViewModel.uploadSportData(sportRunningData!!)
            }
        }
        mViewModel.sportDataState.observeState(this) {
            doOnSuccess(SportDetailActivityInitInternalObserverClosure2x1(this@SportDetailActivity))
        }
    }


    private fun initData() {
        // A missing extra falls back to TYPE_FROM_RECORD. Any other value matches neither branch,
        // so no workout is loaded, but the user header below is still filled.
        sportFromType = intent.getIntExtra(KEY_SPORT_OPEN_TYPE, TYPE_FROM_RECORD)

        if (sportFromType == TYPE_FROM_RUNNING) {
            actionFromRunning()
        } else if (sportFromType == TYPE_FROM_RECORD) {
            actionFromRecord()
        }

        // The photo and name come from the signed-in user, not from the workout. With no user info
        // the header keeps its layout defaults.
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        userInfo?.let {
            setPersonalPhoto(it.sex)
            mBinding.tvName.text = it.nickName
        }
    }

    private fun actionFromRecord() {
        //加载数据
        lifecycleScope.launchWhenResumed {
            // launchWhenResumed holds the request until the activity is resumed. The result comes
            // back through the sportData observer, not as a return value.
            mViewModel.getDetailData(intent.getStringExtra(KEY_SPORT_ID).orEmpty())
        }

    }

    private fun actionFromRunning() {
        // Clearing the cache right after reading means the handoff is used once. A later open with
        // the running type finds null, shows a toast and closes.
        sportRunningData = SportCache.sportRunningData
        SportCache.sportRunningData = null

        if (sportRunningData == null) {
            ToastUtils.showLong("no data")
            finish()
            return
        }

        // The screen is filled first, then the record is saved locally and uploaded; the record
        // path only uploads.
        refreshData()

        mViewModel.saveSport2DB(sportRunningData!!)
        mViewModel.uploadSportData(sportRunningData!!)
    }

    private fun initView() {

        // Opens the feedback list page in a WebViewActivity with the localized feedback title.
        mBinding.tvFeedback.setOnClickListener {
            WebViewActivity.start(
                this@SportDetailActivity,
                getString(StringIds.feedback),
                UrlConfig.feedbackTypesList
            )
        }

        // 返回
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // 返回 隐藏显示的view
        mBinding.ivTitleBack.setOnClickListener { finish() }
        // 分享
        mBinding.ivTitleShare.setOnClickListener { share() }

        // The share icon in the content and the one in the compact title bar both run the same
        // share flow.
        mBinding.ivShare.setOnClickListener { share() }

        //显示
        mBinding.ivMode.setOnClickListener {

            // Toggles between the map track and the drawn no-background track. The flag is flipped
            // after the call, and share reads it to decide which area to capture.
            if (isShowSportNoBgPath) {
                showSportMapPath()
                isShowSportNoBgPath = false
            } else {
                showSportPathNoBg()
                isShowSportNoBgPath = true
            }
        }
        initScrollView()
    }

    /**
     * 初始化滚动
     */
    private fun initScrollView() {
        // scrollHideHeight is the top spacer height set by setTopSpaceHeight. Once scrollY reaches
        // it, the compact title bar rlTitle shows, and scrolling back above it hides the bar.
        // Before any data arrives the threshold is 0, so the bar shows even at the top.
        mBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= scrollHideHeight) {
                mBinding.rlTitle.visibility = View.VISIBLE
            } else {
                mBinding.rlTitle.visibility = View.GONE
            }
        }
    }


    /**
     * Fills every part of the screen from sportRunningData and runs once per data path. With null
     * data only the item list and adapter are rebuilt, and both stay empty.
     */
    internal fun refreshData() {

        sportRunningData?.let {
            mBinding.tvSportType.text = SportTypeManager.getSportTypeData(it.sportType).title
            // The heart-rate zone state is computed from hrs here, before setPiechart reads its
            // percentages.
            sportHeartrateState.setHeartrateState(it.hrs)
            // Distance sports show the distance in the big number. Sports without distance show
            // kcal there and always take the no-GPS layout.
            if (!SportTypeManager.isNoDistance(it.sportType)) {
                mBinding.tvSportDistanceValue.text = it.totalDistance.formatDistance()
                mBinding.tvSportDistanceUnit.text = UnitConverter.getDistanceUnit()
                // With points, the top area is sized for the map at 350dp. Drawing waits for
                // onMapReady if the map is not ready yet, and onMapReady checks the same points.
                if (it.points.isNotEmpty()) {
                    isNoPath = false

                    setTopSpaceHeight(AutoSizeUtils.dp2px(this, 350F))

                    if (isMapRead) {
                        showSportMapPath()
                    }
                } else {
                    // A distance sport with no GPS points falls back to the sport-type image.
                    showNoGpsView(it)
                }
            } else {
                mBinding.tvSportDistanceValue.text = it.totalKcal.toString()
                mBinding.tvSportDistanceUnit.text = getString(StringIds.sport_kcal)
                showNoGpsView(it)
            }

            mBinding.tvAverageHeartValue.text = TimeFormatter.format(it.getCalAvrHeartRate())
            mBinding.tvMostHeartValue.text = TimeFormatter.format(it.getMaxSportHeartRate())

            mBinding.tvAverageSpeedValue.text = NumberFormatUtils.formatMinSec(it.pace)
            // The best-speed field is fed by getMinSportSpeed and uses the same min:sec formatter
            // as the average pace.
            mBinding.tvMostSpeedValue.text = NumberFormatUtils.formatMinSec(it.getMinSportSpeed())

            // startTime is in seconds, so it is multiplied by 1000 first; for example, 90 becomes
            // 90000 ms. A span of 0 in unit 1 leaves the time unchanged before it is formatted
            // with the localized pattern.
            mBinding.tvSportCompleteTime.text = TimeUtils.getString(
                it.startTime.toLong() * 1000,
                SimpleDateFormat(getString(StringIds.sport_yyyyMMDDHM)), 0L, 1
            )
        }

        // The item list must be filled before initRecycler hands it to a new adapter.
        showAvailableData()

        //显示和设置RecyclerView
        initRecycler()

        //显示和设置 心率折线图 和 饼状统计心率图
        sportRunningData?.let {
            // Swim sports and records without heart samples hide the whole heart section, so
            // neither chart is drawn for them.
            if (SportTypeManager.isSwimSport(it.sportType)
                || it.hrs.isEmpty()
            ) {
                mBinding.clayoutHeart.gone()
            } else {
                mBinding.clayoutHeart.visible()
                //折线图
                setLineChart()
                //饼状统计图
                setPiechart()
            }
        }
    }

    /**
     * Rebuilds mItemList from scratch, because swim sports and other sports use different item
     * sets. With no record the list is left as it was.
     */
    private fun showAvailableData() {
        sportRunningData?.let {
            mItemList.clear()
            if (SportTypeManager.isSwimSport(it.sportType)) {
                showSwimSport(it)
            } else {
                showNotSwimSport(it)
            }
        }
    }

    /**
     * The map view fills rlMapView and gets the saved state through its own onCreate. This
     * activity registers as the map listener so onMapReady can draw the track, and location
     * display is turned off.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        iMap = MapFactory.createMap(this, lifecycle)

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        iMap?.let {
            mBinding.rlMapView.addView(it.mapView, layoutParams)
            it.onCreate(savedInstanceState)
            it.addOnMapListener(this)
            it.enableLocation(false)
            it.initialize()
        }
    }

    /**
     * Stacks bit2 under bit1 in a new ARGB_8888 bitmap as wide as bit1. For example, a 1080x600
     * map over a 1080x1400 content capture gives 1080x2000. A wider bit2 is clipped on the right,
     * and a narrower one leaves transparent space.
     */
    private fun mergeBitmap(bit1: Bitmap, bit2: Bitmap): Bitmap {
        val newBitmap =
            Bitmap.createBitmap(bit1.width, bit1.height + bit2.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bit1, 0f, 0f, null)
        canvas.drawBitmap(bit2, 0f, bit1.height.toFloat(), null)

        return newBitmap
    }

    /**
     * Marks the map as ready, then draws the track if data with points has already arrived. If
     * data comes later, refreshData draws it instead.
     */
    override fun onMapReady(aMap: IMap?) {
        aMap?.sportDetailMapControl
        isMapRead = true

        val sportRunningData = this.sportRunningData

        if (sportRunningData != null && sportRunningData.points.isNotEmpty()) {
            showSportMapPath()
        }
    }

    override fun onMapLoadComplete() {

    }

    override fun onLocationChanged(locationBundle: Bundle?) {
    }

    // 分享
    private fun share() {
        // The content capture is taken first, and all three branches use it as the lower half of
        // the share image.
        mContentBtimap = BitmapUtils.captureLayout(mBinding.flContent)

        when {
            // No GPS: the sport-type image is drawn into a bitmap the size of ivNoDistance and
            // placed above the content.
            isNoPath -> {
                try {
                    val pathBitmap = Bitmap.createBitmap(
                        mBinding.ivNoDistance.width,
                        mBinding.ivNoDistance.height,
                        Bitmap.Config.ARGB_4444
                    )
                    val pathCan = Canvas(pathBitmap)
                    mBinding.ivNoDistance.draw(pathCan)

                    mShareBitmap = mergeBitmap(pathBitmap, mContentBtimap!!)

                    showShareDialog()
                } catch (e: Exception) {
                }
            }
            // The no-background track is showing, so the drawn path view is captured directly
            // instead of the map.
            isShowSportNoBgPath -> {
                // 显示了运动轨迹，走了这个方法
                mPathBitmap = BitmapUtils.captureLayout(mBinding.flPathView)

                mShareBitmap = mergeBitmap(mPathBitmap!!, mContentBtimap!!)

                showShareDialog()
            }
            else -> {
                // 运动轨迹截图
                iMap?.sportDetailMapControl?.screenshotMap { bitmap ->
                    runOnUiThread {

                        // The screenshot callback is wrapped in runOnUiThread before it touches
                        // fields or the dialog. A null screenshot means the content capture is
                        // shared alone. If iMap or its control is null, the safe calls skip the
                        // callback and no dialog opens.
                        if (bitmap == null) {
                            mShareBitmap = mContentBtimap
                        } else {
                            mShareBitmap = mergeBitmap(bitmap, mContentBtimap!!)
                        }

                        showShareDialog()
                    }

                }
            }
        }
    }

    /**
     * Each read of this property builds a new listener. Failures with exactly the not-installed
     * message show a dedicated toast, and all other failures show a generic one. Success dismisses
     * the share dialog if one exists.
     */
    private val shareResultListener: OnShareResultListener
        get() = object : ShareResultListenerAdapter() {
            override fun onFailed(e: Exception) {
                super.onFailed(e)
                if (TextUtils.equals(e.message, "The application is not install")) {
                    ToastUtils2.showToastRes(StringIds.app_not_install)
                } else {
                    ToastUtils2.showToastRes(StringIds.share_failed)
                }
            }

            override fun onSuccess() {
                super.onSuccess()
                ToastUtils2.showToastRes(StringIds.share_success)
                if (mShareDialog == null) {
                    return
                }
                mShareDialog!!.dismiss()
            }
        }

    private fun showShareDialog() {
        // A dialog that is already showing is kept. Otherwise a new one is built around
        // mShareBitmap, and a null mShareDialog also counts as not showing.
        if (mShareDialog?.isShow != true) {
            mShareDialog = SportShareDialog
                .newInstance(UserInfoManager.getInstance().getUserInfo(), mShareBitmap, true)
                .setItemClickListener { model ->
                    val sportBitmap = mShareDialog!!.captureShareBitmap()
                    // captureShareBitmap is called on each click, so the shared image is whatever
                    // the dialog renders at that moment, not mShareBitmap itself.
                    when (model.type) {
                        // The targets from WeChat through microblog take the bitmap directly,
                        // while the later branches first save it to sharePicPath and share the
                        // file.
                        ShareModel.TYPE_WECHAT -> ShareManager.getInstance().shareBitmapToWeChat(
                            sportBitmap,
                            shareResultListener
                        )
                        ShareModel.TYPE_MOMENTS -> ShareManager.getInstance().shareBitmapToMoments(
                            sportBitmap,
                            shareResultListener
                        )
                        ShareModel.TYPE_QQ -> ShareManager.getInstance().shareBitmapToQQ(
                            sportBitmap,
                            shareResultListener
                        )
                        ShareModel.TYPE_ZONE -> ShareManager.getInstance().shareBitmapToQZone(
                            sportBitmap,
                            shareResultListener
                        )
                        ShareModel.TYPE_MICRO_BLOG -> ShareManager.getInstance().shareBitmapToMicroBlog(
                            sportBitmap,
                            shareResultListener
                        )
                        // File-based targets write the bitmap to sharePicPath first. If saving
                        // fails, no share call is made and a failure toast appears.
                        ShareModel.TYPE_TWITTER -> {
                            val iconFile = mShareDialog!!.sharePicPath
                            if (BitmapUtils.saveBitmap(sportBitmap, iconFile)) {
                                ShareManager.getInstance().shareFileToTwitter(iconFile, shareResultListener)
                            } else {
                                ToastUtils2.showToastRes(StringIds.share_failed)
                            }
                        }
                        // Facebook goes through the generic file share with the app's package
                        // name.
                        ShareModel.TYPE_FACEBOOK -> {
                            //分享到 Facebook
                            val iconFile = mShareDialog!!.sharePicPath
                            if (BitmapUtils.saveBitmap(sportBitmap, iconFile)) {
                                ShareManager.getInstance().shareFileToApp(iconFile, "com.facebook.katana", shareResultListener)
                            } else {
                                ToastUtils2.showToastRes(StringIds.share_failed)
                            }
                        }
                        ShareModel.TYPE_INSTAGRAM -> {
                            val iconFile = mShareDialog!!.sharePicPath
                            if (BitmapUtils.saveBitmap(sportBitmap, iconFile)) {
                                ShareManager.getInstance().shareFileToInstagram(iconFile, shareResultListener)
                            } else {
                                ToastUtils2.showToastRes(StringIds.share_failed)
                            }
                        }
                        // The value 9 shares the saved file without naming a target app.
                        9 -> {
                            val iconFile = mShareDialog!!.sharePicPath
                            if (BitmapUtils.saveBitmap(sportBitmap, iconFile)) {
                                ShareManager.getInstance().shareFile(iconFile)
                            } else {
                                ToastUtils2.showToastRes(StringIds.share_failed)
                            }
                        }
                        // Download copies the saved file into the gallery and closes the dialog
                        // here, because no share listener runs on this branch.
                        ShareModel.TYPE_DOWNLOAD -> {
                            val iconFile = mShareDialog!!.sharePicPath
                            if (BitmapUtils.saveBitmap(sportBitmap, iconFile)) {
                                BitmapUtils.saveImageToGallery(
                                    HyApplication.getContext(),
                                    iconFile
                                )
                                ToastUtils2.showToastRes(StringIds.download_success)
                                mShareDialog!!.dismiss()
                            } else {
                                ToastUtils2.showToastRes(StringIds.download_failed)
                            }
                        }
                        else -> {
                        }
                    }
                }
            // Dismissal leaves mShareDialog set. The isShow check on the next call decides whether
            // a new dialog is built, and onDestroy dismisses it again.
            mShareDialog?.setOnDismissListener {}
            mShareDialog?.show(supportFragmentManager)
        }
    }

    /**
     * Sport types 128 and 2 show an hourly speed computed from duration and distance, with the
     * unit label chosen by the distance-unit setting. Every other type shows the stored pace as a
     * split time.
     */
    private fun getSpeedItem(sportRunningData: SportRunningData): SportDetailItemBean {
        return if (sportRunningData.sportType == 128
            || sportRunningData.sportType == 2
        ) {
            val hourSpeedUnit = if (CommonUtil.isDistanceUnitOne()) {
                getString(StringIds.sport_average_speed_min)
            } else {
                getString(StringIds.sport_average_speed_mile)
            }
            val hourSpeed = getHourSpeed(sportRunningData)
            SportDetailItemBean(hourSpeed, hourSpeedUnit)
        } else {

            val speedTxt = SportDataConverter.formatSplitTime(getSpeed(sportRunningData))
            SportDetailItemBean(speedTxt, getString(StringIds.sport_ave_speed))
        }
    }


    /**
     * Computed from duration and totalDistance, not from the stored pace field.
     */
    private fun getHourSpeed(sportRunningData: SportRunningData) =
        SportDataConverter.formatPace(sportRunningData.duration, sportRunningData.totalDistance)

    //获取配速
    private fun getSpeed(sportRunningData: SportRunningData) = sportRunningData.pace


    /**
     * getSportShowType picks one of four layouts: 0 shows time; 1 shows time, kcal and speed; 2
     * shows time and kcal; 3 shows time, kcal, speed and steps. Each layout then adds average
     * heart rate when samples exist and the target item last. Any other value adds nothing.
     */
    private fun showNotSwimSport(sportRunningData: SportRunningData) {
        when (SportTypeManager.getSportShowType(sportRunningData.sportType)) {
            0 -> {
                mItemList.add(
                    SportDetailItemBean(
                        TimeUtil.formatDuration(sportRunningData.duration),
                        getString(StringIds.sport_time)
                    )
                )
                //必须要有心跳数据
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            TimeFormatter.format(sportRunningData.getCalAvrHeartRate()),
                            getString(StringIds.heart_average_min)
                        )
                    )
                }
                // The target item goes after the metrics, so it is always the last grid cell.
                showTargetValue()
            }
            1 -> {
                mItemList.add(
                    SportDetailItemBean(
                        TimeUtil.formatDuration(sportRunningData.duration),
                        getString(StringIds.sport_time)
                    )
                )
                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalKcal.toString(),
                        getString(StringIds.sport_run_cal)
                    )
                )
                mItemList.add(getSpeedItem(sportRunningData))
                //必须要有心跳数据
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            TimeFormatter.format(sportRunningData.getCalAvrHeartRate()),
                            getString(StringIds.heart_average_min)
                        )
                    )
                }
                showTargetValue()
            }
            2 -> {
                mItemList.add(
                    SportDetailItemBean(
                        TimeUtil.formatDuration(sportRunningData.duration),
                        getString(StringIds.sport_time)
                    )
                )
                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalKcal.toString(),
                        getString(StringIds.sport_run_cal)
                    )
                )
                //必须要有心跳数据
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            TimeFormatter.format(sportRunningData.getCalAvrHeartRate()),
                            getString(StringIds.heart_average_min)
                        )
                    )
                }
                showTargetValue()
            }
            3 -> {
                mItemList.add(
                    SportDetailItemBean(
                        TimeUtil.formatDuration(sportRunningData.duration),
                        getString(StringIds.sport_time)
                    )
                )
                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalKcal.toString(),
                        getString(StringIds.sport_run_cal)
                    )
                )

                mItemList.add(getSpeedItem(sportRunningData))

                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalSteps.toString(),
                        getString(StringIds.sport_step)
                    )
                )
                //必须要有心跳数据
                if (sportRunningData.hrs.isNotEmpty()) {
                    mItemList.add(
                        SportDetailItemBean(
                            TimeFormatter.format(sportRunningData.getCalAvrHeartRate()),
                            getString(StringIds.heart_average_min)
                        )
                    )
                }
                showTargetValue()
            }

            else -> { }
        }
    }

    /**
     * Swim items always include time, stroke style, pace and paddle count. Types 4 and 27 also add
     * kcal after the time, and swolf and trip count at the end. For example, type 4 gives seven
     * items across three grid rows, while other swim types give four.
     */
    private fun showSwimSport(sportRunningData: SportRunningData) {
        mItemList.add(
            SportDetailItemBean(
                TimeUtil.formatDuration(sportRunningData.duration),
                getString(StringIds.sport_time)
            )
        )

        if (sportRunningData.sportType == 4 || sportRunningData.sportType == 27) {
            mItemList.add(
                SportDetailItemBean(
                    sportRunningData.totalKcal.toString(),
                    getString(StringIds.sport_run_cal)
                )
            )
        }
        mItemList.add(
            SportDetailItemBean(
                SportDataConverter.getSwimStrokeName(sportRunningData.swimStyle),
                getString(StringIds.sport_main_swim_style)
            )
        )

        mItemList.add(
            SportDetailItemBean(
                SportDataConverter.formatSplitTime(getSpeed(sportRunningData)),
                getString(StringIds.sport_ave_speed)
            )
        )

        mItemList.add(
            SportDetailItemBean(
                sportRunningData.paddleCount.toString(),
                getString(StringIds.paddle_frequency)
            )
        )

        if (sportRunningData.sportType == 4 || sportRunningData.sportType == 27) {
            mItemList.add(
                SportDetailItemBean(
                    sportRunningData.swolf.toString(),
                    getString(StringIds.sport_ave_swolf)
                )
            )

            mItemList.add(
                SportDetailItemBean(
                    sportRunningData.tripTimes.toString(),
                    getString(StringIds.sport_trip_times)
                )
            )
        }
    }


    /***
     * 展示没有gps时候的view
     */
    private fun showNoGpsView(data: SportRunningData) {
        // Clears the top background, hides the map and the mode toggle, and shows the type image.
        // The top area shrinks to 210dp. isNoPath makes share capture ivNoDistance instead of the
        // map.
        mBinding.vTopBg.setBackgroundColor(getColor(ColorRes.transparent))
        isNoPath = true
        mBinding.rlMapView.gone()
        mBinding.ivMode.gone()
        mBinding.ivNoDistance.visible()
        setTopSpaceHeight(AutoSizeUtils.dp2px(this, 210F))

        showSuperTypeImg(data.superType)
    }

    /**
     * 展示运动轨迹
     */
    private fun showSportMapPath() {
        // Needs a map control and at least one point, otherwise the map container is hidden.
        // isShowSportPath lets the track be drawn only once, so later calls, such as toggling back
        // from the no-background view, only swap visibility.
        val map = iMap
        if (map != null && map.sportDetailMapControl != null && sportRunningData != null &&
            sportRunningData!!.points != null && sportRunningData!!.points.size != 0
        ) {
            mBinding.rlMapView.visible()
            mBinding.mapPathview.invisible()
            if (isShowSportPath) {
                return
            }
            isShowSportPath = true
            DebugLogger.log(this.getBleLogTag(), "运动记录gps详情数据size：${sportRunningData?.points?.size}")
            // coordType (0 when the record is null) is passed through withId before drawing, and
            // this activity is passed as the load listener.
            iMap?.sportDetailMapControl?.drawSportPath(sportRunningData?.points,
                withId(sportRunningData?.coordType ?: 0) ,this)
            return
        }
        mBinding.rlMapView.visibility = View.GONE
    }

    /**
     * 展示无背景运动轨迹
     */
    private fun showSportPathNoBg() {
        // Converts the recorded points to view coordinates through the map control and draws them
        // in mapPathview. The map is made invisible, so its layout space is kept. With no control
        // or no points nothing changes here, although the caller still flips the toggle flag.
        iMap?.let {
            if (it.sportDetailMapControl != null && sportRunningData != null &&
                sportRunningData!!.points != null && sportRunningData!!.points.size != 0
            ) {
                mBinding.rlMapView.invisible()
                mBinding.mapPathview.visible()

                mBinding.mapPathview.setData(
                    iMap!!.sportDetailMapControl.getViewPointFromLatLngPoint(
                        sportRunningData?.points
                    )
                )
            }
        }
    }


    /**
     * The spacer height also becomes the scroll threshold for the title bar. For example, if 350dp
     * converts to 1050px, both values are set to 1050.
     */
    private fun setTopSpaceHeight(height: Int) {
        scrollHideHeight = height
        val layoutParams = mBinding.viewShader.layoutParams
        layoutParams.height = height
        mBinding.viewShader.layoutParams = layoutParams
    }

    /**
     * Shows the items in a vertical grid with three columns, so every three items fill one row.
     */
    private fun initRecycler() {
        mAdapter = SportDetailAdapter(mItemList)
        mBinding.rvSportData.apply {
            layoutManager = GridLayoutManager(this@SportDetailActivity, 3, GridLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }


    /**
     * 设置饼状图
     */
    private fun setPiechart() {
        // Each of the six zone percentages fills a text label and a pie slice, in the same order
        // from rest to limit, and each slice has its own fixed color.
        sportHeartrateState?.let {
            mBinding.tvRestPercentValue.text = it.restPercent.toString()
            mBinding.tvDecompressionPercentValue.text = it.decompressionPercent.toString()
            mBinding.tvFatBurningPercentValue.text = it.fatBurningPercent.toString()
            mBinding.tvLungPercentValue.text = it.lungPercent.toString()
            mBinding.tvAnaerobicPercentValue.text = it.anaerobicPercent.toString()
            mBinding.tvLimitPercentValue.text = it.limitPercent.toString()


            mPieChartItems.add(
                ListItem(
                    getColor(ColorRes.color_699CFF),
                    it.restPercent
                )
            )
            mPieChartItems.add(
                ListItem(
                    getColor(ColorRes.color_3AD9DE),
                    it.decompressionPercent
                )
            )
            mPieChartItems.add(
                ListItem(
                    getColor(ColorRes.color_74EE62),
                    it.fatBurningPercent
                )
            )
            mPieChartItems.add(
                ListItem(
                    getColor(ColorRes.color_F8F548),
                    it.lungPercent
                )
            )
            mPieChartItems.add(
                ListItem(
                    getColor(ColorRes.color_FFB258),
                    it.anaerobicPercent
                )
            )
            mPieChartItems.add(
                ListItem(
                    getColor(ColorRes.color_FF6C3F),
                    it.limitPercent
                )
            )
        }

        mBinding.percentView.setPieData(mPieChartItems)
    }

    /**
     * 设置折线图
     */
    private fun setLineChart() {
        val mChart = mBinding.linechartHeart
        sportRunningData?.let {
            mChart.shadeColors = mChart.shadeColors
            // Passes the heart samples, the record's maximum heart rate and its duration to the
            // line chart view.
            mChart.drawHeartRate(it.hrs, it.getMaxSportHeartRate(), it.duration)
        }
    }

    /**
     * Empties both lists, dismisses and drops any share dialog, and recycles the final share
     * bitmap.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPieChartItems.clear()
        mItemList.clear()
        if (null != mShareDialog) {
            mShareDialog!!.dismiss()
            mShareDialog = null
        }

        mShareBitmap?.let {
            it.recycle()
            mShareBitmap = null
        }

    }

    /**
     * initMap receives savedInstanceState for the map's own onCreate, after super.onCreate has
     * run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMap(savedInstanceState)
    }

    /**
     * @param sex 1:男 2:女
     */
    private fun setPersonalPhoto(sex: Int) {
        // Only sex 1 gets the boy placeholder; 2 and any other value get the girl placeholder. The
        // avatar URL is read again from UserInfoManager.
        if (sex == 1) {
            loadWithSize(
                mBinding.ivPhoto,
                UserInfoManager.getInstance().getUserInfo()?.avatar,
                MipmapIds.common_photo_boy
            )
        } else {
            loadWithSize(
                mBinding.ivPhoto,
                UserInfoManager.getInstance().getUserInfo()?.avatar,
                MipmapIds.common_photo_girl
            )
        }
    }


    /**
     * 根据运动类型 展示运动主题图
     */
    private fun showSuperTypeImg(superType: Int) {
        // superType is matched as a string. Ids 1 to 10 except 5 have their own images, and 5 or
        // any other value uses the other-sport image.
        when (superType.toString()) {
            "1" -> {     // 跑步
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_run)
            }
            "9" -> {     // 步行
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_walk)
            }
            "4" -> {     // 户外运动
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_outdoor_sport)
            }
            "2" -> {     // 骑行
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_ride)
            }
            "10" -> {     // 冬季项目
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_winter_sports)
            }
            "7" -> {     // 舞蹈
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_dance)
            }
            "6" -> {     // 球类
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_ballgame)
            }
            "8" -> {     // 格斗运动
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_fight)
            }
            "3" -> {     // 室内运动
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_indoor_sport)
            }
            else -> {     // 其它项目
                mBinding.ivNoDistance.setImageResource(MipmapIds.sport_img_supertype_other_sport)
            }
        }
    }

    /**
     * Adds a "done/target" item for target types 1 to 3: type 1 formats both sides as distances,
     * type 2 shows minutes, and type 3 shows kcal. Other target types add nothing.
     */
    private fun  showTargetValue() {
        val sportRunningData = sportRunningData ?: return

        // A target of zero or below means no target was set, so no item is added.
        if (sportRunningData.targetValue <= 0F) return

        when (sportRunningData.targetType.toString()) {

            // 距离
            "1" -> {
                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalDistance.formatDistance() + "/"
                                + sportRunningData.targetValue.formatDistance(),
                        getString(StringIds.sport_target_distance_km, UnitConverter.getDistanceUnit())
                    )
                )

            }

            // 时长
            "2" -> {
                mItemList.add(
                    SportDetailItemBean(
                        (sportRunningData.duration / 60).toString() + "/" +
                                (sportRunningData.targetValue).toInt(),
                        getString(StringIds.sport_duration_min)
                    )
                )
            }

            // 消耗
            "3" -> {
                mItemList.add(
                    SportDetailItemBean(
                        sportRunningData.totalKcal.toString() + "/" +
                                (sportRunningData.targetValue).toInt(),
                        getString(StringIds.sport_target_cal_kcal)

                    )
                )
            }
        }
    }

}
