/*
 * Shows a weather preview image picked by watch face shape and system language, and sets the
 * device's weather from a location fix once the user grants location permission. When the view is
 * set up, a request with no callbacks starts and only caches a fix. A click asks for coarse and
 * fine location, and the grant comes back through the companion entry point. That starts a second
 * request, which passes the fix to the shared view model's setWeather. Each request is a
 * lifecycleScope coroutine that listens through LocationUtils, adds a LocationFactory locator
 * after 10 s, and times out after another 5 s; releaseLocation cancels the job and clears the
 * locator, the listener and the cached fix.
 */
package com.caldatro.module_device.search.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.core.common.log.Logger
import app.log.LogWrapper
import map.location.LocationFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.toast.ToastHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.alnovan.utils.map.location.ILocation
import com.caldatro.alnovan.utils.map.location.SystemLocation
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.module_device.databinding.DeviceFragmentWeatherSettingBinding
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import device.weather.permission.WeatherSettingPermissionCallback

class DeviceWeatherSettingFragment : BaseFragment(LayoutIds.device_fragment_weather_setting) {
    private val mBinder by viewBinding(DeviceFragmentWeatherSettingBinding::bind)
    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    /**
     * Cached fix written by notifyLocation and cleared by releaseLocation; while it is set,
     * requestLocation hands it to onSuccess at once without listening again.
     */
    private var lastLocation: LatlngPoint? = null
    private var locator: ILocation? = null
    private var locationJob: Job? = null

    override fun initView() {
        initData()
        updateWeatherImage()
        initListener()
    }

    fun initData() {
        // The stored job is the inner launch from requestLocation, started with no callbacks, so
        // any fix it gets is only cached in lastLocation for a later grant.
        lifecycleScope.launchWhenCreated {
            locationJob = requestLocation()
        }
    }

    fun initListener() {
        mBinder.applyLocationText.setOnClickListener(::onLocationClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        releaseLocation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseLocation()
        locator?.onDestroy(this)
    }

    /** 根据表盘形状和当前语言, 设置天气的图片 */
    fun updateWeatherImage() {
        // Picks one of four drawables; for example, a round face with a language string such as
        // "zh-CN" matches "zh" case-insensitively and gets the round Chinese image.
        val isSquare = viewModel.isSquareShape
        val language = CommonUtil.getSystemLanguage()
        val isChinese = language.contains("zh", true)
        if (isSquare) {
            if (isChinese) {
                mBinder.weatherImage.setImageResource(DrawableIds.device_svg_setting_weather_zh)
            } else {
                mBinder.weatherImage.setImageResource(DrawableIds.device_svg_setting_weather)
            }
        } else {
            if (isChinese) {
                mBinder.weatherImage.setImageResource(DrawableIds.device_svg_setting_weather_round_zh)
            } else {
                mBinder.weatherImage.setImageResource(DrawableIds.device_svg_setting_weather_round)
            }
        }
    }

    private fun onLocationClick(view: View) {
        // The interceptor is given the background-location weather text, and the result goes to
        // WeatherSettingPermissionCallback, which reaches onPermissionGranted through
        // onPermissionGrantedEntry.
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .interceptor(LocationPermissionInterceptor(getString(StringResources.common_background_location_weather_content)))
            .request(WeatherSettingPermissionCallback(this))
    }

    private fun onPermissionGranted(permissions: MutableList<String>?, isAll: Boolean) {
        LogWrapper.logDebug("weatherSetting", "requestLocation 授权成功")
        // 权限已授予, 定位
        showLoading(false)
        // 开启新任务前，先取消旧任务
        locationJob?.cancel()
        // onSuccess calls releaseLocation first, which cancels this job, so its pending delays
        // stop and onTimeout cannot run after a fix; if no fix arrives, the timeout hides the
        // loading view and shows an error toast.
        locationJob = requestLocation(
            onSuccess = {
                Logger.log("requestLocation success111")
                releaseLocation()
                viewModel.setWeather(it.latitude, it.longitude, true)
            },
            onTimeout = {
                hideLoading()
                releaseLocation()
                ToastHelper.showToast(getString(StringResources.device_setting_weather_error))
            }
        )
    }

    /**
     * Timeline when nothing is cached: register LocationUtils at 0 s, wait 10 s, stop any earlier
     * locator and create a new one, wait 5 s, then call onTimeout at 15 s. Every accepted fix
     * before cancellation calls onSuccess again, so a caller that wants a single result has to
     * cancel the job itself.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(onSuccess: ((LatlngPoint) -> Unit)? = null, onTimeout: (() -> Unit)? = null) = lifecycleScope.launch {
        Logger.log("requestLocation start")
        val lastLocation = lastLocation
        if (lastLocation != null) {
            onSuccess?.invoke(lastLocation)
            return@launch
        }
        // 先获取一次上次的定位信息
        LocationUtils.register(0, 0, object : LocationUtils.OnLocationChangeListener {
            override fun getLastKnownLocation(location: Location?) {
                notifyLocation(onSuccess, location)
            }

            override fun onLocationChanged(location: Location?) {
                notifyLocation(onSuccess, location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

            }
        })
        // The LocationUtils listener is not unregistered after this wait, so it keeps delivering
        // fixes during the second phase.
        delay(10_000)
        Logger.log("requestLocation timeout111")
        // 关闭定位
        locator?.stopLocation()

        // 使用新建的工具
        locator = LocationFactory.createLocation(requireActivity(), lifecycle, true)
        // A SystemLocation locator gets no listener here, so in that case fixes in the last 5 s
        // still arrive only through LocationUtils.
        if (locator !is SystemLocation) {
            // 不是系统定位，设置回调
            locator?.setOnLocationChangeListener {
                notifyLocation(onSuccess, it)
            }
        }
        delay(5_000)
        Logger.log("requestLocation timeout222")
        onTimeout?.invoke()
        Logger.log("requestLocation time end")
    }

    private fun notifyLocation(onSuccess: ((LatlngPoint) -> Unit)?, location: Location?) {
        // Only a non-null fix with a latitude other than 0.0 is kept; anything else is dropped
        // without calling onSuccess, so the request keeps waiting until a later fix or the
        // timeout.
        if (location != null && location.latitude != 0.0) {
            val point = LatlngPoint(location.latitude, location.longitude)
            lastLocation = point
            onSuccess?.invoke(point)
        }
    }

    @SuppressLint("MissingPermission")
    private fun releaseLocation() {
        // Cancelling the job first stops any pending delay and so any later onTimeout. Exceptions
        // are swallowed, so a failing stop or unregister does not break teardown from
        // onDestroyView or onDestroy, though the fields after the failing call are then left as
        // they were.
        try {
            locationJob?.cancel()
            locator?.stopLocation()
            LocationUtils.unregister()
            lastLocation = null
            locationJob = null
            locator = null
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /** The location request's grant (through WeatherSettingPermissionCallback). */
        @JvmStatic
        fun onPermissionGrantedEntry(fragment: DeviceWeatherSettingFragment, permissions: MutableList<String>?, all: Boolean) {
            fragment.onPermissionGranted(permissions, all)
        }
    }
}
