/*
 * RecyclerView holder for a weather row that creates the row's data binding from the inflated view
 * once, when the holder is built.
 */
package com.caldatro.alnovan.ui.main.weather

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.alnovan.databinding.ItemWeatherBinding

class WeatherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val itemWeather: ItemWeatherBinding? = DataBindingUtil.bind(itemView)
}
