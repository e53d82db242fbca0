/*
 * Shows the weather-sync screen, which needs both the location permission and the system location
 * switch before it can get a position. initView checks both and either starts requestPermission or
 * shows the no-permission view. requestPermission asks via XXPermissions and, when needed, opens
 * system settings through launchers registered in onCreate. On grant, requestLocation takes the
 * first fix from LocationUtils and passes the coordinates to the view model. Observers copy the
 * view model's address and weather data into the two text views.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.module_device.databinding.DeviceSynWeatherBinding
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.caldatro.module_device.util.ext.registerResultLauncher
import com.caldatro.module_device.util.ext.launch
import com.brarivia.lib_base.ui.BaseFragment
import app.log.PermissionUtils2
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.view.util.formatDistanceInt
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * 同步天气Fragment
 */
class SynWeatherFragment : BaseFragment(LayoutIds.device_syn_weather) {

    private val mBinder: DeviceSynWeatherBinding by viewBinding(DeviceSynWeatherBinding::bind)
    private val viewModel: DeviceSettingViewModel by viewModels()

    /**
     * Null until onCreate registers them; callers use ?.let, so a call before then launches
     * nothing.
     */
    private var locationSettingsLauncher: ActivityResultLauncher<Any>? = null
    private var appSettingsLauncher: ActivityResultLauncher<Any>? = null

    override fun initView() {
        initObserver()
        mBinder.noPermissionView.initView(
            StringResources.device_open_location_permission,
            StringResources.device_open_location_permission_tip,
            DrawableIds.device_svg_location
        )

        // With permission granted but the switch off, the view is shown and no settings screen is
        // opened; only the full check continues to requestPermission.
        if (XXPermissions.isGranted(requireContext(), PermissionUtils2.getLocationPermissions())) {
            if (isLocationEnabled(requireContext())) {
                requestPermission(true)
            } else {
                mBinder.noPermissionView.visibility = View.VISIBLE
            }
        } else {
            mBinder.noPermissionView.visibility = View.VISIBLE
        }
        // Passes true so a retry may open location or app settings.
        mBinder.noPermissionView.setBtnClickListener {
            requestPermission(true)
        }
    }

    /**
     * 请求位置信息并处理回调
     * 初始化位置服务，获取当前地理位置，收到第一个位置后停止并获取天气信息
     *
     * @return 返回协程Job对象，可用于管理协程生命周期
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() = lifecycleScope.launch {
        // channelFlow turns the listener callbacks into a flow; live updates and the last known
        // location both go to the same channel.
        channelFlow {
            LocationUtils.register(0L, 0L, object : LocationUtils.OnLocationChangeListener {
                override fun onLocationChanged(location: Location?) {
                    trySend(location);
                }

                @SuppressLint("MissingPermission")
                override fun getLastKnownLocation(location: Location?) {
                    trySend(location);
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                }
            })
            // Keeps the producer open after register returns; without it the flow would close
            // before any callback fires.
            awaitClose { }
        }.collect {
            // 只处理第一个位置
            cancel()
            if (it != null) {
                val latitude: Double = it.latitude
                val longitude: Double = it.longitude
                // A coordinate of exactly 0.0 in either axis counts as invalid; for example lat
                // 0.0, lon 30.5 is rejected and shows "unKnow".
                if (latitude != 0.0 && longitude != 0.0) {
                    viewModel.setWeather(latitude, longitude);
                } else {
                    mBinder.temperatureText.text = "unKnow"
                    mBinder.updateTimeText.text = "__"
                }
            } else {
                mBinder.temperatureText.text = "__"
                mBinder.updateTimeText.text = "__"
            }
            // Stops updates once the first value has been handled; onDestroy unregisters again as
            // a fallback.
            LocationUtils.unregister();
        }
    }

    /**
     * 更新无权限视图
     */
    private fun updateNoPermissionView() {
        // hasLocationPermission also needs the system switch, so the view stays visible when
        // permission exists but the switch is off.
        val hasPermission = hasLocationPermission()
        mBinder.noPermissionView.visibility = if (hasPermission) View.GONE else View.VISIBLE
    }

    fun initObserver(){

        // The address goes into temperatureText, while the weather summary goes into
        // updateTimeText.
        viewModel.address.observe(this){
            mBinder.temperatureText.text = it
        }
        viewModel.weatherInfo.observe(this){
            it?.let{
                // Builds "desc high/low". Each temperature is converted with toInt before
                // formatting, with the high value placed first.
                mBinder.updateTimeText.text =  it.weaDesc + " " + formatDistanceInt(it.highTem.toInt()) + "/" + formatDistanceInt(it.lowTem.toInt())
            }

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 位置设置启动器
        locationSettingsLauncher = registerResultLauncher(
            intentProcess = {
                action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            },
            onResult = { resultCode, data ->
                updateNoPermissionView()
                if (hasLocationPermission()) {
                    // On return from settings, the full flow restarts only when both permission
                    // and switch are now on.
                    requestPermission(true)
                }
            }
        )

        // 应用设置启动器
        appSettingsLauncher = registerResultLauncher(
            intentProcess = {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.parse("package:${requireActivity().packageName}")
            },
            onResult = { resultCode, data ->
                updateNoPermissionView()
                if (hasLocationPermission()) {
                    requestPermission(true)
                }
            }
        )
    }
    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregister is ignored so destruction always completes.
        try {
            LocationUtils.unregister()
        } catch (e: Exception) {
            // 忽略
        }
    }
    /**
     * 请求权限
     */
    fun requestPermission(openSetting: Boolean) {
        // A null context means the fragment is detached; returning avoids requireContext throwing.
        if (context == null) {
            return
        }
        //判断 系统位置开关 有没有开启
        if (!isLocationEnabled(requireContext())) {
            mBinder.noPermissionView.visibility = View.VISIBLE

            if (openSetting) {
                locationSettingsLauncher?.let {
                    it.launch()
                }
            }
            return
        }
        // onGranted acts only when all requested permissions are granted; a partial grant leaves
        // the view as it is.
        XXPermissions.with(this).permission(PermissionUtils2.getLocationPermissions())
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    // The callback can arrive after detach, so context is checked again before
                    // touching views.
                    if (context == null) return
                    if (allGranted) {
                        mBinder.noPermissionView.visibility = View.GONE
                        requestLocation()
                    }
                }

                override fun onDenied(
                    permissions: List<String>,
                    doNotAskAgain: Boolean
                ) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (context == null) return
                    // App settings open only on a permanent denial with openSetting set, but the
                    // view is shown for every denial.
                    if (doNotAskAgain) {
                        if (openSetting) {
                            appSettingsLauncher?.let {
                                it.launch()
                            }
                        }
                    }
                    mBinder.noPermissionView.visibility = View.VISIBLE
                }

            })
    }

    /**
     * 判断系统位置开关 有没有开启
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being enabled counts as location on.
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }
    /**
     * 检查是否有定位权限且系统位置开关已开启
     */
    fun hasLocationPermission(): Boolean {
        // True only when permission is granted and the system switch is on.
        return (XXPermissions.isGranted(
            requireContext(), PermissionUtils2.getLocationPermissions()
        ) && isLocationEnabled(requireContext()))
    }
}
