/*
 * Binds each WeatherInfo item of a multitype list to an item_weather row. onCreateViewHolder
 * inflates the layout. onBindViewHolder sizes the row, fills in the temperature range and weekday
 * label, then picks the icon, text color and background. The adapter position decides the case:
 * position 0 is labeled today and records the weekday that later positions count from, so their
 * labels depend on position 0 having been bound first. Night or day styling is fixed from the view
 * model when the binder is built.
 */
package com.caldatro.alnovan.ui.main.weather

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.caldatro.alnovan.bean.WeatherBean
import com.caldatro.alnovan.databinding.ItemWeatherBinding

import app.log.AppUtils2
import app.resources.ids.ArrayIds
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StringRes

import java.text.SimpleDateFormat
import java.util.Calendar

import me.drakeet.multitype.ItemViewBinder

class WeatherBinder(val act: FragmentActivity, var mWeatherViewModel: WeatherViewModel)
    : ItemViewBinder<WeatherBean.WeatherInfo, WeatherViewHolder>() {
    /**
     * Weekday index of the item at position 0, taken as Calendar.DAY_OF_WEEK minus one so it runs
     * 0 to 6; it stays 0 until position 0 is bound and then keeps its last value.
     */
    private var startWeekDay: Int = 0
    /**
     * Read once at construction, so a later change in the view model, or assigning a new
     * mWeatherViewModel, does not switch the styling.
     */
    private val isNight = mWeatherViewModel.isNight
    private val weekNameArray = act.resources.getStringArray(ArrayIds.week_day_name_list)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Shared across binds; the catch branch below reuses whatever time it last held.
     */
    private val calendar = Calendar.getInstance()
    private val space = AppUtils2.dpToPx(20.0F)

    private fun setBg(rootView: View, isToday: Boolean) {
        rootView.background = ContextCompat.getDrawable(act,
                if (isToday) DrawableIds.shape_weather_bg_cur_daytime
                else DrawableIds.shape_weather_bg)
    }

    /**
     * Night mode reads the nighttime set, otherwise the daytime set; today gets todayIcon and a
     * mode-specific color, while other days get notToday and a color shared by both modes.
     */
    private fun setWeatherEffect(weatherEnum: WeatherEnum,
                                 isToday: Boolean,
                                 binder: ItemWeatherBinding) {
        if (isNight) {
            if (isToday) {
                binder.weatherIcon.setImageResource(weatherEnum.nighttime.todayIcon)
                binder.weekDayText.setTextColor(ContextCompat.getColor(act, ColorRes.color_5438DC))
                binder.tempText.setTextColor(ContextCompat.getColor(act, ColorRes.color_5438DC))
            } else {
                binder.weatherIcon.setImageResource(weatherEnum.nighttime.notToday)
                binder.weekDayText.setTextColor(ContextCompat.getColor(act, ColorRes.color_ff885e))
                binder.tempText.setTextColor(ContextCompat.getColor(act, ColorRes.color_ff885e))
            }
        } else {
            if (isToday) {
                binder.weatherIcon.setImageResource(weatherEnum.daytime.todayIcon)
                binder.weekDayText.setTextColor(ContextCompat.getColor(act, ColorRes.color_558bff))
                binder.tempText.setTextColor(ContextCompat.getColor(act, ColorRes.color_558bff))
            } else {
                binder.weekDayText.setTextColor(ContextCompat.getColor(act, ColorRes.color_ff885e))
                binder.tempText.setTextColor(ContextCompat.getColor(act, ColorRes.color_ff885e))
                binder.weatherIcon.setImageResource(weatherEnum.daytime.notToday)
            }
        }
    }

    override fun onBindViewHolder(holder: WeatherViewHolder, item: WeatherBean.WeatherInfo) {
        val lp = holder.itemView.layoutParams
        // Fits four rows across the screen: 20 dp on both edges plus three 20 dp gaps. For
        // example, 1080 px wide with space = 60 px gives (1080-120-180)/4 = 195 px.
        lp.width = (Resources.getSystem().displayMetrics.widthPixels - 2 * space - 3 * space) / 4
        lp.height = lp.height
        holder.itemView.layoutParams = lp

        val weatherEnum = WeatherEnum.codeToWeatherEnum(item.wea)
        val position = getPosition(holder)
        // If the holder has no binding, only the width above is applied.
        holder.itemWeather?.apply {
            tempText.text = (mWeatherViewModel.getTemp(item.lowtem) +
                    "~" + mWeatherViewModel.getTemp(item.highTem) + mWeatherViewModel.getTempUnit())

            val isToday = position == 0
            if (isToday) {
                try {
                    val date = dateFormat.parse(item.date)
                    calendar.time = date
                    startWeekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1
                } catch (e: Exception) {
                    // On a parse failure, the weekday comes from the calendar's current time,
                    // which is either its construction time or the last date parsed successfully.
                    startWeekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1
                }
                weekDayText.text = act.getString(StringRes.today)
            } else {
                // Counts on from today's index; with startWeekDay 3, position 1 reads index 3 and
                // position 5 reads (3+4)%7 = 0.
                weekDayText.text = weekNameArray[(startWeekDay + position - 1) % 7]
            }
            setWeatherEffect(weatherEnum, isToday, this)
            setBg(this.root, isToday)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WeatherViewHolder {
        val v = inflater.inflate(LayoutIds.item_weather, parent, false)
        return WeatherViewHolder(v)
    }
}
