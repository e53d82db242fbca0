/*
 * Base activity for Bluetooth watch screens: init builds the views, binds the BLE scanner service,
 * obtains the watch communication service and asks for location permission. When the scanner
 * binds, its binder and owner are stored and the subclass's searchBleDevice runs. The watch
 * service is either taken from the application object or bound and started, and in both paths
 * bindWatchServiceSucc subscribes this activity for state callbacks. The permission answer comes
 * back through onPermissionResult, which checks that a location provider is on. onDestroy undoes
 * the bindings and the subscription.
 */
package com.caldatro.module_watch.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.service.callback.OnBleStateChangListener
import com.caldatro.alnovan.service.watch.WatchComService
import com.caldatro.lib_bluetooth.service.BleScannerServiceImpl
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getBleLogTag

import app.log.PermissionUtils2
import app.watch.permission.BaseBleActivityPermissionCallback
import app.res4.StringRes
import com.hjq.permissions.XXPermissions as PermissionRequester

abstract class BaseBleActivity(@LayoutRes contentLayoutId: Int) : BaseActivity(contentLayoutId),
    OnBleStateChangListener {
    var bleScannerServiceImpl: BleScannerServiceImpl? = null
    var mBinder: BleScannerServiceImpl.ScanBinder? = null
    /**
     * True only between onServiceConnected and onServiceDisconnected of the scanner connection.
     */
    var isBind = false
    /**
     * Set only by onPermissionResult, and only when every permission was granted and GPS or
     * network location is on.
     */
    var isLocationPermissionSuc = false
    private fun bindService() {
        // BIND_AUTO_CREATE creates the scanner service if it is not running; the result arrives
        // later through conn.
        bindService(Intent(this, BleScannerServiceImpl::class.java), conn, BIND_AUTO_CREATE)
    }

    private val conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isBind = true
            // The scanner service is expected to return a ScanBinder; any other binder type makes
            // this cast throw.
            mBinder = service as BleScannerServiceImpl.ScanBinder
            bleScannerServiceImpl = mBinder!!.owner
            LogUtils.d(this.getBleLogTag(), "--onServiceConnected--")
            // Runs only after mBinder and bleScannerServiceImpl are set, so subclasses can use
            // them inside searchBleDevice.
            searchBleDevice()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isBind = false
            LogUtils.d(this.getBleLogTag(), "--onServiceDisconnected--")
        }
    }

    abstract fun searchBleDevice()

    /**
     * initView runs first because bindWatchServiceSucc can be called synchronously inside
     * bindWatchService, and subclasses may rely on state that initView prepares.
     */
    override fun init() {
        initView()
        bindService()
        bindWatchService()
        showPermissionPromptDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scanner connection is unbound whether or not it ever connected.
        unbindService(conn)
        watchBleComService?.unsubscribe(this)
        // Only unbinds the watch service when this activity bound it itself, not when it came from
        // the application object.
        if (isWatchServiceBound) {
            isWatchServiceBound = false
            unbindService(mServiceConnection)
        }
    }

    /**
     * msg goes to the interceptor; the answer is delivered to onPermissionResult through the
     * callback.
     */
    fun showPermissionPromptDialog(msg: String = "") {
        val permissions = PermissionUtils2.getLocationPermissions()
        //定位权限申请
        PermissionRequester.with(this)
            .permission(
                *permissions
            )
            .interceptor(LocationPermissionInterceptor(msg))
            .request(BaseBleActivityPermissionCallback(this))
    }

    /**
     * Returns true when the GPS or network provider is enabled; otherwise it offers a dialog
     * leading to system location settings and returns false. A null activity or fragment manager
     * returns false with no dialog.
     */
    private fun checkLocationOpen(activity: Activity?, fm: FragmentManager?): Boolean {
        if (activity != null && fm != null) {
            //检查定位开关
            var openGpsSuc = false
            val locationManager =
                activity.getSystemService(LOCATION_SERVICE) as LocationManager
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (gps || network) {
                openGpsSuc = true
            }
            if (!openGpsSuc) {
                val title = getString(StringRes.watch_get_location_permissions)
                val message = getString(StringRes.watch_get_location_permissions_tip)
                val negativeText = getString(StringRes.watch_cancel)
                val positiveText = getString(StringRes.watch_go_setting)

                CommonDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeText(negativeText)
                    .setPositiveText(positiveText)
                    .setPositiveListener {
                        // Request code 1 tags the return from the location settings screen.
                        activity.startActivityForResult(
                            Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            ), 1
                        )
                    }
                    .setMessageGravity(Gravity.LEFT)
                    .build()
                    .show()
            }
            return openGpsSuc
        }
        return false
    }

    var watchBleComService: WatchComService? = null
    var isWatchService = false
    private var isWatchServiceBound = false
    /**
     * Two paths: reuse the service held by the application and subscribe at once, or bind and
     * start it and subscribe when mServiceConnection connects. Exceptions in either path are
     * swallowed.
     */
    open fun bindWatchService() {
        try {
            watchBleComService = HyApplication.mApp.watchBleComService
            if (null != watchBleComService) {
                bindWatchServiceSucc()
            } else {
                bindService(
                    Intent(this, WatchComService::class.java),
                    mServiceConnection,
                    BIND_AUTO_CREATE
                )
                // Set right after the bind call, before any connection arrives, so onDestroy
                // unbinds even if the service never connected.
                isWatchServiceBound = true
                val intent = Intent(this, WatchComService::class.java)
                // From API 26 the service is started through startForegroundService; older
                // versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }
        } catch (e: Exception) {

        }
    }

    open fun bindWatchServiceSucc() {
        // Registers this activity as the state listener so onChange receives watch states;
        // requires watchBleComService to be set.
        watchBleComService!!.subscribe(this)
        isWatchService = true
    }

    var mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            watchBleComService = (iBinder as WatchComService.LocalBinder).service
            bindWatchServiceSucc()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            if (null != watchBleComService) {
                // The reference is kept after disconnection; only the subscription is removed.
                watchBleComService!!.unsubscribe(this@BaseBleActivity)
            }
        }
    }

    /**
     * 初始化
     */
    abstract fun initView()

    companion object {
        /** The location request's answer (through BaseBleActivityPermissionCallback). */
        @JvmStatic
        fun onPermissionResult(activity: BaseBleActivity, permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                // isLocationPermissionSuc becomes true only when permissions were all granted and
                // a location provider is on; a denial leaves it unchanged.
                if (activity.checkLocationOpen(activity, activity.supportFragmentManager)) {
                    activity.isLocationPermissionSuc = true
                }
            }
        }
    }
}
