/*
 * Shows the home screen as a two-column grid of health cards whose models sit in the list held by
 * the activity-scoped view model's homeItemsLiveData. initView registers for EventBus events,
 * wires the listeners, then calls initData. initData starts coroutines that collect watch-state
 * flows and attaches LiveData observers; each observer finds cards of one item type in the current
 * list, changes their fields in place and notifies the adapter at that index. Pull-to-refresh asks
 * the device for data at most once every two minutes. onResume reruns initData when the stored day
 * changes. Permission, GPS and Bluetooth checks gate device scanning.
 */
package com.caldatro.module_home.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.XXPermissions as PermissionRequester
import app.common.MmkvStore
import app.permission.CameraPermissionInterceptor
import app.device.util.DeviceInfo
import app.device.util.LocalDateConverter
import app.data.repo.DatabaseRepo
import app.data.repo.EntityMapper
import app.log.DateUtils
import app.log.LogHelper
import app.prefs.watch.WatchPrefs
import app.health.FriendlyTimeFormatter
import app.health.HealthDataMapper
import app.watch.home.helper.HealthKeys
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.appbar.AppBarLayout
import com.caldatro.AppDatabase
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.manager.HealthDataManager
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.alnovan.ui.bg.BgSettingActivity
import com.caldatro.alnovan.ui.bg.setting.BgPermissionFactory
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.event.SportCompleteEvent
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.utils.GpsStateUitl
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.showMessage
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.UserInfoTable
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.module_home.R
import com.caldatro.module_home.adapter.HomeProviderMultiAdapter
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.HomeFragmentHomeBinding
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.listener.AppBarStateChangeListener
import com.brarivia.protocol.data.bean.RealHeart
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout id goes to the base constructor. initView, overridden below, is the entry point that
 * registers for events and loads data.
 */
class HomeFragment : BleStateFragment(R.layout.home_fragment_home) {
    private val tag2 = "HomeFragment"
    /**
     * Set only by the tip's close button. updateProtectTip then keeps the tip hidden even while
     * permissions stay off. It is never persisted, so a new fragment instance shows the tip again.
     */
    private var tipDismissed = false

    // 权限拦截器
    private val cameraPermissionInterceptor: CameraPermissionInterceptor by lazy { CameraPermissionInterceptor() }
    private val locationPermissionInterceptor: LocationPermissionInterceptor by lazy { LocationPermissionInterceptor() }

    /**
     * Time of the last call that isRefreshThrottled let through, in milliseconds; it starts at 0,
     * so the first call always passes.
     */
    private var lastRefreshTime = 0L
    companion object {
        /**
         * Minimum gap in milliseconds between calls that isRefreshThrottled lets through. Calls at
         * 1000 and 1300 give a gap of 300, so the second is throttled; a call at 1600 gives 600
         * and passes.
         */
        private const val refreshInterval = 500
    }

    /**
     * activityViewModels shares one HomeViewModel with the host activity, so the card list and
     * measurement LiveData outlive this fragment's view.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    internal val binding: HomeFragmentHomeBinding by viewBinding(HomeFragmentHomeBinding::bind)

    /**
     * Observers address cards by their index in homeItemsLiveData's list and call
     * notifyItemChanged with that index, so adapter positions must match the list passed to
     * setNewInstance.
     */
    internal val adapter = HomeProviderMultiAdapter()
    /**
     * initListeners replaces this manager before attaching it to the RecyclerView;
     * getLayoutManager returns whichever one is current, and the list observer installs span sizes
     * on it.
     */
    private var layoutManager = GridLayoutManager(activity, 2)
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. On return from the launched screen the protect tip is checked
     * again.
     */
    private val settingsResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateProtectTip()
        }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing. onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Order matters: initListeners attaches the adapter and grid manager before initData's
        // list observer sets span sizes and fills the adapter.
        super.initView()
        initListeners()
        initData()
    }

    /**
     * Lazy because requireContext needs an attached fragment; the popup is built on the first tap
     * of the add-device button and then reused.
     */
    private val homePop: BasePopWindow<DailyManageFilterPopBinding> by lazy {
        BasePopWindow(
            R.layout.daily_manage_filter_pop,
            requireContext(),
            HomeFragmentHomePopClosure2x1(this@HomeFragment)
        )
    }

    /**
     * With no refresh date yet, it shows a welcome line with the user's nickname, or an empty name
     * if there is no user info. Otherwise it shows the "recently updated" text or an "updated"
     * text with a relative time span. It runs from initData, the per-minute loop and the
     * dateLiveData observer.
     */
    internal fun updateSubTitle() {
        when (val date = viewModel.dateLiveData.value) {
            null -> {
                binding.tvSubTitle.text = getString(
                    R.string.home_hi_home_welcome_to_alnovan_fun,
                    UserInfoManager.getInstance().getUserInfo()?.nickName ?: ""
                )
            }

            else -> {
                val show = if (FriendlyTimeFormatter.isJustNow(date.time)) {
                    getString(R.string.home_time_recent_update)
                } else {
                    getString(R.string.home_update).format(FriendlyTimeFormatter.getFriendlyTimeSpan(date))
                }
                binding.tvSubTitle.text = show
                LogUtil.d(tag2, "updateSubTitle date $date $show")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        // Three cases by connection state. At CONNECTED_IDLE or above, the device is asked for
        // data only if the last request was two or more minutes ago. Between CONNECTED and
        // CONNECTED_IDLE, no request is made and the spinner is left running. Below CONNECTED, the
        // refresh ends at once as failed. Sport totals and records are requested in every case.
        binding.smartRefreshLayout.setOnRefreshListener {
            val connectState = WatchDataHelper.connectStateObserver.getLatestValue()
            if (connectState >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                // This value is the timestamp stored below when the device was last asked for
                // data, not an interval; the local name hides the companion constant. If it is
                // stored at 10:00:00 and the user pulls at 10:01:30, the gap is 90,000 ms, under
                // 120,000, so no request is made.
                val refreshInterval = MmkvStore.getLong(HealthKeys.refreshTimeKey())
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - refreshInterval < 120_000) {
                    // 距上次刷新不足2分钟，不再请求设备
                    binding.smartRefreshLayout.finishRefresh(2000)
                    LogUtil.d(tag2, "setOnRefreshListener 刷新间隔少于2分钟")
                } else {
                    // 更新最后刷新时间并请求设备数据
                    MmkvStore.put(HealthKeys.refreshTimeKey(), currentTimeMillis)
                    viewModel.refreshDataRefresh()
                    // The spinner may run for up to 120 seconds and then ends as failed. The
                    // deviceLiveData observer normally ends it sooner by calling finishRefresh
                    // once the result arrives.
                    binding.smartRefreshLayout.finishRefresh(120_000, false)
                }

            } else if (connectState >= WatchConstant.WatchBleState.CONNECTED && connectState < WatchConstant.WatchBleState.CONNECTED_IDLE) {
                // A device that is connected but not yet idle gets no request; the spinner is held
                // for up to 120 seconds and ends as failed.
                binding.smartRefreshLayout.finishRefresh(120_000, false)
            } else {
                binding.smartRefreshLayout.finishRefresh(false)
            }
            viewModel.requestSportTotalData()
            viewModel.requestSportRecord()
        }


        // With no login or no stored user info, every activity is finished and the login route
        // opens with source 100; otherwise the filter popup drops down from the tapped view.
        binding.tvAddDevice.setOnClickListener { view->
            if (!UserInfoManager.getInstance().isLoggedIn() || UserInfoManager.getInstance().getUserInfo() == null) {
                ActivityUtils.finishAllActivities()
                ARouter.getInstance().build("/login/LoginActivity").withInt("source", 100).navigation()
            }else{
                homePop.showAtDropDownLeft(view)
            }
        }

        // The subtitle shows only when the app bar is fully expanded and hides when it is fully
        // collapsed; intermediate states leave it as it was.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED  -> binding.tvSubTitle.visibility = View.VISIBLE
                    AppBarStateChangeListener.State.COLLAPSED -> binding.tvSubTitle.visibility = View.GONE
                    else -> {
                    }
                }
            }
        })


        // 设置后台权限
        if (!MmkvStore.getBool("key_is_protect")) {
            // The tip stays visible until the key_is_protect flag in MMKV is true. Its button
            // opens the background-settings screen without a device; its close button hides it
            // only for this fragment instance.
            binding.notificationOpenView.clProtectTip.visibility = View.VISIBLE
            binding.notificationOpenView.tvGoSetting.setOnClickListener {
                BgSettingActivity.startWithoutDevice(requireActivity())
            }
            binding.notificationOpenView.ivClose.setOnClickListener {
                binding.notificationOpenView.clProtectTip.visibility = View.GONE
                tipDismissed = true
            }
        } else {
            binding.notificationOpenView.clProtectTip.visibility = View.GONE
        }

        //设置列表
        layoutManager = GridLayoutManager(activity, 2)
        // Change animations are turned off below, so the frequent notifyItemChanged calls from
        // observers and the minute loop rebind cards in place without a cross-fade.
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvList.adapter = adapter
    }

    /**
     * Builds the card list, requests sport data, then starts flow collectors and attaches
     * observers. It runs from initView and again from onResume when the day changes.
     */
    private fun initData() {
        updateSubTitle()
        // Set on the main thread before the list observer is attached; LiveData still delivers
        // this latest value to that observer once it becomes active.
        viewModel.homeItemsLiveData.value = viewModel.buildHomeItems()
        viewModel.requestSportTotalData()
        viewModel.requestSportRecord()
        LogUtil.d(tag2, "getUserInfo()  ${DatabaseRepo.getUserInfo()}")



        // 省电模式
        lifecycleScope.launchWhenCreated {
            // launchWhenCreated runs the collection only while the lifecycle is at least CREATED
            // and cancels it when lifecycleScope is destroyed; the collector gets this fragment so
            // it can reach its views.
            WatchDataHelper.powerSaveModeObserver.collect(HomeFragmentInitData1Collector(this@HomeFragment))
        }

        // 设备在线状态和电量
        lifecycleScope.launchWhenCreated {
            // combine waits until both battery and connection state have emitted once. It then
            // emits again whenever either emits, pairing the latest values through the given
            // transform.
            combine(
                WatchDataHelper.batteryValueObserver,
                WatchDataHelper.connectStateObserver,
                HomeFragmentInitDataClosure2x1()
            ).collect(HomeFragmentInitData2Collector(this@HomeFragment))
        }

        // 手表配置变化
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.watchInfoChange.collect(HomeFragmentInitData3Collector(this@HomeFragment))
        }

        // 距离单位变化
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.distanceUnitObserver.collect(HomeFragmentInitData4Collector(this@HomeFragment))
        }

        // 每分钟刷新一次卡片
        lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends this loop while the fragment is paused. Each pass
            // refreshes the subtitle and rebinds the DAY_TASK, STEP, BLOOD_OXYGEN, CONSUME and
            // HEART cards, so their relative times stay current; other card types are not touched.
            while (true) {
                LogUtil.d(getLogTag(),"launchWhenCreated HeartItemProvider 1分钟定时通知刷新ui")
                updateSubTitle()
                val item = viewModel.homeItemsLiveData.value
                if (item != null) {
                    LogUtil.d(getLogTag(),"HeartItemProvider item $item")
                    item.forEachIndexed { index, _ ->
                        when (item[index].multiType.itemType) {
                            ProviderMultiEntity.DAY_TASK,
                            ProviderMultiEntity.STEP,
                            ProviderMultiEntity.BLOOD_OXYGEN,
                            ProviderMultiEntity.CONSUME,
                            ProviderMultiEntity.HEART,
                            -> {
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
                // 1000 × 60 = 60,000 ms, one pass per minute while resumed.
                delay(1000 * 60)
            }
        }


        lifecycleScope.launchWhenCreated(HomeFragmentInitDataClosure6())

        // 数据库回调接口
        DatabaseRepo.getBoundedDevicesLive().observe(viewLifecycleOwner) { boundedDevices: List<BoundedDeviceTable?>? ->
            LogUtil.d(tag2, "数据库回调BoundedDevice$boundedDevices")
            // 清空数据
            if (boundedDevices.isNullOrEmpty() || !boundedDevices.any { it?.type == 2 }) {
                LogUtil.d(
                    tag2,
                    "数据库回调BoundedDevice 清空数据 $boundedDevices  "
                )
                viewModel.dateLiveData.value = Date() // 刷新时间
                DataManger.getInstance().reset()
                //重置特殊值
                viewModel.realHeartLiveData.value = RealHeart()
                // A zero reading paired with the epoch timestamp (Date(0)) is what this code
                // stores for blood oxygen when there is no measurement.
                viewModel.spo2LiveData.value = Pair(0, Date(0))
                adapter.notifyDataSetChanged()
            }
            // postValue dispatches after this callback returns, so the DEVICE card update below
            // runs on the current list before the syncingLiveData observer rebuilds it.
            viewModel.syncingLiveData.postValue(WatchDataHelper.getWatchData().watchConfig.isSupportWomenHealth)
            //刷新设备卡片
            val data = viewModel.homeItemsLiveData.value
            if (data != null) {
                data.forEachIndexed { index, _ ->
                    when (data[index].multiType.itemType) {
                        ProviderMultiEntity.DEVICE -> {
                            // 我的设备
                            data[index].deviceDates =
                                viewModel.buildDeviceItems(boundedDevices?.filterNotNull())
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 体重
        DatabaseRepo.getWeightChartLiveData().observe(viewLifecycleOwner) {
            // Only WEIGHT cards change. They take the last three history entries, each weight
            // divided by 1000, so 72500 becomes 72.5. The date comes from the newest entry's
            // recordTime, read as seconds: 86,400 becomes Date(86,400,000). A null or empty
            // history leaves the card unchanged.
            LogUtil.d(tag2, "体重服务器的数据变化 $it")
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                for ((index, multiType) in items.withIndex()) {
                    when (multiType.multiType.itemType) {
                        ProviderMultiEntity.WEIGHT -> {
                            LogUtil.d(tag2, "体重服务器的数据 $it")
                            // 获取最近的三个 体重
                            val toList =
                                it?.weightHistory?.takeLast(3)
                            if (!toList.isNullOrEmpty()) {
                                val fl =
                                    toList.map { value -> value.weight.toFloat() / 1000 }
                                        .toMutableList()

                                val time = toList.last().recordTime.toLong()
                                if (fl.size > 0) {
                                    items[index].weightDataList = fl
                                    items[index].weightDate = Date((time * 1000))
                                    LogUtil.d(
                                        tag2,
                                        "体重服务器的数据2  ${items[index].weightDataList}  $time ${items[index].weightDate}"
                                    )
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }

        // 用户数据库改变回调
        DatabaseRepo.getUserInfoLive().observe(viewLifecycleOwner) { userInfoTables: List<UserInfoTable>? ->
            val userInfoTable =
                if (userInfoTables.isNullOrEmpty()) null else userInfoTables[0]
            // Only the first user row is used. Step targets are parsed from text with "8000" as
            // the default when null; a non-numeric value makes parseInt throw
            // NumberFormatException.
            if (userInfoTable != null) {
                val items = viewModel.homeItemsLiveData.value
                if (items != null) {
                    items.forEachIndexed { index, _ ->
                        when (items[index].multiType.itemType) {
                            // 步数 卡路里
                            ProviderMultiEntity.STEP -> {
                                items[index].stepHomeInfo.stepTarget =
                                    Integer.parseInt(userInfoTable.stepTarget ?: "8000")
                                adapter.notifyItemChanged(index)

                            }
                            // 卡路里
                            ProviderMultiEntity.CONSUME -> {
                                items[index].calorieHomeInfo.calorieTarget =
                                    userInfoTable.kcalTarget
                                adapter.notifyItemChanged(index)

                            }
                            // 步数 卡路里 运动时长
                            ProviderMultiEntity.DAY_TASK -> {
                                items[index].stepHomeInfo.stepTarget =
                                    Integer.parseInt(userInfoTable.stepTarget ?: "8000")
                                items[index].calorieHomeInfo.calorieTarget =
                                    userInfoTable.kcalTarget
                                items[index].sportTimeTarget = userInfoTable.sportTimeTarget;
                                adapter.notifyItemChanged(index)
                            }
                            // 体重
                            ProviderMultiEntity.WEIGHT -> {
                                // This DAO query runs in the observer. Only when it finds no bound
                                // device of type 3 does the weight card fall back to the profile
                                // weight, or to WatchPrefs when that is null, dated now.
                                val bonding = AppDatabase.getInstance().boundedDeviceDao.getAllByType(3)
                                if (bonding.isNullOrEmpty()) {
                                    val weight = userInfoTable.weight

                                    val fl = mutableListOf<Float>()
                                    if (weight != null) {
                                        fl.add(weight.toFloat())
                                    } else {
                                        fl.add(WatchPrefs.getWeight().toFloat())
                                    }
                                    items[index].weightDataList =
                                        fl
                                    items[index].weightDate = Date()
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }

        // 睡眠
        DatabaseRepo.getSleepLive().observe(viewLifecycleOwner) { sleepDataTable: SleepDataTable? ->
            LogUtil.d(tag2, "数据库回调getSleepLiveDataByToDay $sleepDataTable")
            // A non-null record counts only if its recordDate equals today's midnight exactly.
            // With recordDate at 22:00 the times differ and the callback returns, leaving the card
            // as it was. A null record gives the sleep card empty details.
            if (sleepDataTable != null) {
                val recordDate = sleepDataTable.recordDate
                // 时间不是当天
                val today =
                    DateUtils.startOfDayOf(LocalDateConverter.toDate(LocalDate.now()).time).time
                if (recordDate?.time != today) {
                    LogUtil.d(
                        tag2,
                        "getSleepLiveDataByToDay 记录时间和当天不同"
                    )
                    return@observe
                }
            }
            // 将睡眠放入 小卡片中
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.SLEEP -> {
                            if (sleepDataTable != null) {
                                items[index].sleepDetails =
                                    HealthDataMapper.toSleepDetails(
                                        EntityMapper.copyForSummaryAggregation(sleepDataTable)
                                    )
                            } else {
                                items[index].sleepDetails =
                                    SleepDetailsBean.SleepDetailsList()
                            }
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 总运动数据
        viewModel.getSportTotalState().observe(viewLifecycleOwner) { response ->
            LogUtil.d(tag2,"sportTotalLiveData1 $response")
            // Missing response data gives the sport card an empty SportRecordTotal, so it never
            // keeps totals from an earlier response.
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.SPORT_RECORD -> {
                            LogUtil.d(tag2, "sportTotalLiveData2 ${response.data}")
                            if (response.data != null) {
                                items[index].sportRecordTotal = response.data!!
                            } else {
                                items[index].sportRecordTotal = SportRecordTotal()
                            }
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 总运动记录
        viewModel.getSportRecordsState().observe(viewLifecycleOwner) { response ->

            LogUtil.d(tag2,"sportTotalLiveData1  sportRecordList$response")
            // Missing data gives an empty list, so an earlier record list is not kept.
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.SPORT_RECORD -> {
                            if (response.data != null) {
                                items[index].sportLatestList =
                                    response.data!! as ArrayList<SportRecordResponse>
                            } else {
                                items[index].sportLatestList =
                                    arrayListOf()
                            }
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 运动数据变化时重新请求总运动数据和总运动记录
        DatabaseRepo.getSportLive().observe(viewLifecycleOwner) {
            // Any change in the stored sport data requests both totals and records again; their
            // results arrive through the two observers above.
            viewModel.requestSportTotalData()
            viewModel.requestSportRecord()
        }

        // 血氧测量回调
        viewModel.spo2LiveData.observe(viewLifecycleOwner) {
            // The emitted value is only logged. The card is rebuilt from getSpo2AllData, so a
            // reset value and a new measurement take the same path.
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.BLOOD_OXYGEN -> {
                            items[index].spo2HomeInfo = viewModel.getSpo2AllData()
                            LogUtil.d(tag2, "血氧测量的$it")
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 心率测量回调
        viewModel.realHeartLiveData.observe(viewLifecycleOwner) {
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.HEART -> {
                            items[index].heartInfo = viewModel.getHeartAllDate()
                            LogUtil.d(tag2, "心率测量的$it")
                            LogUtil.d(
                                tag2,
                                "HeartValue item 0 ${items[index].heartInfo.heartMeasureValue} " +
                                    " heartValue ${items[index].heartInfo.heartValue} heartLastValue ${items[index].heartInfo.heartLastValue}"
                            )
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 心率数据
        DatabaseRepo.getHeartRateLive().observe(viewLifecycleOwner) {
            LogUtil.d(tag2, "数据库回调getHeartLiveDataByDate $it")
            // Uses the same today-only check as sleep and steps. The heart card is rebuilt from
            // getHeartAllDate rather than from the emitted row, and a null row still rebuilds it.
            if (it != null) {
                // 时间不是当天
                val recordDate = it.recordDate
                val today =
                    DateUtils.startOfDayOf(LocalDateConverter.toDate(LocalDate.now()).time).time
                if (recordDate?.time != today) {
                    LogUtil.d(
                        tag2,
                        "getHeartLiveDataByToDay 记录时间和当天不同"
                    )
                    return@observe
                }
            }
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.HEART -> {
                            items[index].heartInfo = viewModel.getHeartAllDate()
                            LogUtil.d(
                                tag2,
                                "心率 heartInfo ${items[index].heartInfo}"
                            )
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 血氧数据
        DatabaseRepo.getSpo2Live().observe(viewLifecycleOwner) {
            // Unlike the heart, sleep and step observers, this one has no date check: every
            // emission rebuilds the blood-oxygen card from getSpo2AllData.
            LogUtil.d(tag2, "数据库回调 getSpo2LatestLiveData$it")
            // 将血氧数据放入血氧卡片中
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.BLOOD_OXYGEN -> {
                            items[index].spo2HomeInfo = viewModel.getSpo2AllData()
                            LogUtil.d(tag2, "血氧数据库的" + items[index].spo2HomeInfo)
                            items.forEach {
                                LogUtil.d(
                                    tag2,
                                    "血氧数据库的 ${it.multiType} spo2HomeInfo:${it.spo2HomeInfo}"
                                )
                            }
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 步数
        DatabaseRepo.getStepLive().observe(viewLifecycleOwner) {
            LogHelper.d(tag2, "数据库回调getStepLiveDataByToDay $it")
            // A row not dated exactly at today's midnight is ignored; a null row still reaches the
            // cards below.
            if (it != null) {
                val recordDate = it.recordDate
                // 时间不是当天
                val today =
                    DateUtils.startOfDayOf(LocalDateConverter.toDate(LocalDate.now()).time).time
                if (recordDate?.time != today) {
                    LogHelper.d(
                        tag2,
                        "getStepLiveDataByToDay 记录时间和当天不同"
                    )
                    return@observe
                }
            }
            // 将计步和卡路里放入到计步卡片中
            val items = viewModel.homeItemsLiveData.value
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.DAY_TASK -> {
                            // A null step record shows zero for steps, calories and sport time.
                            // The CONSUME and STEP cards are always rebuilt from the view model instead.
                            if (it != null) {
                                items[index].stepHomeInfo.stepValue =
                                    HealthDataManager.getInstance().getTodaySteps()
                                items[index].calorieHomeInfo.calorieValue =
                                    HealthDataManager.getInstance().getTodayCalories()
                                // Sport time comes straight from the emitted row, while steps and
                                // calories come from HealthDataManager's today totals.
                                items[index].sportTimeValue = it.totalDur
                            } else {
                                items[index].stepHomeInfo.stepValue = 0
                                items[index].calorieHomeInfo.calorieValue = 0.0f
                                items[index].sportTimeValue = 0
                            }
                            adapter.notifyItemChanged(index)
                        }

                        ProviderMultiEntity.CONSUME,
                        ProviderMultiEntity.STEP,
                        -> {
                            // Both info objects are replaced, not edited, whether or not a row was
                            // emitted.
                            items[index].stepHomeInfo = viewModel.getStepInfo()
                            items[index].calorieHomeInfo = viewModel.getCalorieInfo()
                            adapter.notifyItemChanged(index)

                        }
                    }
                }
            }
        }

        // 女性经期提醒
        PredictionManger.getInstance().homePredictionList.observe(viewLifecycleOwner) { list ->
            val items = viewModel.homeItemsLiveData.value
            // Every WOMAN card receives the emitted prediction list, then is rebound.
            if (items != null) {
                items.forEachIndexed { index, _ ->
                    when (items[index].multiType.itemType) {
                        ProviderMultiEntity.WOMAN -> {
                            if (items.isEmpty())
                                items[index].womanHealthDate = ArrayList()
                            else
                                items[index].womanHealthDate = list
                            LogUtil.d(tag2, "womanHealthDate ${items[index].womanHealthDate}")
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // 首页列表数据
        viewModel.homeItemsLiveData.observe(viewLifecycleOwner) { items: ArrayList<ProviderMultiEntity> ->
            adapter.setNewInstance(items)
            // 按条目类型设置跨度
            getLayoutManager().spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The grid has two spans, so itemSpan 2 fills a row and 1 takes half. A new lookup
                // is installed for each emitted list, so spans follow the list the adapter holds.
                override fun getSpanSize(position: Int): Int {
                    return items[position].multiType.itemSpan
                }
            }
        }

        // 刷新回调
        viewModel.deviceLiveData.observe(viewLifecycleOwner) { isSuccess ->
            binding.smartRefreshLayout.finishRefresh()
            // The spinner ends on every result. Success rebuilds the whole card list; failure
            // shows a message only when showMsg is set.
            LogUtil.i(tag2, "刷新首页数据：$isSuccess")
            if (isSuccess.isSuccess) {
                viewModel.homeItemsLiveData.value = viewModel.buildHomeItems()
            } else if(isSuccess.showMsg) {
                isSuccess.msg.showMessage()
            }
        }

        // 是否支持女性健康
        viewModel.syncingLiveData.observe(viewLifecycleOwner) {
            // The emitted flag itself is not read; every emission rebuilds the card list.
            viewModel.homeItemsLiveData.value = viewModel.buildHomeItems()
        }
        // 更新刷新时间
        viewModel.dateLiveData.observe(viewLifecycleOwner) {
            // Each new refresh date updates the subtitle text.
            updateSubTitle()
        }
    }

    /**
     * Only when camera permission is fully granted does it go on to requestLocation with position
     * 0, the device-scan path; a denial ends the flow.
     */
    internal fun requestCameraPermission() {
        PermissionRequester.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(cameraPermissionInterceptor)
            .request { _, allGranted ->
                if (allGranted) {
                    requestLocation(0)
                }
            }
    }

    /**
     * Checks run in order and the first failure stops the flow: GPS off shows the GPS dialog,
     * Bluetooth off asks for Bluetooth. After the location request, the device screen opens
     * whether or not the permissions were granted.
     */
    internal fun requestLocation(position: Int) {
        if (!GpsStateUitl.isGpsOpen(requireContext())) {
            showGpsDialog()
            return
        }
        //判断蓝牙是否开启
        if (!isBleEnable()) {
            requestBluetoothPermission()
            return
        }

        PermissionRequester.with(this)
            .permission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .interceptor(locationPermissionInterceptor.apply {
                // apply sets the message on the shared lazy interceptor before each request and
                // returns that same instance.
                message = getString(R.string.common_background_location_search_device_content)
            })
            .request { _, _ -> openDeviceScreen(position) }
    }

    /**
     * 检查是否应该限制刷新请求。
     */
    internal fun isRefreshThrottled(): Boolean {
        // lastRefreshTime moves only when a call passes, so a burst of calls is measured against
        // the last call let through. Calls at 0, 400 and 800 ms give false, true and false.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRefreshTime < refreshInterval) {
            return true
        }
        lastRefreshTime = currentTime
        return false
    }

    fun getLayoutManager(): GridLayoutManager {
        return layoutManager
    }

    private fun showGpsDialog(){
        // The positive button opens the system location settings; cancel only closes the dialog.
        CommonDialog.Builder(requireContext())
            .setTitle(getString(R.string.common_gps_permission_title))
            .setMessage(getString(R.string.common_gps_permission_content))
            .setNegativeText(getString(R.string.common_cancel))
            .setPositiveText(getString(R.string.common_goto_open))
            .setPositiveListener { view -> openLocationSettings(view) }
            .build()
            .show()
    }

    private fun showBoundDialog(){
        // A single-button notice shown when position 0 is chosen while a device of type 2 is
        // already bound.
        CommonDialog.Builder(requireContext())
            .setMessage(getString(R.string.common_device_bound_dialog_content))
            .setSinglePositiveButton(true)
            .setPositiveText(getString(R.string.common_device_bound_dialog_button))
            .build()
            .show()
    }

    private fun openDeviceScreen(position: Int){
        // Position 0 with any bound device of type 2 shows the notice and stops. Otherwise
        // position 0 opens the scan route and any other position opens the group route.
        val bondingDevices = AppDatabase.getInstance().boundedDeviceDao.getBoundDeviceByType(2)
        if (position == 0 && bondingDevices.isNotEmpty()) {
            showBoundDialog()
            return
        }
        val url = if (position == 0) "/device/DeviceScanActivity" else "/device/DeviceGroupActivity"
        ARouter.getInstance().build(url).navigation()
    }

    private fun openLocationSettings(view: View) {
        // Opens the system location-source settings screen with request code 1.
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),1)
    }

    // 后台弹窗 列表更新
    private fun updateProtectTip() {
        // When the manufacturer-specific checker reports every permission enabled, the tip hides.
        // Otherwise it shows unless the user closed it. This does not read key_is_protect, so
        // after the first resume the tip's visibility follows only this check and tipDismissed.
        if (BgPermissionFactory(DeviceInfo.getNormalizedBrand()).buildManufacturer(
                ArrayList()
            ).checkAllPermissionEnable()
        ) {
            binding.notificationOpenView.clProtectTip.visibility = View.GONE
        } else {
            if (tipDismissed) {
                binding.notificationOpenView.clProtectTip.visibility = View.GONE
            } else {
                binding.notificationOpenView.clProtectTip.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so events reach this fragment until it is
        // destroyed, not just while its view exists.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // On a new day the stored yyyy-MM-dd string differs from today's; a missing stored value
        // differs too. With a device available, a refresh is requested, today is stored, and
        // initData runs again.
        val toDay = MmkvStore.getString(HealthKeys.lastDateKey())
        val format = DateUtils.formatDate(Date(), "yyyy-MM-dd")
        if (toDay != format && isDeviceAvailable()) {
            LogUtil.d(tag2, "app onResume 请求设备获取数据")
            viewModelStore.clear()
            viewModel.refreshDataRefresh()
            MmkvStore.put(HealthKeys.lastDateKey(), format)
            //刷新数据
            initData()
        }

        // Runs on every resume, so returning from the background-settings screen updates the tip.
        updateProtectTip()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCalView(updateWomanCal: UpdateWomanCal) {
        // On the main thread, predictions are recomputed from today; PredictionManger's
        // homePredictionList is what the WOMAN card observer above listens to.
        PredictionManger.getInstance().getPredictionHomeList(LocalDate.now())
    }

    // 运动完成事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(sportCompleteEvent: SportCompleteEvent) {
    }
}
