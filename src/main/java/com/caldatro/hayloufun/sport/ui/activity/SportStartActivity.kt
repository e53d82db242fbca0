/*
 * Runs one live outdoor sport session on the phone: a 4-second start countdown, a one-second timer
 * that counts active and paused seconds, GPS points from TrackService through LocationTracker, a
 * map, a grid of metric tiles and spoken prompts. SportStartViewModel and SportDataViewModel call
 * back into the activity with running data, watch sport states and merged records, and each data
 * update refreshes the tiles, the top labels, the target progress and the speech checks. Every
 * finish path that keeps a record ends in sportRealFinish, which caches the final SportRunningData
 * in SportCache and opens the detail screen. The flags isRealFinish, isWatchFinish and
 * isClickFromPhone keep these paths from running twice.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.gps.GpsFixtureManager
import com.caldatro.gps.GpsSignal
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.hayloufun.sport.adapter.SportRunningAdapter
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.gps.GPSSignal
import com.caldatro.hayloufun.sport.location.ILoctionInterface
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.map.IMap
import com.caldatro.hayloufun.sport.map.control.RunningMapControl
import com.caldatro.hayloufun.sport.tts.TTSControl
import com.caldatro.hayloufun.sport.util.CountTimerUtil
import com.caldatro.hayloufun.sport.view.SportEndImgView
import com.caldatro.hayloufun.sport.viewmodel.SportDataViewModel
import com.caldatro.hayloufun.sport.viewmodel.SportStartViewModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.utils.DialogUtil
import com.brarivia.hayloufun.databinding.SportActivitySportStartBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData
import app.resources.DrawableIds
import app.core.resources.LayoutIds
import app.resources.StringIds
import app.common.MmkvStore
import app.common.NumberFormatUtils
import app.metrics.DebugLogger
import app.metrics.SportDataConverter
import app.metrics.TimeUtil
import app.metrics.WeatherIconMapper
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import app.view.util.hideView
import app.device.util.ContextHolder
import app.device.util.PermissionChecker
import app.device.util.UnitConverter
import app.map.util.MapFactory
import app.sport.gps.GpsSignalClassifier
import app.sport.location.LocationTracker

/**
 * Reached through the ARouter path "/sport/SportStartActivity". The activity is its own listener
 * for map readiness, BLE sport states, location updates and sport data changes, and init() points
 * both view models at it before any view is built.
 */
@Route(path = "/sport/SportStartActivity")
class SportStartActivity : BaseActivity(LayoutIds.sport_activity_sport_start),
    IMap.OnMapListener,
    SportStartViewModel.IBleDataListerer,
    ILoctionInterface,
    SportDataViewModel.ISportDataListerer {

    private val mBinding: SportActivitySportStartBinding by viewBinding(SportActivitySportStartBinding::bind)
    private val mViewModel: SportStartViewModel by viewModels()
    private val mSportDataViewModel: SportDataViewModel by viewModels()
    /**
     * Created on first use with the current thread's looper, so myLooper() must be non-null there
     * or the !! throws. It carries the 15-second finish timeout, and onDestroy and the finish
     * paths clear its what-0 messages.
     */
    private val mHandler: Handler by lazy { Handler(Looper.myLooper()!!) }

    /**
     * Created by MapFactory in initMap and null until then, so every use goes through a safe call.
     */
    private var iMap: IMap? = null
    /**
     * Latest snapshot from onSportDataChanged, replaced by the merged record in
     * onSportMergeFinish. It stays null until the first update, and both finish checks return
     * early while it is null.
     */
    var sportRunningData: SportRunningData? = null
    /**
     * Holds 1 until initView copies SportCache.sportType. It picks the title, the tile set and the
     * speed label, and completeSportData writes it into the final record.
     */
    var sportType = 1
    var mTestLatitude = 0.0
    var mTestLongitude = 0.0
    /**
     * Last accepted coordinates, written by onLocationChange and seeded in onMapReady; both at 0.0
     * means none yet.
     */
    private var mCurrentLatitude = 0.0
    private var mCurrentLongitude = 0.0
    /**
     * Full last accepted Location, kept so finishLocation can report the final point with its
     * altitude, time, accuracy and speed.
     */
    private var mCurrentLocation: Location? = null
    /**
     * Null unless the session was started from a target. Type "1" is checked against
     * totalDistance, "2" against sportDuration with value × 60, and "3" against totalKcal, so
     * value is a number kept as text.
     */
    var sportTargetType: SportTargetSettingBean? = null
    var sportTargetValue = ""
    var mSportTitle = ""
    /**
     * Must be set by initRecycler before the first onSportDataChanged, because that callback calls
     * notifyDataSetChanged on it.
     */
    lateinit var mAdapter: SportRunningAdapter
    /**
     * Maps TYPE_* keys to the same bean objects held in mItemList, so writing a value through the
     * map changes the tile the adapter draws. A key exists only for tiles that showAvailableData
     * added.
     */
    var dataMap = HashMap<String, SportDetailItemBean>()
    var mItemList = ArrayList<SportDetailItemBean>()

    /**
     * Active seconds, raised by one on each timer tick while isRunning is true.
     */
    var sportDuration = 0L
    /**
     * Paused seconds summed over every pause of the session and never reset on resume; two
     * 30-minute pauses use 3600 of the 7200 allowed seconds.
     */
    var pauseTime = 0L
    /**
     * Each target prompt latches its own flag, so the full and half prompts are spoken at most
     * once per session.
     */
    private var isSpeakTarget = false
    private var isSpeakHalfTarget = false
    /**
     * True until the first startSport, which therefore skips the "continue" prompt.
     */
    var isFirst = true
    /**
     * Scales distance into integer progress units: a target value of 5.0 gives a max of 5000, and
     * a totalDistance of 2.35 gives progress 2350.
     */
    private val DISTANCE_TARGET_SPAN = 1000
    var logFileName: String? = null
    /**
     * Set once the session is really ending; it blocks the pending timeout runnable and every
     * later onSportState.
     */
    private var isRealFinish = false
    /**
     * Set on the first STOP state so later STOPs are ignored. It also gates onMergeData and tells
     * the timeout whether completeSportData has already run.
     */
    private var isWatchFinish = false
    /**
     * Set when finishing started on the phone, by the user or by the pause auto-finish. It
     * suppresses a second finish prompt in sportFinishFromWatch and a second auto-finish in
     * onTick.
     */
    private var isClickFromPhone = false
    /**
     * Created 4 s after onCreate by timeStart and cancelled in onDestroy.
     */
    var sportCountDownTimer: SportCountDownTimer? = null

    /**
     * 2 × 60 × 60 = 7200 seconds of total pause before the session is finished automatically.
     */
    var autoFinishDuration = 2 * 60 * 60  //秒
    /**
     * Both animators are rebuilt in onWindowFocusChanged.
     */
    private var apperaAnim1: ValueAnimator? = null
    private var hiddenAnim1: ValueAnimator? = null

    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms; onFinish restarts the timer, so the session clock is
     * not limited to one day.
     */
    val millisInFuture = 1000L * 60 * 60 * 24
    /**
     * Tick length in ms. Each tick adds countDownInterval / 1000 seconds, so 1000 adds 1 s per
     * tick, while any value under 1000 would add 0 under Long division.
     */
    var countDownInterval = 1000L
    /**
     * Starts true, is flipped by startSport, pauseSport and the finish paths, and decides whether
     * a tick counts as active or paused time.
     */
    var isRunning = true
    /**
     * Next whole distance to announce, starting at 1.
     */
    private var integerDistanche = 1
    /**
     * Read from the KEY_IS_FROM_TARGET extra; while false, no target progress, target prompt or
     * progress update runs.
     */
    var isFromTarget = false

    //整数距离播报
    private fun checkIntegerDistance(sportRunningData: SportRunningData) {
        // Runs only while the "sport_key_is_km_speech" preference is on. The formatted total
        // distance is compared with the next whole number; once it is reached, the counter rises
        // by one and the prompt reads the truncated distance plus unit and the spoken duration.
        // Example: formatDistance giving "1.03" with integerDistanche at 1 speaks "1" plus the
        // unit and sets the counter to 2. Because the counter moves one step per call, it catches
        // up one step per update after a large jump.
        val show: Boolean = MmkvStore.getBool("sport_key_is_km_speech")
        if (show) {
            if (FloatParser.toFloat(
                    DistanceFormatter.formatDistance(sportRunningData.totalDistance)
                ) >= integerDistanche
            ) {
                integerDistanche++
                TTSControl.instance.startSpeak(
                    getString(
                        StringIds.sport_speak_integer_distance,
                        FloatParser.toInt(
                            FloatParser.toFloat(
                                DistanceFormatter.formatDistance(sportRunningData.totalDistance)
                            ).toString()
                        ).toString() + UnitConverter.getDistanceUnit(), getSpeakSportDuration()
                    )
                )
            }
        }

    }

    /**
     * Builds the spoken duration from sportDuration without zero padding. For 3725 s, hour is 1,
     * minute is 2 and second is 5, giving "1" hour "2" minutes "5" seconds. Under one hour the
     * hour part is dropped, so 125 s gives "2" minutes "5" seconds.
     */
    private fun getSpeakSportDuration(): String {
        val second: String = (sportDuration % 60).toString()
        val minute: String = (sportDuration / 60 % 60).toString()
        val hour: String = (sportDuration / 3600).toString()
        val duration: String = if (hour.toInt() > 0) {
            hour + getString(StringIds.common_hour) + minute + getString(StringIds.minute) + second + getString(
                StringIds.common_second
            )
        } else {
            minute + getString(StringIds.minute) + second + getString(StringIds.common_second)
        }
        return duration
    }

    /**
     * Called on every data update: the whole-distance prompt is always checked, the target prompts
     * only in target sessions.
     */
    private fun checkSpeak(sportRunningData: SportRunningData) {
        checkIntegerDistance(sportRunningData)
        if (isFromTarget) {
            checkSportTarget(sportRunningData)
        }
    }

    /**
     * Handles the watch's STOP, which onSportState passes on only once. In scene 1 a session under
     * 120 s, and in scene 2 one under 60 s or with totalDistance × 1000 under 100, ends with
     * finish() alone: no record is cached and no detail screen opens. Longer sessions go to
     * sportFinishFromWatch. Any other scene does nothing here and leaves the activity running.
     */
    private fun checkSportFromWatch() {
        if (sportRunningData == null) {
            return
        }
        when (SportCache.sportScene) {
            1 -> {
                val ifFinishSport = sportRunningData!!.duration < 2 * 60
                if (ifFinishSport) {
                    isRealFinish = true
                    isRunning = false
                    TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_finish_sport))
                    finish()
                } else {
                    sportFinishFromWatch()
                }
            }
            2 -> {
                val ifFinishSport =
                    sportRunningData!!.duration < 60 || (sportRunningData!!.totalDistance * 1000 < 100)
                if (ifFinishSport) {
                    isRealFinish = true
                    isRunning = false
                    TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_finish_sport))
                    finish()
                } else {
                    sportFinishFromWatch()
                }
            }
        }
    }

    /**
     * Type "1" compares totalDistance with value and value / 2. Type "2" compares sportDuration
     * seconds with value minutes × 60, so value "30" speaks the half prompt at 900 s and the full
     * one at 1800 s. Type "3" compares the parsed totalKcal. The half and full flags are separate,
     * so an update that already passes both targets speaks both prompts in a row.
     */
    private fun checkSportTarget(sportRunningData: SportRunningData) {
        sportTargetType?.apply {
            when (type) {
                "1" -> {
                    if (!isSpeakHalfTarget && sportRunningData.totalDistance >= (FloatParser.toFloat(
                            value
                        ) / 2).toFloat()
                    ) {
                        TTSControl.instance.startSpeak(getString(StringIds.sport_complete_half_target))
                        isSpeakHalfTarget = true
                    }
                    if (!isSpeakTarget && sportRunningData.totalDistance >= FloatParser.toFloat(value)
                            .toFloat()
                    ) {
                        TTSControl.instance.startSpeak(getString(StringIds.sport_complete_target))
                        isSpeakTarget = true
                    }
                }
                "2" -> {
                    if (!isSpeakHalfTarget && sportDuration >= FloatParser.toFloat(value) * 60 / 2.toInt()
                    ) {
                        TTSControl.instance.startSpeak(getString(StringIds.sport_complete_half_target))
                        isSpeakHalfTarget = true
                    }
                    if (!isSpeakTarget && sportDuration >= FloatParser.toFloat(value) * 60.toInt()) {
                        TTSControl.instance.startSpeak(getString(StringIds.sport_complete_target))
                        isSpeakTarget = true
                    }
                }
                "3" -> {
                    if (!isSpeakHalfTarget && FloatParser.toFloat(sportRunningData.totalKcal) >= (FloatParser.toFloat(
                            value
                        ) / 2).toFloat()
                    ) {
                        TTSControl.instance.startSpeak(getString(StringIds.sport_complete_half_target))
                        isSpeakHalfTarget = true
                    }
                    if (!isSpeakTarget && FloatParser.toFloat(sportRunningData.totalKcal) >= FloatParser.toFloat(
                            value
                        ).toFloat()
                    ) {
                        TTSControl.instance.startSpeak(getString(StringIds.sport_complete_target))
                        isSpeakTarget = true
                    }
                }
            }
        }

    }

    /**
     * Fills the final record from activity state and must run at most once per record: points are
     * appended with addAll, so a second call would add the track again. Without a target,
     * targetType becomes -100 and targetValue 0F. endTime is in Unix seconds, and coordType falls
     * back to 0 when there is no map. The record's heart-rate setters run last, after duration and
     * points are in place.
     */
    private fun completeSportData() {
        sportRunningData?.run {
            sportType = this@SportStartActivity.sportType
            setSuperType()
            targetType = (
                if (null == sportTargetType || null == sportTargetType!!.type) -100 else FloatParser.toInt(
                    sportTargetType!!.type
                )
            )
            targetValue = (
                if (null == sportTargetType || null == sportTargetType!!.value) 0F else FloatParser.toFloat(
                    sportTargetType!!.value
                )
            )
            this.duration = sportDuration
            this.endTime = System.currentTimeMillis() / 1000
            this.points.addAll(mViewModel.mapHelper.points)
            this.coordType = iMap?.getCoordType(this.points)?.id ?: 0
            this.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
            setMaxSportHeartRate()
            setCalAvrHeartRate()
        }
    }

    /**
     * Timeout guard, 15 s after a finish request, for the case where no merge or other path has
     * completed the finish. If the watch had sent STOP, sportFinishFromWatch has already completed
     * the record, so this only sets dataSource to 1 and passes false. Otherwise, for a phone stop
     * with no STOP reply, it passes true and the record is completed here. Each request posts its
     * own runnable, and once isRealFinish is set any later one does nothing.
     */
    private fun dataDelayedAction() {
        mHandler.postDelayed({
            if (!isRealFinish) {
                DebugLogger.error("SportDataHelper", "SportData from ble is timeout")
                if (isWatchFinish) sportRunningData?.dataSource = 1
                sportRealFinish(!isWatchFinish)
            }
        }, 15000L)
    }

    /**
     * Runs from onDestroy. It unregisters from LocationTracker and stops TrackService, and if a
     * point was ever accepted, it reports the last one to GpsFixtureManager tagged GPS_STOP, with
     * accuracy and speed widened to Double.
     */
    private fun finishLocation() {
        LocationTracker.getInstance().removeListener(this)
        val intent = Intent(this, TrackService::class.java)
        stopService(intent)

        if (mCurrentLocation != null) {
            DebugLogger.debug("GpsSignal by GPS_STOP")
            GpsFixtureManager.getInstance().doGpsFixture(
                mCurrentLocation!!.latitude,
                mCurrentLocation!!.longitude,
                mCurrentLocation!!.altitude,
                mCurrentLocation!!.time,
                mCurrentLocation!!.accuracy.toDouble(),
                mCurrentLocation!!.speed.toDouble(),
                GpsSignal.GPS_STOP
            )
        }

    }

    /**
     * Only the label changes with isShowHourSpeed; the same check picks formatSpeed or
     * formatSplitTime for this tile in onSportDataChanged.
     */
    private fun getSpeedItem(): SportDetailItemBean {
        return if (SportTypeManager.isShowHourSpeed(sportType)) {
            SportDetailItemBean("0", getString(StringIds.sport_hour_speed), DrawableIds.sport_ic_speed)
        } else {
            SportDetailItemBean("0", getString(StringIds.sport_speed), DrawableIds.sport_ic_speed)
        }
    }

    /**
     * Schedules the session timer 4 s out, but calls startSport(false) at once, so location and
     * mViewModel.start() run during the countdown while sportDuration stays 0.
     */
    private fun initCountDownAnimation() {
        timeStart()
        startSport(false)
        CountTimerUtil.startDefaultCountdown(
            mBinding.countDownTimeBinding.tvCountDown,
            object : CountTimerUtil.AnimationState {
                override fun start() {

                }

                override fun repeat() {

                }

                override fun end() {
                    // The overlay is hidden here and again in timeStart, whichever comes first.
                    mBinding.countDownTimeBinding.root.hideView()
                }
            })
    }

    /**
     * Sets the shared running flag; scene 0 registers no receiver through registerWatchReceiver.
     */
    private fun initData() {
        SportDataManager.isSportRunning = true
        if (SportCache.sportScene != 0) {
            mSportDataViewModel.registerWatchReceiver()
        }
    }

    /**
     * The map view fills rlMapView and receives the saved state in onCreate; onSaveInstanceState
     * later forwards to it as well. The map layout starts hidden, so data mode shows first.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        iMap = MapFactory.createMap(this, lifecycle)
        val mapParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        iMap?.run {
            mBinding.mapModeBinding.rlMapView.addView(getMapView(), mapParams)
            onCreate(savedInstanceState)
            addOnMapListener(this@SportStartActivity)
            setEnableLifeCycle(false)
            setEnableTrace(true)
            initialize()
        }
        mBinding.bottomLayout.setVisibility(View.GONE)

    }

    /**
     * The two-column grid and the adapter share mItemList, which showAvailableData fills before
     * the adapter is attached.
     */
    private fun initRecycler() {
        mAdapter = SportRunningAdapter(mItemList)
        showAvailableData()
        mBinding.dataModeBinding.rvSportData.apply {
            layoutManager = GridLayoutManager(
                this@SportStartActivity, 2, GridLayoutManager.VERTICAL, false
            )
            adapter = mAdapter
        }
    }

    /**
     * Runs only when KEY_IS_FROM_TARGET is set. The type defaults to "1", and the value is the
     * stored preference or "0". A type other than "1" to "3" leaves sportTargetType null, so later
     * checks take their non-target branches, while setTargetProgress still shows the progress row
     * without a max or label.
     */
    private fun initTargetValue() {
        isFromTarget = intent.getBooleanExtra(KEY_IS_FROM_TARGET, false)
        if (!isFromTarget) {
            return
        }
        val typeStr = intent.getStringExtra(KEY_TARGET_TYPE) ?: "1"
        when (typeStr) {
            "1" -> {
                sportTargetType = SportTargetSettingBean(
                    typeStr,
                    MmkvStore.getString("sport_key_target_distance") ?: "0"
                )
            }

            "2" -> {
                sportTargetType = SportTargetSettingBean(
                    typeStr,
                    MmkvStore.getString("sport_key_target_time") ?: "0"
                )
            }

            "3" -> {
                sportTargetType =
                    SportTargetSettingBean(
                        typeStr,
                        MmkvStore.getString("sport_key_target_cal") ?: "0"
                    )
            }
        }

        setTargetProgress()
    }

    /**
     * Order matters: sportType must be set before initRecycler, which picks tiles by it, and
     * initTargetValue must run before setTopView and initRecycler, which both read
     * sportTargetType. Sport types other than the three listed leave the title as laid out.
     */
    private fun initView() {
        sportType = SportCache.sportType
        when (sportType) {
            SportTypeManager.SPORTTYE_RUNNING -> mBinding.dataModeBinding.tvSportTitle.text =
                getString(StringIds.sport_outdoor_running)

            SportTypeManager.SPORTTYPE_RIDE -> mBinding.dataModeBinding.tvSportTitle.text =
                getString(StringIds.sport_outdoor_cycling)

            SportTypeManager.SPORTTYPE_WALK -> mBinding.dataModeBinding.tvSportTitle.text =
                getString(StringIds.sport_brisk_walking)
        }
        mBinding.dataModeBinding.rootLayout.isFocusableInTouchMode = true
        mBinding.dataModeBinding.rootLayout.requestFocus()
        mBinding.mapModeBinding.tvDistanceUnit.text = UnitConverter.getDistanceUnit()
        initTargetValue()
        setTopView()
        initListener()
        initRecycler()
        setWeatherView()
    }

    /**
     * From the phone (the default), it clears isRunning, speaks and pauses mViewModel. From the
     * watch, it speaks only if the session was still running and leaves mViewModel alone. Both
     * paths send the location stop command and show the resume controls with the time left before
     * auto-finish, autoFinishDuration - pauseTime; for example 7200 - 600 shows 6600 s.
     */
    private fun pauseSport(isFromWatch: Boolean = false) {
        DebugLogger.debug("${getLogTag()} pauseSport")
        stopLocation()
        if (!isFromWatch) {
            isRunning = false
            TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_pause_sport))
            mViewModel.pause()
        }
        if (isRunning) {
            isRunning = false
            TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_pause_sport))
        }
        mBinding.dataModeBinding.ivStop.setVisibility(View.INVISIBLE)
        mBinding.dataModeBinding.groupStartSport.setVisibility(View.VISIBLE)
        mBinding.dataModeBinding.tvCompleteTime.apply {
            setVisibility(View.VISIBLE)
            text = getString(
                StringIds.sport_complete_time,
                TimeUtil.formatDuration(autoFinishDuration - pauseTime)
            )
        }
    }

    /**
     * Built when the window gains focus, because getHeight() reads 0 before layout. It slides the
     * countdown from twice its height to 0 over 500 ms and disables the view while moving. A new
     * animator replaces the old one on every focus gain.
     */
    private fun setApperaAnimationView() {
        apperaAnim1 =
            ValueAnimator.ofFloat(2f * mBinding.countDownTimeBinding.tvCountDown.getHeight().toFloat(), 0f);
        apperaAnim1?.apply {
            duration = 500
            setTarget(mBinding.countDownTimeBinding.tvCountDown)
            addUpdateListener { animation ->
                mBinding.countDownTimeBinding.tvCountDown.translationY = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.countDownTimeBinding.tvCountDown.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.countDownTimeBinding.tvCountDown.isEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    mBinding.countDownTimeBinding.tvCountDown.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    /**
     * Maps accuracy through GpsSignalClassifier to one of four icons and applies it to both the
     * map-mode and data-mode views, so they always match.
     */
    private fun setGpsView(accuracy: Float) {
        when (GpsSignalClassifier.INSTANCE.classify(accuracy)) {
            GPSSignal.NONE -> {
                mBinding.mapModeBinding.ivSignal.setImageResource(DrawableIds.sports_ic_gps_nosignal)
                mBinding.dataModeBinding.ivDatamodeSignal.setImageResource(DrawableIds.sports_ic_gps_nosignal)
            }

            GPSSignal.WEAK -> {
                mBinding.mapModeBinding.ivSignal.setImageResource(DrawableIds.sport_ic_sport_gps1)
                mBinding.dataModeBinding.ivDatamodeSignal.setImageResource(DrawableIds.sport_ic_sport_gps1)
            }

            GPSSignal.MEDIUM -> {
                mBinding.mapModeBinding.ivSignal.setImageResource(DrawableIds.sport_ic_sport_gps2)
                mBinding.dataModeBinding.ivDatamodeSignal.setImageResource(DrawableIds.sport_ic_sport_gps2)
            }

            GPSSignal.STRONG -> {
                mBinding.mapModeBinding.ivSignal.setImageResource(DrawableIds.sport_ic_sport_gps3)
                mBinding.dataModeBinding.ivDatamodeSignal.setImageResource(DrawableIds.sport_ic_sport_gps3)
            }
        }
    }

    /**
     * Mirror of setApperaAnimationView, moving from 0 to twice the height.
     */
    private fun setHiddenAnimationView() {
        hiddenAnim1 =
            ValueAnimator.ofFloat(0f, 2f * mBinding.countDownTimeBinding.tvCountDown.getHeight().toFloat());
        hiddenAnim1?.apply {
            duration = 500
            setTarget(mBinding.countDownTimeBinding.tvCountDown)
            addUpdateListener { animation ->
                mBinding.countDownTimeBinding.tvCountDown.translationY = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.countDownTimeBinding.tvCountDown.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.countDownTimeBinding.tvCountDown.isEnabled = true

                }

                override fun onAnimationCancel(animation: Animator) {
                    mBinding.countDownTimeBinding.tvCountDown.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    /**
     * Sets the bar's max in the units upDatePorgress later reports. Type "1" uses value × 1000
     * (value "5" gives 5000). Type "2" uses whole minutes × 60 through String.toInt(), so "30"
     * gives 1800, and it needs an integer string. Type "3" keeps the truncated parsed value set
     * before the when.
     */
    @SuppressLint("StringFormatInvalid")
    private fun setTargetProgress() {
        if (isFromTarget) {
            mBinding.dataModeBinding.rlTargetProgress.setVisibility(View.VISIBLE)
            sportTargetType?.apply {
                mBinding.dataModeBinding.sportProgress.max = FloatParser.toFloat(value).toInt()
                when (type) {
                    "1" -> {
                        mBinding.dataModeBinding.sportProgress.max =
                            (FloatParser.toFloat(value) * DISTANCE_TARGET_SPAN).toInt()
                        mBinding.dataModeBinding.tvProgressTargetValue.text = getString(
                            StringIds.sport_match_target_distance,
                            DistanceFormatter.formatDistanceNumber(
                                FloatParser.toFloat(value),
                                false
                            ) + UnitConverter.getDistanceUnit()
                        )
                    }

                    "2" -> {
                        mBinding.dataModeBinding.sportProgress.max = value.toInt() * 60
                        mBinding.dataModeBinding.tvProgressTargetValue.text =
                            getString(StringIds.sport_match_target_min, value)
                    }

                    "3" -> {
                        mBinding.dataModeBinding.tvProgressTargetValue.text =
                            getString(StringIds.sport_match_target_cal, value)
                    }
                }
            }

        } else {
            mBinding.dataModeBinding.rlTargetProgress.setVisibility(View.GONE)
        }

    }

    /**
     * Initial text for the two top labels: tvValueToTarget holds the target metric and
     * tvValueToOther the duration, except for time targets, where they swap roles and the other
     * label holds distance. No target is laid out like a distance target.
     */
    private fun setTopView() {
        when (sportTargetType?.type ?: "") {
            "1" -> {
                mBinding.dataModeBinding.tvValueToTarget.text = "0.00"
                mBinding.dataModeBinding.tvValueToOther.text = "00:00:00"
                mBinding.dataModeBinding.tvSportUnit.text =
                    getString(StringIds.sport_running_distance, UnitConverter.getDistanceUnit())
            }

            "2" -> {
                mBinding.dataModeBinding.tvValueToTarget.text = "00:00:00"
                mBinding.dataModeBinding.tvValueToOther.text = "0.00"
                mBinding.dataModeBinding.tvSportUnit.setText(StringIds.duration)
            }

            "3" -> {
                mBinding.dataModeBinding.tvValueToTarget.text = "0"
                mBinding.dataModeBinding.tvValueToOther.text = "00:00:00"
                mBinding.dataModeBinding.tvSportUnit.setText(StringIds.sport_run_cal)
            }

            else -> {
                mBinding.dataModeBinding.tvValueToTarget.text = "0.00"
                mBinding.dataModeBinding.tvValueToOther.text = "00:00:00"
                mBinding.dataModeBinding.tvSportUnit.text =
                    getString(StringIds.sport_running_distance, UnitConverter.getDistanceUnit())
            }

        }
    }

    /**
     * Reads the optional "weatherData" parcelable; without it the weather views keep their layout
     * defaults, and a missing currTem reads as "0".
     */
    private fun setWeatherView() {
        val weatherData: WeatherInfo? = intent.getParcelableExtra("weatherData")
        weatherData?.run {
            mBinding.mapModeBinding.tvTemp.setText(
                DistanceFormatter.formatTemperature(
                    FloatParser.toInt(
                        this.currTem ?: "0"
                    )
                )
            )
            mBinding.mapModeBinding.ivWeather.setImageResource(
                WeatherIconMapper.getWeatherIcon(
                    this.wea
                )
            )

        }
    }

    /**
     * Tiles by show type: 3 gives calories or distance, speed, heart rate and steps; 0 gives
     * calories and heart rate; 1 gives calories or distance, speed and heart rate; 2 gives
     * calories or distance and heart rate. Any other show type leaves the grid empty. Each bean
     * goes into both mItemList and dataMap.
     */
    private fun showAvailableData() {
        when (SportTypeManager.getSportShowType(sportType)) {
            3 -> {
                showCalOrDistance()
                mItemList.add(getSpeedItem().also {
                    dataMap[TYPE_SPEED] = it
                })
                mItemList.add(
                    SportDetailItemBean(
                        "0",
                        getString(StringIds.sport_sport_heartrate),
                        DrawableIds.sport_ic_heart, TYPE_HEARTRATE
                    ).also {
                        dataMap[TYPE_HEARTRATE] = it
                    })
                mItemList.add(
                    SportDetailItemBean(
                        "0", getString(
                            StringIds.sport_step
                        ), DrawableIds.sport_ic_step
                    ).also { dataMap[TYPE_STEP] = it
                    })

            }

            0 -> {
                mItemList.add(SportDetailItemBean("0", getString(StringIds.sport_cal), DrawableIds.sport_ic_cal).also {
                    dataMap[TYPE_CAL] = it
                })
                mItemList.add(
                    SportDetailItemBean(
                        "0",
                        getString(StringIds.sport_sport_heartrate),
                        DrawableIds.sport_ic_heart, TYPE_HEARTRATE
                    ).also {
                        dataMap[TYPE_HEARTRATE] = it
                    })

            }

            1 -> {
                showCalOrDistance()
                mItemList.add(getSpeedItem().also {
                    dataMap[TYPE_SPEED] = it
                })
                mItemList.add(
                    SportDetailItemBean(
                        "0",
                        getString(StringIds.sport_sport_heartrate),
                        DrawableIds.sport_ic_heart, TYPE_HEARTRATE
                    ).also {
                        dataMap[TYPE_HEARTRATE] = it
                    })

            }

            2 -> {
                showCalOrDistance()
                mItemList.add(
                    SportDetailItemBean(
                        "0",
                        getString(StringIds.sport_sport_heartrate),
                        DrawableIds.sport_ic_heart, TYPE_HEARTRATE
                    ).also {
                        dataMap[TYPE_HEARTRATE] = it
                    })
            }
        }

    }

    /**
     * With a calorie target, calories already fill the top label, so the tile shows distance
     * instead; otherwise it shows calories.
     */
    private fun showCalOrDistance() {
        if ((sportTargetType?.type ?: "") == "3") {
            mItemList.add(SportDetailItemBean("0", getString(StringIds.sport_distance), DrawableIds.sport_ic_distance).also {
                dataMap[TYPE_DISTANCE] = it
            })
        } else {
            mItemList.add(SportDetailItemBean("0", getString(StringIds.sport_cal), DrawableIds.sport_ic_cal).also {
                dataMap[TYPE_CAL] = it
            })
        }
    }

    /**
     * One callback resumes with startSport(), which speaks the "continue" prompt because isFirst
     * is already false. The other speaks, sets isRealFinish, stops the view model and closes
     * without caching a record or opening the detail screen.
     */
    private fun showSportDialog(content: String) {
        DialogUtil.showDefaultDialog(
            this, "",
            content,
            false,
            getString(StringIds.sport_finish_sport),
            getString(StringIds.sport_continue_sport),
            {
                startSport()
            }) {
            TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_finish_sport))
            isRealFinish = true
            mViewModel.stop()
            finish()
        }
    }

    /**
     * Phone-started finish. With a watch connected it shows loading, stops the view model and arms
     * the 15 s timeout; if a STOP state then arrives, checkSportFromWatch takes over and
     * isClickFromPhone keeps it from speaking again. Without a watch it finishes at once with a
     * freshly completed record.
     */
    private fun sportFinishFromPhone() {
        isRunning = false
        isClickFromPhone = true
        DebugLogger.debug("${getLogTag()} sportFinishFromPhone")
        TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_finish_sport))
        if (HyApplication.mApp.isWatchConnected) {
            showLoadingDialog("", false)
            mViewModel.stop()
            dataDelayedAction()
        } else {
            sportRealFinish()
        }
    }

    /**
     * Completes the record here, which is why every later sportRealFinish on this path passes
     * false. For LS02-family watches it also requests the watch history; a merge reaching
     * onSportMergeFinish finishes the session first, otherwise the timeout does. The !! holds
     * because checkSportFromWatch returns when the record is null.
     */
    private fun sportFinishFromWatch() {
        showLoadingDialog("", false)
        isRunning = false
        if (!isClickFromPhone) {
            TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_finish_sport))
        }
        completeSportData()
        mHandler.removeMessages(0)
        dataDelayedAction()
        if (CommonUtil.isLs02FamilyWatch()) {
            mSportDataViewModel.getWatchHistoryData(sportRunningData!!)
        }
    }

    /**
     * Last step of every finish that keeps a record. The flag is set first so the timeout and
     * sport states stop acting, and the record is completed only when the caller has not already
     * done it. The record is cached in SportCache before navigation so the detail screen can read
     * it, then the activity closes.
     */
    private fun sportRealFinish(isCompleteSportData: Boolean = true) {
        isRealFinish = true
        mHandler.removeMessages(0)
        if (isCompleteSportData) {
            completeSportData()
            sportRunningData?.dataSource = 1
        }
        SportCache.sportRunningData = sportRunningData
        ARouter.getInstance().build("/sport/SportDetailActivity")
            .withInt(SportDetailActivity.KEY_SPORT_OPEN_TYPE, SportDetailActivity.TYPE_FROM_RUNNING)
            .withInt(SportDetailActivity.KEY_SPORT_TYPE, sportType)
            .navigation()
        finish()
    }

    /**
     * Registers for location updates, then starts TrackService with key_cmd 1; on API 26 and up it
     * uses startForegroundService, which requires the service to call startForeground soon after.
     */
    private fun startLocation() {
        LocationTracker.getInstance().addListener(this)
        val intent = Intent(this, TrackService::class.java)
        intent.putExtra("key_cmd", 1)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }

    }

    /**
     * Does not stop the service or unregister the listener; it sends key_cmd 4 through the same
     * start call. Points that still arrive reach parseSportData with isRunning false.
     */
    private fun stopLocation() {
        val intent = Intent(this, TrackService::class.java)
        intent.putExtra(
            "key_cmd",
            4
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Uses its own Handler, so clearing mHandler does not cancel it; the isDestroyed check covers
     * an activity closed within the 4 s.
     */
    private fun timeStart() {
        Handler(Looper.myLooper()!!).postDelayed({
            if (isDestroyed) return@postDelayed
            sportCountDownTimer = SportCountDownTimer(millisInFuture);
            sportCountDownTimer?.start();
            mBinding.countDownTimeBinding.root.hideView()
            TTSControl.instance.startSpeak(getString(StringIds.sport_tts_start_sport))
        }, 4000)
    }

    /**
     * Reports progress in the units setTargetProgress chose: distance × 1000, seconds, or
     * truncated kcal. The else branch serves target sessions with no recognised type.
     */
    private fun upDatePorgress(sportData: SportRunningData) {
        if (!isFromTarget) {
            return
        }
        when (sportTargetType?.type ?: "") {
            "1" -> {
                mBinding.dataModeBinding.sportProgress.setProgress(
                    (sportData.totalDistance * DISTANCE_TARGET_SPAN).toInt()
                )
            }

            "2" -> {
                mBinding.dataModeBinding.sportProgress.setProgress(sportDuration.toInt())
            }

            "3" -> {
                mBinding.dataModeBinding.sportProgress.setProgress(
                    FloatParser.toFloat(sportData.totalKcal).toInt()
                )
            }

            else -> {
                mBinding.dataModeBinding.sportProgress.setProgress(sportData.totalDistance.toInt())
            }

        }
    }

    /**
     * Writes the per-update value labels, while the duration labels come from updateSportTime on
     * each tick. For time targets the distance is written with its unit, unlike the initial
     * "0.00".
     */
    private fun updateTopView(sportData: SportRunningData) {
        when (sportTargetType?.type ?: "") {
            "1" -> {
                mBinding.dataModeBinding.tvValueToTarget.text =
                    DistanceFormatter.formatDistance(sportData.totalDistance)
            }

            "2" -> {
                mBinding.dataModeBinding.tvValueToOther.text =
                    DistanceFormatter.formatDistance(
                        sportData.totalDistance
                    ) + UnitConverter.getDistanceUnit()
            }

            "3" -> {
                mBinding.dataModeBinding.tvValueToTarget.text = sportData.totalKcal.toString()
            }

            else -> {
                mBinding.dataModeBinding.tvValueToTarget.text =
                    DistanceFormatter.formatDistance(sportData.totalDistance)
            }
        }

        upDatePorgress(sportData)
    }

    /**
     * Runs when the finish button reports onRecordFinishedListener. In scene 0 the session
     * finishes at once only when duration is over 60 and totalDistance × 1000 is over 100;
     * boundary values fall to a dialog, for example 90 s with 0.1 gives exactly 100, matches
     * neither distance test and reaches the last branch. Scene 1 asks under 120 s, and scene 2
     * asks under 60 s or under 100, before calling sportFinishFromPhone. Any other scene does
     * nothing.
     */
    fun checkSport() {
        if (sportRunningData == null) return
        when (SportCache.sportScene) {
            0 -> {
                if (sportRunningData!!.duration > 1 * 60 && sportRunningData!!.totalDistance * 1000 > 100) {//结束运动大于1分钟，运动距离大于100m
                    TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_finish_sport))
                    sportRealFinish()
                } else if (sportRunningData!!.duration > 1 * 60 && sportRunningData!!.totalDistance * 1000 < 100) {//结束运动大于1分钟，运动距离小于100m
                    showSportDialog(getString(StringIds.sport_distance_short_tips))
                } else if (sportRunningData!!.duration < 1 * 60 && sportRunningData!!.totalDistance * 1000 > 100) {//结束运动小于1分钟，运动距离大于100m
                    showSportDialog(getString(StringIds.sport_duration_short_tips))
                } else {
                    showSportDialog(getString(StringIds.sport_duration_short_tips))
                }
            }

            1 -> {
                if (sportRunningData!!.duration < 2 * 60) {//结束运动小于2分钟
                    showSportDialog(getString(StringIds.sport_duration_short_tips))
                } else {
                    sportFinishFromPhone()
                }
            }

            2 -> {
                if (sportRunningData!!.duration < 1 * 60 || (sportRunningData!!.totalDistance * 1000 < 100)) {//结束运动小于1分钟或者运动距离小于100m
                    showSportDialog(getString(StringIds.sport_duration_short_tips))
                } else {
                    sportFinishFromPhone()
                }
            }
        }
    }

    /**
     * Serves the first start and every resume. Missing permissions are only logged, and location
     * starts regardless. When the resume came from the watch, mViewModel.start() is skipped
     * because the watch already resumed.
     */
    fun startSport(isFromWatch: Boolean = false) {
        DebugLogger.logTagged("gps", "startSport")
        isRunning = true
        mViewModel.setRunning(isRunning)

        val permissions = PermissionChecker.getRequiredPermissions(this)
        if (permissions != null) {
            DebugLogger.debug("权限验证失败 ${permissions.size}")
            permissions.forEach {
                DebugLogger.debug("失败权限 $it")
            }
        } else {
            DebugLogger.debug("权限验证通过")
        }

        startLocation()
        if (!isFirst) {
            TTSControl.instance.startSpeak(ContextHolder.getStringRes(StringIds.sport_tts_continue_sport))
        }
        isFirst = false
        if (!isFromWatch) {
            mViewModel.start()
        }
        mBinding.dataModeBinding.ivStop.setVisibility(View.VISIBLE)
        mBinding.dataModeBinding.groupStartSport.setVisibility(View.INVISIBLE)
        mBinding.dataModeBinding.tvCompleteTime.setVisibility(View.INVISIBLE)
    }

    /**
     * Called on every active tick: duration goes to tvValueToTarget for time targets and to
     * tvValueToOther otherwise.
     */
    fun updateSportTime() {
        when (sportTargetType?.type ?: "") {
            "1" -> {
                mBinding.dataModeBinding.tvValueToOther.text = TimeUtil.formatDuration(sportDuration)
            }

            "2" -> {
                mBinding.dataModeBinding.tvValueToTarget.text = TimeUtil.formatDuration(sportDuration)
            }

            "3" -> {
                mBinding.dataModeBinding.tvValueToOther.text = TimeUtil.formatDuration(sportDuration)
            }

            else ->
                mBinding.dataModeBinding.tvValueToOther.text = TimeUtil.formatDuration(sportDuration)
        }

    }

    /**
     * Listeners are assigned before initData registers the watch receiver, so callbacks land here
     * from the start.
     */
    override fun init() {
        mViewModel.listerer = this
        mSportDataViewModel.listener = this
        initData()
        initView()
    }

    /**
     * The finish button acts only through onRecordFinishedListener. ivClose re-centres the map on
     * the last accepted point, and ivMap and ivToStartMode toggle between data mode and map mode.
     */
    fun initListener() {
        mBinding.dataModeBinding.ivStop.setOnClickListener { pauseSport() }
        mBinding.dataModeBinding.ivStart.setOnClickListener { startSport() }
        mBinding.dataModeBinding.ivSportFinish.setOnLongClickListener(object : SportEndImgView.OnLongClickListener {
            override fun onLongClick() {
            }

            override fun onRecordFinishedListener() {
                checkSport()
            }

            override fun onNoMinRecord(currentTime: Int) {

            }

        })
        mBinding.dataModeBinding.ivSetting.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SportSettingActivity::class.java
                )
            )
        }
        mBinding.dataModeBinding.ivMap.setOnClickListener {
            mBinding.middleLayout.setVisibility(View.GONE)
            mBinding.bottomLayout.setVisibility(View.VISIBLE)
        }
        mBinding.mapModeBinding.ivClose.setOnClickListener {
            val mMapControl: RunningMapControl.IRunningMapControl? = mViewModel.mapHelper.mControl
            // A coordinate counts as known unless both values are still exactly zero.
            if (mCurrentLatitude != 0.0 || mCurrentLongitude != 0.0) {
                mMapControl?.moveToLocation(mCurrentLatitude, mCurrentLongitude)
            }
        }
        mBinding.mapModeBinding.ivToStartMode.setOnClickListener {
            mBinding.middleLayout.setVisibility(View.VISIBLE)
            mBinding.bottomLayout.setVisibility(View.GONE)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back does not end the session: it opens the home screen, so the activity and its timer keep
     * running.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    /**
     * The countdown and startSport run before the map exists; onLocationChange does not touch
     * iMap, so early points are still handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCountDownAnimation()
        initMap(savedInstanceState)
    }

    /**
     * Cleans up however the session ended. Cancelling the timer also stops onFinish from
     * restarting it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(0)
        finishLocation()
        dismissLoading()
        sportCountDownTimer?.cancel()
        sportCountDownTimer = null
    }

    /**
     * Drops points whose latitude and longitude both truncate to 0 (each strictly between -1 and 1
     * degrees) and points with accuracy over 100 m, before any state changes. An accepted point
     * updates the last coordinates and the signal icon, then goes to mapHelper with the current
     * duration and running state.
     */
    override fun onLocationChange(location: Location) {
        if (location.latitude.toInt() == 0 && location.longitude.toInt() == 0) {
            DebugLogger.warn("err point")
            return
        }
        if (location.accuracy > 100) {
            DebugLogger.warn("err accuracy")
            return
        }
        val lat = location.latitude
        val lng = location.longitude
        mCurrentLocation = location
        mCurrentLatitude = lat
        mCurrentLongitude = lng

        DebugLogger.info("onLocationChanged:duration ${sportDuration}  latitude: $lat ,longitude: $lng " +
                ",accuracy: ${location.accuracy}, speed:${location.speed}")
        try {
            // A failure while drawing the signal icon is swallowed, so the point still reaches
            // parseSportData.
            setGpsView(location.accuracy)
        } catch (e: Exception) {

        }
        mViewModel.mapHelper.parseSportData(
            location,
            lat,
            lng,
            location.accuracy,
            location.speed,
            sportDuration,
            isRunning,
            location.time
        )
    }

    override fun onLocationChanged(locationBundle: Bundle?) {
        if (iMap == null || locationBundle == null) return
        val lat = locationBundle.getDouble("latitude", 0.0)
        val lng = locationBundle.getDouble("longitude", 0.0)
        val accuracy = locationBundle.getFloat("accuracy", 0f)
        val speed = locationBundle.getFloat("speed", 0f)
    }

    /**
     * Hands the running map control to the view model. If TrackService already holds a latitude
     * whose integer part is non-zero, it copies both static coordinates and centres the map there.
     */
    override fun onMapReady(iMapParams: IMap?) {
        mViewModel.setMapControl(iMap?.getRunningMapControl())
        TrackService.sCurrentLatitude.let {
            if (it.toInt() != 0) {
                mCurrentLatitude = it
                mCurrentLongitude = TrackService.sCurrentLongitude
                iMap?.getRunningMapControl()?.moveToLocation(mCurrentLatitude, mCurrentLongitude)
            }
        }
        DebugLogger.info("${getLogTag()} onMapReady")
    }

    /**
     * Watch records are merged only after the STOP state has been processed.
     */
    override fun onMergeData(data: List<SportData>) {
        if (isWatchFinish) {
            sportRunningData?.run {
                mSportDataViewModel.mergeBleData(data, this)
            }
        }
    }

    /**
     * mapHelper follows the activity's pause and resume here.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.mapHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.mapHelper.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        iMap?.onSaveInstanceState(outState)
    }

    /**
     * Main update path: stores the snapshot, updates only the tiles present in dataMap, redraws
     * the grid, refreshes the map-mode distance, time and speed, then the top labels, progress and
     * speech checks. With hour speed, a positive sportRealSpeed is shown through formatSpeed and
     * anything else as "--"; otherwise pace comes from formatSplitTime.
     */
    override fun onSportDataChanged(sportRunningData: SportRunningData) {
        sportRunningData?.run {

            this@SportStartActivity.sportRunningData = this
            dataMap.get(TYPE_DISTANCE)?.run {
                value = totalDistance.toString()
            }
            dataMap.get(TYPE_CAL)?.run {
                value = totalKcal.toString()
            }
            dataMap.get(TYPE_SPEED)?.run {
                if (SportTypeManager.isShowHourSpeed(this@SportStartActivity.sportType)) {
                    if (sportRunningData.sportRealSpeed > 0) {
                        value = DistanceFormatter.formatSpeed(sportRunningData.sportRealSpeed)
                    } else {
                        value = "--"
                    }
                } else {
                    value = SportDataConverter.formatSplitTime(sportRealSpace)
                }
            }
            dataMap.get(TYPE_HEARTRATE)?.run {
                value = sportHeart.toString()
            }
            dataMap.get(TYPE_STEP)?.run {
                value = totalSteps.toString()
            }
            mAdapter.notifyDataSetChanged()
            //地图模式显示
            mBinding.mapModeBinding.tvMapDistance.setText(
                DistanceFormatter.formatDistance(
                    this.totalDistance
                )
            )
            // The map time uses the tick-based sportDuration of the activity, not the record's own
            // duration.
            mBinding.mapModeBinding.tvMapTime.setText(NumberFormatUtils.formatHms(sportDuration.toInt()))
            //地图模式显示
            if (SportTypeManager.isShowHourSpeed(this@SportStartActivity.sportType)) {
                mBinding.mapModeBinding.tvMapSpeedText.setText(getString(StringIds.sport_hour_speed))
                if (this@run.sportRealSpeed > 0) {
                    mBinding.mapModeBinding.tvMapSpeed.setText(DistanceFormatter.formatSpeed(this@run.sportRealSpeed))
                } else {
                    mBinding.mapModeBinding.tvMapSpeed.setText("--")
                }
            } else {
                mBinding.mapModeBinding.tvMapSpeedText.setText(getString(StringIds.sport_speed))
                mBinding.mapModeBinding.tvMapSpeed.setText(SportDataConverter.formatSplitTime(sportRealSpace))
            }

            updateTopView(this)
            checkSpeak(this)
        }
    }

    /**
     * The merged record replaces the current one, and false keeps completeSportData from appending
     * the points a second time.
     */
    override fun onSportMergeFinish(sportRunningData: SportRunningData) {
        this.sportRunningData = sportRunningData
        sportRealFinish(false)
    }

    /**
     * After the real finish every state is ignored. CONTINUE resumes only while paused and passes
     * true so the view model is not started again; PAUSE always calls pauseSport(true); STOP is
     * acted on only once.
     */
    override fun onSportState(sportState: SportState) {
        if (isRealFinish) {
            DebugLogger.debug("onSportState isRealFinish")
            return
        }
        when (sportState) {
            SportState.CONTINUE -> {
                if (!isRunning) {
                    startSport(true)
                }
            }

            SportState.PAUSE -> {
                DebugLogger.debug("onSportState $sportState")
                pauseSport(true)
            }

            SportState.STOP -> {
                DebugLogger.debug("onSportState $sportState")
                if (!isWatchFinish) {
                    isWatchFinish = true
                    checkSportFromWatch()
                }
            }

            else -> {}
        }
    }

    /**
     * The animators are rebuilt on each focus gain, before super is called.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            setApperaAnimationView()
            setHiddenAnimationView()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Inner class, so it reads and writes isRunning, the duration counters and the bindings
     * directly.
     */
    inner class SportCountDownTimer(millisInFuture: Long) : CountDownTimer(
        millisInFuture,
        countDownInterval
    ) {
        /**
         * Each tick counts either as active time or as paused time, never both.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (isRunning) {
                sportDuration += countDownInterval / 1000;
                mViewModel.updateDuration(sportDuration)
                updateSportTime()
            } else {
                pauseTime += countDownInterval / 1000
                mBinding.dataModeBinding.tvCompleteTime.text = getString(
                    StringIds.sport_complete_time,
                    TimeUtil.formatDuration(autoFinishDuration - pauseTime)
                )
                // Once the total pause reaches autoFinishDuration (2 h = 7200 s), this ends the
                // sport as if it were stopped on the phone. This happens only once per session.
                if (pauseTime >= autoFinishDuration && !isClickFromPhone) sportFinishFromPhone()
            }

        }

        override fun onFinish() { // 计时完毕时触发
            // Restarts the same instance from millisInFuture, so the session clock keeps ticking
            // past one day.
            sportCountDownTimer?.start()
        }
    }

    /**
     * The first three keys name intent extras; the TYPE_* keys index dataMap.
     */
    companion object {
        const val KEY_IS_FROM_TARGET = "key_is_from_target"
        const val KEY_TARGET_TYPE = "key_target_type"
        const val KEY_SPORT_TYPE = "key_sport_type"
        const val TYPE_DISTANCE = "distance" // 距离
        const val TYPE_STEP = "step" // 步数
        const val TYPE_CAL = "cal" // 卡路里
        const val TYPE_SPEED = "speed" // 速度
        const val TYPE_HEARTRATE = "heartrate" // 心率值
    }
}
