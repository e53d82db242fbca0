/*
 * Shows a screen where the user turns all-day pressure monitoring on or off, beside a colour-coded
 * legend of four pressure levels. init sets the title, tints a dot beside each level label, makes
 * the title image finish the screen, and seeds the switch from the shared watch configuration.
 * Each later click on the switch hands its current state to saveAllDayPressureMonitorData, which
 * writes it into that configuration and saves it.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.appcompat.content.res.AppCompatResources

import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceAllDayPressureMonitorBinding
import com.brarivia.lib_base.ui.BaseActivity

import app.binding.ViewBindingHelper

import app.view.util.WatchInfoSaver
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources

import kotlin.jvm.JvmStatic

class AllDayPressureMonitorActivity : BaseActivity(LayoutIds.device_all_day_pressure_monitor) {

    /**
     * The binding is built from the root view that findRootView finds for this activity, so its
     * views come from the layout id passed to BaseActivity.
     */
    private val mBinder: DeviceAllDayPressureMonitorBinding by ViewBindingHelper.bindActivity(
        this,
        emptyVbCallback()
    ) { activity: ComponentActivity ->
        DeviceAllDayPressureMonitorBinding.bind(findRootView(activity))
    }

    private fun saveAllDayPressureMonitorData(enable:Boolean){
        val watchData: WatchConfigData = WatchDataHelper.getWatchData()
        watchData.allDayPressureMonitor.enable = enable
        // The shared watch data is changed in place and then persisted, so other readers of
        // WatchDataHelper.getWatchData() see the new flag.
        WatchInfoSaver.save(watchData)
    }

    /**
     * Parses colorStr, which must be a form such as "#56ABFF"; a malformed string makes
     * Color.parseColor throw. Bounds are set to the shape's own size because setCompoundDrawables,
     * unlike the intrinsic-bounds variant, uses whatever bounds the drawable already has.
     */
    private fun setLeftShapeDrawable(textView: TextView, colorStr:String){
        val color = Color.parseColor(colorStr)
        val drawable =
            AppCompatResources.getDrawable(
                this,
                DrawableIds.device_shape_solid_circle
            ) as GradientDrawable
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.setColor(color)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    override fun init() {

        mBinder.titleBar.titleText.setText(StringResources.device_all_day_pressure_monitoring)

        val drawable =
            AppCompatResources.getDrawable(
                this,
                DrawableIds.device_shape_solid_circle
            ) as GradientDrawable
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)


        setLeftShapeDrawable(mBinder.tvRelax, "#56ABFF")
        setLeftShapeDrawable(mBinder.tvNormal, "#1FCE6B")
        setLeftShapeDrawable(mBinder.tvMedium, "#FF8F39")
        setLeftShapeDrawable(mBinder.tvHighSide, "#FF4141")

        mBinder.titleBar.titleImage.setOnClickListener { finish() }

        // The switch starts from the stored flag; by the time the click listener runs the switch
        // has already toggled, so tapping an off switch saves true.
        mBinder.switchMonitor.isChecked = WatchDataHelper.getWatchData().allDayPressureMonitor.enable
        mBinder.switchMonitor.setOnClickListener { saveAllDayPressureMonitorData(mBinder.switchMonitor.isChecked)  }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AllDayPressureMonitorActivity::class.java)
            context.startActivity(intent)
        }
    }

}
