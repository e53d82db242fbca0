/*
 * Shows the sport home tab: a horizontal list of three sport types, the selected type's distance
 * figures, the weather and a GPS signal icon, with entry points to settings, targets, records,
 * devices and the running screen. Selecting a tab writes SportCache.sportType through
 * updateSportIcon, and startSport passes that cached type on. onResume requests the three totals
 * into their own StateLiveData fields, which observeUi watches. It also starts LocationTracker
 * when location permission is granted, and onLocationChange then maps fix accuracy to one of four
 * signal icons. onPause detaches from the tracker and stops it unless a session is running.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.content.Intent
import android.location.Location
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.viewBindingFragment
import app.device.util.PermissionChecker
import app.device.util.UnitConverter
import app.metrics.WeatherIconMapper
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.sport.gps.GpsSignalClassifier
import app.sport.location.LocationTracker
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import com.alibaba.android.arouter.launcher.ARouter
import com.brarivia.hayloufun.databinding.SportFragmentBinding
import com.brarivia.lib_base.observer.StateLiveData
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.adapter.SportTabTypeAdapter
import com.caldatro.hayloufun.sport.bean.SportType
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.gps.GPSSignal
import com.caldatro.hayloufun.sport.location.ILoctionInterface
import com.caldatro.hayloufun.sport.ui.activity.SportRecordActivity
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.viewmodel.SportRecordViewModel
import com.caldatro.hayloufun.sport.viewmodel.SportViewModel
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopBinding
import com.caldatro.lib_service.bean.SportRecordTotal

/**
 * The sport tab of the home screen: pick running, walking or riding, see that sport's totals, the
 * GPS signal and the weather, and start a session.
 */
class SportFragment : SportCheckFragment(ResourceIds.sport_fragment), ILoctionInterface {

    internal val mBinding by viewBindingFragment(SportFragmentBinding::bind)
    internal val contentViewModel: SportViewModel by viewModels()
    private val recordViewModel: SportRecordViewModel by viewModels()

    // Running, walking and riding totals, each from its own main-type query.
    private val runTotalData = StateLiveData<SportRecordTotal>()
    private val walkTotalData = StateLiveData<SportRecordTotal>()
    private val rideTotalData = StateLiveData<SportRecordTotal>()

    /**
     * Totals are held as text and parsed with FloatParser.toFloat when shown. The "0" defaults
     * make a tab show zero until figures arrive. selectedPosition 0 is running, the first entry of
     * sportTypes.
     */
    var runDistance = "0"
    var runTotal = "0"
    var walkDistance = "0"
    var walkTotal = "0"
    var rideDistance = "0"
    var rideTotal = "0"
    var selectedPosition = 0

    /**
     * Built on first use because getString needs the fragment attached. Running starts selected,
     * matching selectedPosition 0. The adapter below shares this same list, so flipping isSelect
     * here changes what it shows.
     */
    private val sportTypes by lazy {
        mutableListOf(
            SportType(SportTypeManager.SPORTTYE_RUNNING, getString(StringIds.sport_outdoor_running), true),
            SportType(SportTypeManager.SPORTTYPE_WALK, getString(StringIds.sport_brisk_walking), false),
            SportType(SportTypeManager.SPORTTYPE_RIDE, getString(StringIds.sport_outdoor_cycling), false),
        )
    }
    private val typeAdapter by lazy { SportTabTypeAdapter(sportTypes) }

    /**
     * Key 1 is scan and key 2 is add device.
     */
    internal val filterSignList by lazy {
        arrayListOf(
            KeyValueParam("1", getString(StringIds.common_scan_and_scan)),
            KeyValueParam("2", getString(StringIds.common_add_device))
        )
    }

    /**
     * Created on the first tap of firstIcon, because requireContext needs an attached fragment at
     * that moment.
     */
    private val homePop by lazy {
        BasePopWindow<CommonDailyManageFilterPopBinding>(
            ResourceIds.common_daily_manage_filter_pop,
            requireContext(),
            SportFragmentHomePopClosure2x1(this)
        )
    }

    override fun initView() {
        mBinding.listView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.listView.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position -> selectSportType(position) }
        mBinding.firstIcon.setOnClickListener { homePop.showAtDropDownLeft(it) }
        mBinding.titleText.setOnClickListener {
            startActivity(Intent(requireContext(), SportSettingActivity::class.java))
        }
        mBinding.subtitleText.setOnClickListener {
            startActivity(Intent(requireContext(), SportTargetSettingActivity::class.java))
        }
        mBinding.headerLayout.setOnClickListener {
            startActivity(Intent(requireContext(), SportRecordActivity::class.java))
        }
        mBinding.statusIcon.setOnClickListener { startSport(SportFragmentInitClosure2x1(this)) }
        mBinding.firstValueText.text = getString(StringIds.sport_max_distance)
        // observeUi and the weather observer are set up before updateSportIcon. The first tab's
        // labels and SportCache.sportType are therefore set as soon as the view exists.
        observeUi()
        contentViewModel.registerWeatherDataObserver()
        updateSportIcon(selectedPosition)
    }

    private fun observeUi() {
        // Each StateLiveData hands only its success state to its own closure built on this
        // fragment.
        runTotalData.observeState(viewLifecycleOwner) { doOnSuccess(SportFragmentObserveUiClosure1x1(this@SportFragment)) }
        walkTotalData.observeState(viewLifecycleOwner) { doOnSuccess(SportFragmentObserveUiClosure2x1(this@SportFragment)) }
        rideTotalData.observeState(viewLifecycleOwner) { doOnSuccess(SportFragmentObserveUiClosure3x1(this@SportFragment)) }
        contentViewModel.weatherLiveData.observe(viewLifecycleOwner) { weather ->
            mBinding.secondValueText.text =
                DistanceFormatter.formatTemperature(FloatParser.toInt(weather.currTem ?: "0"))
            mBinding.fourthIcon.setImageResource(WeatherIconMapper.getWeatherIcon(weather.wea))
        }
    }

    override fun onResume() {
        super.onResume()
        // Totals are requested on every resume, so the figures refresh after returning from a
        // session or the record screen.
        recordViewModel.getTotalData(SportTypeManager.SPORTTYE_RUNNING, runTotalData)
        recordViewModel.getTotalData(SportTypeManager.SPORTTYPE_WALK, walkTotalData)
        recordViewModel.getTotalData(SportTypeManager.SPORTTYPE_RIDE, rideTotalData)
        contentViewModel.loadWeatherInfo()
        // Without location permission the tracker is not started, and the GPS icon keeps whatever
        // it shows.
        if (PermissionChecker.hasLocationPermissions(requireContext())) {
            LocationTracker.getInstance().addListener(this)
            LocationTracker.getInstance().start(requireContext())
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed even if onResume never added it.
        LocationTracker.getInstance().removeListener(this)
        // A running session keeps the tracker for itself.
        if (SportCache.sportRunningData == null) LocationTracker.getInstance().stop(requireContext())
    }

    private fun selectSportType(position: Int) {
        // Only the tapped index ends up selected. An index outside the list clears all selections,
        // and updateSportIcon then returns early.
        sportTypes.forEachIndexed { index, type -> type.isSelect = index == position }
        typeAdapter.notifyDataSetChanged()
        selectedPosition = position
        updateSportIcon(position)
    }

    /**
     * Shows the start icon, totals and labels of the sport at this tab position, and makes it the
     * sport that a start runs.
     */
    fun updateSportIcon(position: Int) {
        // An out-of-range position leaves SportCache.sportType and the views unchanged.
        val type = sportTypes.getOrNull(position)?.type ?: return
        SportCache.sportType = type
        // Each branch returns a (distance, total) pair, which is unpacked as (total, max). The
        // else branch covers running and any type other than walk and ride.
        val (total, max) = when (type) {
            SportTypeManager.SPORTTYPE_WALK -> {
                mBinding.thirdIcon.setImageResource(DrawableIds.sports_ic_sport_walk_start)
                mBinding.thirdValueText.text = getString(StringIds.sport_total_walk_distance)
                walkDistance to walkTotal
            }

            SportTypeManager.SPORTTYPE_RIDE -> {
                mBinding.thirdIcon.setImageResource(DrawableIds.sports_ic_sport_riding_start)
                mBinding.thirdValueText.text = getString(StringIds.sport_total_ride_distance)
                rideDistance to rideTotal
            }

            else -> {
                mBinding.thirdIcon.setImageResource(DrawableIds.sports_ic_sport_run_start)
                mBinding.thirdValueText.text = getString(StringIds.sport_total_running_distance)
                runDistance to runTotal
            }
        }
        // The pair's first value, for example walkDistance "12.5", is parsed to 12.5 and shown in
        // secondNumberView. The second value fills firstNumberView, whose label was set to
        // sport_max_distance in initView. Both labels take the current distance unit.
        mBinding.secondNumberView.text = DistanceFormatter.formatDistance(FloatParser.toFloat(total))
        mBinding.firstNumberView.text = DistanceFormatter.formatDistance(FloatParser.toFloat(max))
        mBinding.thirdLabel.text = UnitConverter.getDistanceUnit()
        mBinding.secondLabel.text = UnitConverter.getDistanceUnit()
    }

    /**
     * Runs once the checks of SportCheckFragment pass: opens the running screen for the selected
     * sport, with the weather shown on this tab.
     */
    fun startSport() {
        val intent = Intent(requireContext(), SportStartActivity::class.java)
        intent.putExtra(SportStartActivity.KEY_SPORT_TYPE, SportCache.sportType)
        // The weather extra is added only once weather has loaded; otherwise the intent carries
        // just the sport type.
        contentViewModel.weatherLiveData.value?.let { intent.putExtra("weatherData", it) }
        startActivity(intent)
    }

    /**
     * 0 opens the scan screen unless a watch (type 2) is bound already; 1 opens the device groups.
     */
    fun openDevice(position: Int) {
        // Any bound device of type 2 blocks the scan and shows a one-button dialog instead; the
        // return skips navigation.
        if (position == 0 && AppDatabase.getInstance().boundedDeviceDao.getBoundDeviceByType(2).isNotEmpty()) {
            CommonDialog.Builder(requireContext())
                .setMessage(getString(StringIds.common_device_bound_dialog_content))
                .setSinglePositiveButton(true)
                .setPositiveText(getString(StringIds.common_device_bound_dialog_button))
                .build()
                .show()
            return
        }
        // Any position other than 0 goes to the device group route, not only 1.
        val url = if (position == 0) "/device/DeviceScanActivity" else "/device/DeviceGroupActivity"
        ARouter.getInstance().build(url).navigation()
    }

    override fun onLocationChange(location: Location) {
        // Fixes can arrive while the fragment has no view. The icon lives in that view, so those
        // fixes are dropped.
        if (view == null) return
        // The when covers every GPSSignal value, so each classified fix sets one of four icons.
        val icon = when (GpsSignalClassifier.INSTANCE.classify(location.accuracy)) {
            GPSSignal.NONE -> DrawableIds.sports_ic_gps_nosignal
            GPSSignal.WEAK -> DrawableIds.sport_ic_sport_gps1
            GPSSignal.MEDIUM -> DrawableIds.sport_ic_sport_gps2
            GPSSignal.STRONG -> DrawableIds.sport_ic_sport_gps3
        }
        mBinding.secondIcon.setImageResource(icon)
    }
}
