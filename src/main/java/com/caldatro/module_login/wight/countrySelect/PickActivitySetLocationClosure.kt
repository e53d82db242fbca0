/*
 * Turns a location into the recommended-country text on PickActivity. With a location, it looks up
 * the country name and code from the coordinates in the caller's context. A code listed in
 * RegionCodes replaces the name with "__". It then switches to Main to show "__", match a country
 * from allCountries by name and store it as recommendCountries, or show a failure string. A null
 * location only shows the failure string, launched on the activity's lifecycleScope.
 */
package com.caldatro.module_login.wight.countrySelect

import android.location.Location

import androidx.lifecycle.lifecycleScope

import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.getLogTag

import app.core.device.util.RegionCodes
import app.resources4.StringIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PickActivitySetLocationClosure(
    private val location: Location?,
    private val activity: PickActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (location != null) {
            val mLatitude = location.latitude
            val mLongitude = location.longitude
            var countryName = LocationUtils.getCountryName(mLatitude, mLongitude)
            val address = LocationUtils.reverseGeocode(mLatitude, mLongitude)
            // A missing address or country code falls back to an empty code before the RegionCodes
            // check.
            val shortName = address?.countryCode ?: ""
            val vpn_countryName = RegionCodes.getCodes()
            if (vpn_countryName.contains(shortName)) {
                countryName = "__"
            }

            // 返回到主线程更新UI
            withContext(Dispatchers.Main) {
                LogUtil.log(getLogTag(), "getLocation()${countryName}")
                if (countryName == "__") {
                    activity.mBinding.tvRecommend.text = "__"
                } else if (countryName != "unknown" && countryName != null) {
                    // 通过位置改变选中国籍
                    activity.allCountries.forEach {
                        // The match ignores case, so "france" selects an entry named "France".
                        // Every match is applied, so with duplicate names the last one wins, and
                        // no match leaves tvRecommend and recommendCountries unchanged.
                        if (it.name.lowercase() == countryName.lowercase()) {
                            activity.recommendCountries = it
                            activity.mBinding.tvRecommend.text =
                                it.name + " +" + it.code + " " + activity.getString(StringIds.log_country_select_location_recommend)
                        }
                    }
                } else {
                    activity.mBinding.tvRecommend.text =
                        activity.getString(StringIds.log_country_select_location_fail)
                }
            }
        } else {
            // 处理获取位置失败的情况
            LogUtil.log(scope.getLogTag(), "定位失败${location}")
            // Unlike the success branch, this starts a separate coroutine, so invoke returns
            // without waiting for the text update.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.mBinding.tvRecommend.text =
                    activity.getString(StringIds.log_country_select_location_fail)
            }
        }
    }
}
