/*
 * Runs the weather step of watch setup: the user either skips to the phone and message notice
 * screen or grants location access. onPermissionResult takes the request's answer and asks the
 * view model for the seven-day forecast only after a full grant with a location provider switched
 * on. The view model's weather LiveData then brings the result back to the observer set in init,
 * which hands the city and daily list to setWeatherInfo.
 */
package com.caldatro.module_watch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import app.log.PermissionUtils2
import app.watch.permission.WeatherPermissionCallback
import app.res4.MipmapIds
import app.res4.LayoutIds
import app.res4.StringRes
import app.base.watch.util.display.DisplayUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.alnovan.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_watch.databinding.ActivitySetWeatherBinding
import com.caldatro.module_watch.vm.SetWeatherVM
import com.brarivia.lib_base.ui.BaseActivity
import com.hjq.permissions.XXPermissions

class SetWeatherActivity : BaseActivity(LayoutIds.activity_set_weather) {

    private val mBinding by viewBinding(ActivitySetWeatherBinding::bind)

    private val mViewModel by viewModels<SetWeatherVM>()

    override fun init() {
        // Only the alternate display style swaps the watch picture; otherwise the image from the
        // layout stays.
        if (DisplayUtils.isAlternateStyle(this)) {
            mBinding.ivWatch.setImageResource(MipmapIds.ic_set_weather)
        }
        mBinding.btnAllow.setOnClickListener {
            showPermissionPromptDialog()
        }
        mBinding.tvSkip.setOnClickListener {
            SetPhoneMsgNoticeActivity.launch(this)
        }
        mViewModel.weatherLiveData.observeState(this) {
            doOnSuccess { weatherResult ->
                if (weatherResult != null) {
                    // A null success result is ignored, so nothing is stored.
                    mViewModel.setWeatherInfo(weatherResult.city, weatherResult.list!!)
                }
            }
        }
    }

    private fun showPermissionPromptDialog() {
        val permissions = PermissionUtils2.getLocationPermissions()
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(LocationPermissionInterceptor())
            .request(WeatherPermissionCallback(this))
    }

    /**
     * Returns false at once for a null activity or fragment manager. Location counts as on when
     * either the GPS or the network provider is enabled. If neither is, a dialog offers the system
     * location settings, but the return value still reflects the state at call time, so the caller
     * gets false and no forecast fetch follows from this call.
     */
    private fun checkLocationOpen(activity: Activity?, supportFragmentManager: FragmentManager?): Boolean {
        if (activity == null || supportFragmentManager == null) return false
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS定位
        val isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 网络定位（WLAN或移动网络）
        val isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val isOpenLocation = isGPS || isNetwork
        if (!isOpenLocation) {
            val title = getString(StringRes.watch_get_location_permissions);
            val desc = getString(StringRes.watch_get_location_permissions_tip)
            val cancel = getString(StringRes.watch_cancel)
            val setting = getString(StringRes.watch_go_setting)
            CommonDialog.Builder(this)
                .setTitle(title)
                .setMessage(desc)
                .setNegativeText(cancel)
                .setPositiveText(setting)
                .setPositiveListener {
                    val ll = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Request code 1 identifies this launch when its result comes back to the
                    // activity.
                    activity.startActivityForResult(ll, 1)
                }
                .build()
                .show()
        }

        return isOpenLocation
    }

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, SetWeatherActivity::class.java))
        }

        /** The location request's answer (through WeatherPermissionCallback). */
        @JvmStatic
        fun onPermissionResult(activity: SetWeatherActivity, permissions: List<String>, allGranted: Boolean) {
            // The companion can call the private checkLocationOpen and read mViewModel, because
            // Kotlin lets a companion use its class's private members. The location check runs
            // only after a full grant, since && stops at a false allGranted.
            if (allGranted && activity.checkLocationOpen(activity, activity.supportFragmentManager)) {
                activity.mViewModel.get7DayWeather()
            }
        }
    }
}
