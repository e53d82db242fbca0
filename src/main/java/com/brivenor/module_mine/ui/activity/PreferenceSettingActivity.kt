/*
 * Lets the user choose a distance unit (km or mile) and a weight unit (kg or pound), marking the
 * choice with a pair of check icons and storing it in MmkvStore under "key_unit_distance" and
 * "key_unit_weight". Weight changes stay local. Distance changes are stored at once and then sent
 * to the watch by setMetricInch. On success, or on DeviceAvailableException, saveMetricSetting
 * also updates WatchDataHelper.distanceUnitObserver; other errors restore the previous unit.
 */
package com.brivenor.module_mine.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.example.module_mine.databinding.MineActivityPreferenceSettingBinding
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.ext.DeviceAvailableException
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.ui.BaseActivity
import app.common.MmkvStore
import app.settings.DeviceParamsFactory
import app.view.util.hideView
import app.view.util.showView
import app.res.Layout
import app.res.StringResources
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PreferenceSettingActivity : BaseActivity(Layout.mine_activity_preference_setting) {

    private val mBinding by viewBinding(MineActivityPreferenceSettingBinding::bind)

    /**
     * Format 1 means km, and any other value (2 from the mile click) means mile. It writes both
     * the store and the shared observer, so listeners of distanceUnitObserver get the new value.
     */
    fun saveMetricSetting(distanceFormat: Int) {
        if (distanceFormat == 1) {
            MmkvStore.put("key_unit_distance", "unit_km")
            WatchDataHelper.distanceUnitObserver.value = "unit_km"
        } else {
            MmkvStore.put("key_unit_distance", "unit_mile")
            WatchDataHelper.distanceUnitObserver.value = "unit_mile"
        }
    }


    private fun setMetricInch(distanceFormat: Int) {

        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before the watch answers.
        lifecycleScope.launch {
            bleRequest(true, true) {
                val params = DeviceParamsFactory.createDeviceParams(null)
                // Only distanceFormat is overridden; every other field keeps what
                // DeviceParamsFactory returned.
                params.distanceFormat = distanceFormat
                getControlHelper()?.setMetricInch(params)
            }.catch { ex ->
                when (ex) {
                    is DeviceAvailableException -> {
                        // A DeviceAvailableException still saves the unit, so the local setting
                        // changes even when the watch cannot be reached. Other errors put the
                        // screen and the stored unit back to the one the watch still uses.
                        saveMetricSetting(distanceFormat)
                    }
                    else -> {
                        // A failed km request (1) means mile was selected before, so icons and
                        // store go back to mile. For example, switching from mile to km and
                        // failing with any other error shows mile again. distanceUnitObserver is
                        // not touched on this path.
                        if (distanceFormat == 1) {
                            mBinding.ivKm.hideView()
                            mBinding.ivMile.showView()
                            MmkvStore.put("key_unit_distance", "unit_mile")
                        } else {
                            mBinding.ivKm.showView()
                            mBinding.ivMile.hideView()
                            MmkvStore.put("key_unit_distance", "unit_km")
                        }
                    }
                }
            }.collect {
                // Runs for each value the request emits. The click has already written the store,
                // so the new effect here is mainly the observer update.
                saveMetricSetting(distanceFormat)
            }
        }
    }


    override fun init() {
        mBinding.titleBar.setTitle(
            getString(StringResources.unit_set),
            ITitleBarLayout.POSITION.LEFT
        )

        // Any stored value other than "unit_km", including a missing one, shows mile as selected.
        // Weight likewise falls back to pound below.
        if (MmkvStore.getString("key_unit_distance") == "unit_km") {
            mBinding.ivKm.showView()
            mBinding.ivMile.hideView()
        } else {
            mBinding.ivKm.hideView()
            mBinding.ivMile.showView()
        }

        if (MmkvStore.getString("key_unit_weight") == "unit_kg") {
            mBinding.ivKg.showView()
            mBinding.ivPound.hideView()
        } else {
            mBinding.ivKg.hideView()
            mBinding.ivPound.showView()
        }

        mBinding.kgLayout.setOnClickListener {
            // Tapping the unit that is already selected returns early, so nothing is written and,
            // for distance, no watch request is sent.
            if (mBinding.ivKg.visibility == View.VISIBLE) return@setOnClickListener
            mBinding.ivKg.showView()
            mBinding.ivPound.hideView()
            MmkvStore.put("key_unit_weight", "unit_kg")
        }

        mBinding.poundLayout.setOnClickListener {
            if (mBinding.ivPound.visibility == View.VISIBLE) return@setOnClickListener
            mBinding.ivKg.hideView()
            mBinding.ivPound.showView()
            MmkvStore.put("key_unit_weight", "unit_pound")
        }

        mBinding.kmLayout.setOnClickListener {
            if (mBinding.ivKm.visibility == View.VISIBLE) return@setOnClickListener
            mBinding.ivKm.showView()
            mBinding.ivMile.hideView()

            // The store is written before the watch request, so it already holds the new unit
            // while the request is in flight.
            MmkvStore.put("key_unit_distance", "unit_km")
            // 切换单位后同步到手表
            setMetricInch(1)
        }

        mBinding.mileLayout.setOnClickListener {
            if (mBinding.ivMile.visibility == View.VISIBLE) return@setOnClickListener
            mBinding.ivKm.hideView()
            mBinding.ivMile.showView()

            MmkvStore.put("key_unit_distance", "unit_mile")
            // 切换单位后同步到手表
            setMetricInch(2)
        }
    }

    override fun onDestroy() {
        // The event is posted on the default EventBus before super.onDestroy, on every destroy,
        // whether or not a unit changed.
        EventBus.getDefault().post(UserInfoUpdateEvent())
        super.onDestroy()
    }

}
