/*
 * Runs the app's main screen: a ViewPager of three fragments (home, sport, mine) tied to a bottom
 * bar of icons and labels, so that taps, swipes and incoming intents all pick a page and restyle
 * the bar. On creation it starts the watch communication service, refreshes device data and
 * registers for EventBus and network-change callbacks, which onDestroy removes again. If no user
 * is signed in, it sends the user to login after a delay. Watch reconnect events drive a retry
 * dialog through DeviceRetryViewModel, and a back press offers either the launcher or a full
 * shutdown.
 */
package com.caldatro.hayloufun

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.cactus.Cactus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.event.ClearDeviceEvent
import com.caldatro.alnovan.event.DeviceRetryConnectEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.service.ScheduleService
import com.caldatro.alnovan.service.watch.WatchComService
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.alnovan.view.dialog.ExitAppDialog
import com.caldatro.hayloufun.databinding.HomeActivityBinding
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import com.caldatro.hayloufun.viewmodel.WeatherViewModel
import com.caldatro.lib_common.base.BasePageAdapter
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.device.DeviceRetryViewModel
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_service.ISportInfo
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.caldatro.module_device.util.MusicControl
import com.caldatro.module_home.view.fragment.HomeFragment
import com.nord.nhealth.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import app.core.common.log.Logger
import app.settings.SettingsMigrator
import app.log.AppManager
import app.log.AppUtils2
import app.log.MediaControl
import app.log.PermissionUtils2
import app.core.common.util.VersionUtils
import app.prefs.watch.WatchPrefs
import app.core.device.util.AppStateHolder
import app.core.feature.task.cleanup.TaskCleaner
import app.core.health.constant.HomeTabParams
import kotlin.math.absoluteValue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/HomeActivity")
class HomeActivity : BaseActivity(R.layout.home_activity) {
    private val mBinding: HomeActivityBinding by viewBinding(HomeActivityBinding::bind)

    /**
     * Holds the index last passed to setBottomSelectTab.
     */
    private var selectTab = 0

    /**
     * Returns this activity, so lambdas and anonymous objects can pass it as a Context without a
     * qualified this.
     */
    val context get() = this@HomeActivity

    /**设备应用程序更新视图模型*/
    private val mUpdateViewModel by viewModels<UpdateViewModel>()

    /**
     * Owns the reconnect-failure dialog and the time it was last dismissed, which
     * eventDeviceRetryPost reads to limit how often the dialog is shown again.
     */
    internal val mDeviceRetryViewModel by viewModels<DeviceRetryViewModel>()

    private val mLanguageViewModel by viewModels<LanguageViewModel>()

    private val mWeatherViewModel by viewModels<WeatherViewModel>()

    private val onNetworkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {}
        // Each time a network connection comes back, device info is refreshed again; a lost
        // connection does nothing.
        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            updateDeviceInfoList()
        }
    }

    /**
     * 初始化适配器中的碎片
     */
    private val fragmentList = arrayListOf<BaseFragment>(
        HomeFragment(), SportFragment(), MineFragment()
    )

    /**
     * 底部标签布局集合
     */
    private val tabViewList by lazy {
        // Position i here is styled with entry i of clickImageRes or unClickImageRes and stands
        // for ViewPager page i, so the order must follow fragmentList.
        arrayListOf<ImageView>(
            mBinding.imageView1, mBinding.imageView2, mBinding.imageView3
        )
    }

    /**
     * Indexed the same way as tabViewList; setBottomTab colours entry i as selected only when i
     * equals the chosen tab.
     */
    private val tabTextViewList by lazy {
        arrayListOf<TextView>(
            mBinding.textView1, mBinding.textView2, mBinding.textView3
        )
    }

    /**
     * 底部标签图标集合
     */
    private val clickImageRes by lazy(HomeActivityClickImageResClosure2)

    /**
     * Read by index in setBottomTab for every tab that is not selected, alongside clickImageRes
     * for the selected one.
     */
    private val unClickImageRes by lazy(HomeActivityUnClickImageResClosure2)

    /**
     * Page indices used by clickBottom; sport is page 1 and mine is page 2, matching the order of
     * fragmentList.
     */
    private val mHomePage by lazy { 0 }
    private val mHealth by lazy { 0 }
    private val mSports by lazy { 1 }
    private val mMine by lazy { 2 }

    /**
     * 点击底部时触发
     */
    private fun clickBottom(view: View) {
        // Any exception while switching pages is swallowed, and an exception from setCurrentItem
        // also skips setBottomTab, leaving the bar as it was.
        try {
            when (view.id) {
                R.id.item1Layout -> {
                    // Passing false for smoothScroll jumps straight to the page; when the page
                    // changes, onPageSelected also calls setBottomTab with the same index.
                    mBinding.viewPager.setCurrentItem(mHomePage, false)
                    setBottomTab(mHomePage)
                }

                R.id.item2Layout -> {
                    mBinding.viewPager.setCurrentItem(mSports, false)
                    setBottomTab(mSports)
                }

                R.id.item3Layout -> {
                    mBinding.viewPager.setCurrentItem(mMine, false)
                    setBottomTab(mMine)
                }
                else -> {}
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 设置首页中显示的fragment
     */
    private fun setBottomSelectTab(selectIndex: Int) {
        try {
            // The index is stored before the page is set, so selectTab is updated even if the
            // switch then throws.
            selectTab = selectIndex
            mBinding.viewPager.setCurrentItem(selectTab, false)
            setBottomTab(selectIndex)
        } catch (_: Exception) {
        }
    }

    /**
     * 设置底部标签的图标和文字颜色切换
     * @param index Int 选择标签的位置
     */
    private fun setBottomTab(index: Int) {
        // Example: for index 1, icons 0 and 2 get their unClickImageRes entries and icon 1 gets
        // clickImageRes[1]; an index outside 0..2 leaves every tab unselected.
        for ((i, imageView) in tabViewList.withIndex()) {
            if (i == index) {
                imageView.setImageResource(clickImageRes[i])
            } else {
                imageView.setImageResource(unClickImageRes[i])
            }
        }
        for ((i, textView) in tabTextViewList.withIndex()) {
            if (i == index) {
                textView.setTextColor(ColorUtils.getColor(R.color.color_000000))
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.color_c0c0c0))
            }
        }
    }

    /**
     * launchWhenCreated starts the refresh block once the lifecycle reaches CREATED; it is called
     * from onCreate and from the network listener.
     */
    private fun updateDeviceInfoList() {
        //刷新数据
        lifecycleScope.launchWhenCreated(HomeActivityUpdateDeviceInfoListClosure())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 设置选择哪一页
        setBottomSelectTab(intent.getIntExtra(HomeTabParams.getTabIndexKey(), 0))
    }

    override fun onResume() {
        super.onResume()

        AppStateHolder.setInBackground(false)

        // A reconnect the user cancelled makes the retry dialog pointless, so it is closed on each
        // return to the foreground; a missing service or control counts as not cancelled.
        val isUserCancelled = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.isUserCancelled ?: false
        if (isUserCancelled) {
            mDeviceRetryViewModel.dismissDialog()
        }

        mWeatherViewModel.getSyncWeatherInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resets the sport service's cache, found through ARouter's service lookup, before
        // super.onCreate runs.
        ARouter.getInstance().navigation(ISportInfo::class.java).resetSportCache()
        super.onCreate(savedInstanceState)
        // 注册EventBus
        EventBus.getDefault().register(this)
        // 注册设备连接服务
        val watchBleComIntent = Intent(context, WatchComService::class.java)
        // Starts the watch service before any device data is refreshed below.
        context.startService(watchBleComIntent)
        //刷新数据
        updateDeviceInfoList()
        //监听网络监听变化
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener)

        //完成旧版本的设置
        SettingsMigrator.migrateLegacySettings()

        // Example: when the version requires Play Services and the check fails, isSupport is false
        // and the sport tab is hidden; in every other case the tab stays visible.
        val isSupport = !(VersionUtils.requiresPlayServices() && !PermissionUtils2.checkPlayServices(this))

        mBinding.item2Layout.isGone = !isSupport

        // 未登录时重新登录
        if (!UserInfoManager.getInstance().isLoggedIn() || UserInfoManager.getInstance().getUserInfo() == null) {
            // After 1000 ms on the current looper, clears the whole activity stack and opens login
            // with source 100, so the user cannot come back to this screen.
            Handler(Looper.myLooper()!!).postDelayed({
                ActivityUtils.finishAllActivities()
                ARouter.getInstance().build("/login/LoginActivity").withInt("source", 100).navigation()
            }, 1000)
        }

        try {
            // Music control is set up only once, with the application context; any failure is
            // ignored and the screen still loads.
            if (!MusicControl.instance.hasInitMediaControl()) {
                MusicControl.instance.initMusicControl(this.applicationContext)
            }
        } catch (_: Exception) {
        }

        mWeatherViewModel.registerWeatherDataObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the two registrations made in onCreate so that events and network callbacks no
        // longer reach a destroyed activity.
        EventBus.getDefault().unregister(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener)
    }

    override fun onBackPressed() {
        ExitAppDialog.newInstance().setListener(object : ExitAppDialog.OnClickListener {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onExitApp(view: View) {
                // The exit path clears watch tasks when a control exists, unregisters Cactus,
                // finishes all activities and stops both services, then exits through AppUtils2.
                iControl?.clearTasks()
                TaskCleaner.clearAll()
                Cactus.getInstance().unregister(mContext)
                AppManager.getInstance().finishAll()
                stopService(Intent(mContext, WatchComService::class.java))
                stopService(Intent(mContext, ScheduleService::class.java))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    MediaControl.getInstance(HyApplication.getContext()).unregisterCallbacks()
                }
                AppUtils2.exitApp(mContext)
            }

            override fun onExitHome(view: View) {
                // Sends the user to the launcher without finishing anything, so this activity and
                // its services keep running.
                val home = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                }
                startActivity(home)
            }
        }).show(supportFragmentManager)
    }

    //返回手表控制
    val iControl
        get() = if (HyApplication.mApp.watchBleComService != null) HyApplication.mApp.watchBleComService!!.getmWatchBleControl() else null

    //底部Tab替换
    private fun initHomeView() {
        // 给ViewPager适配适配器
        mBinding.viewPager.run {
            // Keeps all three fragments in memory, so switching tabs does not rebuild their views.
            offscreenPageLimit = fragmentList.size
            adapter = BasePageAdapter(supportFragmentManager, fragmentList)
        }
        // 各个标签的点击事件
        mBinding.item1Layout.setOnClickListener { clickBottom(it) }
        mBinding.item2Layout.setOnClickListener { clickBottom(it) }
        mBinding.item3Layout.setOnClickListener { clickBottom(it) }
        // 监听页面变化事件
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the bottom bar in step with swipes, which do not go through clickBottom.
            override fun onPageSelected(position: Int) {
                setBottomTab(position)
            }
        })
    }

    override fun init() {
        // The pager and tab listeners are set up before any data or observers that may change
        // pages.
        initHomeView()
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.background))
        initMainData()
        initObserve()
    }

    private fun initMainData() {
        //版本更新请求
        mUpdateViewModel.checkAppVersion(context = this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBluetoothStateEvent(event: BluetoothStateEvent) {
        // A change in Bluetooth state, like clearing a device, closes the retry dialog.
        mDeviceRetryViewModel.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClearDeviceEvent(event: ClearDeviceEvent) {
        mDeviceRetryViewModel.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeviceRetryPost(event: DeviceRetryConnectEvent) {
        // Only the third retry reacts; any other count is ignored.
        when (event.retryCount) {
            3 -> {
                Logger.log("event.retryCount show dialog " + mUpdateViewModel.updateDialogShown)
                // A visible update dialog takes priority, and no retry dialog is stacked over it.
                if (mUpdateViewModel.updateDialogShown) {
                    return
                }

                // Example: if the dialog was dismissed 4 s ago, 4000 ms is not above 10000 and
                // nothing is shown; at 12 s it is shown again.
                if ((System.currentTimeMillis() - mDeviceRetryViewModel.dismissTime).absoluteValue > 10 * 1000) {
                    mDeviceRetryViewModel.showErrorDialog(this, {
                        // First callback: while the latest state is below CONNECTED, the pending
                        // reconnect is cancelled if the control allows it.
                        val currentState: Int = WatchConstant.WatchBleState.CONNECTED
                        if (
                            WatchDataHelper.connectStateObserver.getLatestValue() < currentState
                        ) {
                            val watchBleComService = HyApplication.getInstance().watchBleComService
                            watchBleComService?.getmWatchBleControl()?.cancelReconnectIfAllowed()
                        }

                    }, {
                        // Second callback: it tries to reconnect only when Bluetooth is on and
                        // permissions are granted, and otherwise returns without action.
                        val isBlueOpen = BluetoothAdapter.getDefaultAdapter().isEnabled
                        if (!isBlueOpen) {
                            return@showErrorDialog
                        }

                        val isSelfPermission = PermissionUtils2.hasBluetoothPermissions(this)
                        if (!isSelfPermission) {
                            return@showErrorDialog
                        }


                        val watchBleComService = HyApplication.getInstance().watchBleComService

                        // Clears the cancelled flag first, so a cancel made earlier does not block
                        // this manual reconnect.
                        watchBleComService?.getmWatchBleControl()?.resetCancelReconnect()

                        val lastMac = WatchPrefs.getString("last_connect_mac", "")
                        // The last connected MAC defaults to an empty string when none is stored;
                        // no connect is attempted if the lookup finds no row.
                        val boundDevice: BoundedDeviceTable = AppDatabase.getInstance().boundedDeviceDao.getFirstBoundDeviceByMac(lastMac)
                            ?: return@showErrorDialog

                        // Publishes CONNECTING before the connect call, so observers show progress
                        // at once.
                        WatchDataHelper.connectStateObserver
                            .emitValue(WatchConstant.WatchBleState.CONNECTING)

                        HyApplication.mApp.watchBleComService
                            ?.connectDevice(null, boundDevice, "dialogClick")
                    })
                }
            }
        }

    }

    override fun finish() {
        super.finish()
        // Closes the retry dialog as well when the activity finishes, so it does not outlive the
        // screen.
        mDeviceRetryViewModel.dismissDialog()
    }

    fun initObserve() {
        /*   设备监听   */
        lifecycleScope.launchWhenCreated {
            val flow = WatchDataHelper.connectStateObserver
            // Every connection state change is passed to ConnectionStateCollector for as long as
            // the lifecycle scope lives.
            flow.collect(ConnectionStateCollector(context))
        }

        // After each firmware update completes, the language setting is processed again.
        LiveEventBus.get<Any>("OTA_COMPLETE").observe(this) {
            mLanguageViewModel.processLanguage()
        }
    }

}
