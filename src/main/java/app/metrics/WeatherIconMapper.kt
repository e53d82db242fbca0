/*
 * Maps a weather code string to a drawable id. The string is parsed to an integer, and codes 2 to
 * 12 each select an icon, with 2 and 3 both giving the cloudy one. Any other parsed value keeps
 * the sunny-day default set before the match.
 */
package app.metrics

import app.resources.DrawableIds
import app.view.util.FloatParser

/**
 * 天气图标映射工具。
 * Weather icon mapping utilities.
 */
object WeatherIconMapper {
    /**
     * 根据索引返回天气图标资源。
     * 传入索引字符串并返回对应的 DrawableIds 图标。
     */
    fun getWeatherIcon(index: String): Int {
        // 默认图标
        var icon = DrawableIds.ic_weather_sunny_day
        when (FloatParser.parseInt(index)) {
            2 -> icon = DrawableIds.ic_weather_cloudy

            3 -> icon = DrawableIds.ic_weather_cloudy

            4 -> icon = DrawableIds.ic_weather_shower_daytime

            5 -> icon = DrawableIds.ic_weather_thundershower

            6 -> icon = DrawableIds.ic_weather_snow_and_rain

            7 -> icon = DrawableIds.ic_weather_light_rain

            8 -> icon = DrawableIds.ic_weather_heavy_rain

            9 -> icon = DrawableIds.ic_weather_snow

            10 -> icon = DrawableIds.ic_weather_sand_storm

            11 -> icon = DrawableIds.ic_weather_haze

            12 -> icon = DrawableIds.ic_weather_wind

            else -> {}
        }

        return icon
    }
}
