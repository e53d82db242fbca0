/*
 * Maps each weather code string to the drawables and string resource used to show that condition.
 * Each constant carries its code, a homeIconRes icon, a Daytime and a Nighttime set of three
 * detail icons, and a weatherStr string resource. codeToWeatherEnum is the lookup: it compares the
 * incoming code against every constant and falls back to UNKNOWN, so an unrecognized code still
 * yields a full set of resources instead of failing. WeatherBinder calls it for each row and then
 * reads either the daytime or the nighttime set.
 */
package com.caldatro.alnovan.ui.main.weather

import androidx.annotation.DrawableRes

import app.resources2.DrawableIds
import app.resources2.StringRes

/**
 * Constructor arguments are positional: code, homeIconRes, the Daytime set, the Nighttime set,
 * then weatherStr. Inside each set the order is topIcon, todayIcon, notToday. WeatherBinder shows
 * todayIcon at position 0 and notToday elsewhere, so reordering drawables within a set changes
 * which rows show them.
 */
enum class WeatherEnum(
        val code: String,
        @DrawableRes val homeIconRes: Int,
        val daytime: Daytime,
        val nighttime: Nighttime,
        val weatherStr: Int
) {
    /**
     * Declared first and returned by the lookup for any code that matches no constant, so its
     * resources appear whenever the data carries a code outside the list below.
     */
    UNKNOWN("", DrawableIds.svg_home_weather_unknown, Daytime(
            DrawableIds.svg_weather_detail_unknown,
            DrawableIds.svg_wether_detail_today_unknown,
            DrawableIds.svg_wether_detail_not_today_unknown
    ), Nighttime(
            DrawableIds.svg_weather_detail_unknown_night,
            DrawableIds.svg_wether_detail_today_unknown_night,
            DrawableIds.svg_wether_detail_not_today_unknown
    ),StringRes.unknown),

    /**
     * Codes run from "0x01" to "0x0C"; they are compared as text and never parsed as numbers.
     */
    SUNNY("0x01", DrawableIds.svg_home_weather_sunny, Daytime(
            DrawableIds.svg_weather_detail_sunny,
            DrawableIds.svg_weather_detail_not_today_sunny,
            DrawableIds.svg_weather_detail_today_sunny
    ), Nighttime(
            DrawableIds.svg_weather_detail_sunny,
            DrawableIds.svg_weather_detail_not_today_sunny_night,
            DrawableIds.svg_weather_detail_today_sunny),
            StringRes.sunny),
    CLOUDY("0x02", DrawableIds.svg_home_weather_cloudy, Daytime(
            DrawableIds.svg_weather_detail_cloudy,
            DrawableIds.svg_weather_detail_today_cloudy,
            DrawableIds.svg_weather_detail_not_today_cloudy
    ), Nighttime(
            DrawableIds.svg_weather_detail_cloudy_night,
            DrawableIds.svg_weather_detail_not_today_cloudy_night,
            DrawableIds.svg_weather_detail_not_today_cloudy),
            StringRes.partly_cloudy),
    OVERCAST("0x03", DrawableIds.svg_home_weather_overcast, Daytime(
            DrawableIds.svg_weather_detail_overcast,
            DrawableIds.svg_weather_detail_overcast_today,
            DrawableIds.svg_weather_detail_today_overcast
    ), Nighttime(
            DrawableIds.svg_weather_detail_today_overcast_night,
            DrawableIds.svg_weather_detail_today_overcast_night,
            DrawableIds.svg_weather_detail_today_overcast),
            StringRes.cloudy_day),
    SHOWER("0x04", DrawableIds.svg_home_weather_shower, Daytime(
            DrawableIds.svg_weather_detail_shower,
            DrawableIds.svg_weather_detail_not_today_shower,
            DrawableIds.svg_weather_detail_today_shower
    ), Nighttime(
            DrawableIds.svg_weather_detail_shower_night,
            DrawableIds.svg_weather_detail_not_today_shower_night,
            DrawableIds.svg_weather_detail_today_shower),
            StringRes.shower),


    TStorm("0x05", DrawableIds.svg_home_weather_t_storm, Daytime(
            DrawableIds.svg_weather_detail_tstorm,
            DrawableIds.svg_weather_detail_not_today_tstorm,
            DrawableIds.svg_weather_detail_today_tstorm
    ), Nighttime(
            DrawableIds.svg_weather_detail_tstorm_night,
            DrawableIds.svg_weather_detail_not_today_tstorm_night,
            DrawableIds.svg_weather_detail_today_tstorm
    ),StringRes.thundershower),

    SLEET("0x06", DrawableIds.svg_home_weather_sleet, Daytime(
            DrawableIds.svg_weather_detail_sleet,
            DrawableIds.svg_weather_detail_not_today_sleet,
            DrawableIds.svg_weather_detail_today_sleet
    ), Nighttime(
            DrawableIds.svg_weather_detail_sleet_night,
            DrawableIds.svg_weather_detail_not_today_sleet_night,
            DrawableIds.svg_weather_detail_today_sleet
    ),StringRes.sleet),
    LIGHT_RAIN("0x07", DrawableIds.svg_home_weather_light_rain, Daytime(
            DrawableIds.svg_weather_detail_light_rain,
            DrawableIds.svg_weather_detail_not_today_light_rain,
            DrawableIds.svg_weather_detail_today_light_rain
    ), Nighttime(
            DrawableIds.svg_weather_detail_light_rain_night,
            DrawableIds.svg_weather_detail_not_today_light_rain_night,
            DrawableIds.svg_weather_detail_today_light_rain
    ),StringRes.light_rain),
    HEAVY_RAIN("0x08", DrawableIds.svg_home_weather_heavy_rain, Daytime(
            DrawableIds.svg_weather_detail_heavy_rain,
            DrawableIds.svg_weather_detail_not_today_heavy_rain,
            DrawableIds.svg_weather_detail_today_heavy_rain
    ), Nighttime(
            DrawableIds.svg_weather_detail_heavy_rain_night,
            DrawableIds.svg_weather_detail_not_today_heavy_rain_night,
            DrawableIds.svg_weather_detail_today_heavy_rain
    ),StringRes.heavy_rain),
    SNOW("0x09", DrawableIds.svg_home_weather_snow, Daytime(
            DrawableIds.svg_weather_detail_snow,
            DrawableIds.svg_weather_detail_not_today_snow,
            DrawableIds.svg_weather_detail_today_snow
    ), Nighttime(
            DrawableIds.svg_weather_detail_snow_night,
            DrawableIds.svg_weather_detail_not_today_snow_night,
            DrawableIds.svg_weather_detail_today_snow
    ),StringRes.snow),
    /**
     * Letters in the codes are upper case and the comparison is exact, so "0x0a" would not match
     * SAND_STORM and would resolve to UNKNOWN.
     */
    SAND_STORM("0x0A", DrawableIds.svg_home_weather_sandstorm, Daytime(
            DrawableIds.svg_weather_detail_sandstorm,
            DrawableIds.svg_weather_detail_not_today_sandstorm,
            DrawableIds.svg_weather_detail_today_sandstorm
    ), Nighttime(
            DrawableIds.svg_weather_detail_sandstorm_night,
            DrawableIds.svg_weather_detail_not_today_sandstorm_night,
            DrawableIds.svg_weather_detail_today_sandstorm
    ),StringRes.sandstorm),
    HAZE("0x0B", DrawableIds.svg_home_weather_haze, Daytime(
            DrawableIds.svg_weather_detail_haze,
            DrawableIds.svg_weather_detail_not_today_haze,
            DrawableIds.svg_weather_detail_today_haze
    ), Nighttime(
            DrawableIds.svg_weather_detail_haze_night,
            DrawableIds.svg_weather_detail_not_today_haze_night,
            DrawableIds.svg_weather_detail_today_haze
    ),StringRes.smog),
    /**
     * The semicolon ends the constant list and is required before the companion object.
     */
    WINDY("0x0C", DrawableIds.svg_home_weather_windy, Daytime(
            DrawableIds.svg_weather_detail_windy,
            DrawableIds.svg_weather_detail_not_today_windy,
            DrawableIds.svg_weather_detail_today_windy
    ), Nighttime(
            DrawableIds.svg_weather_detail_windy_night,
            DrawableIds.svg_weather_detail_not_today_windy_night,
            DrawableIds.svg_weather_detail_today_windy
    ),StringRes.wind);


    companion object {
        @JvmStatic
        fun codeToWeatherEnum(code: String): WeatherEnum {
            // Scans constants in declaration order and returns the first whose code equals the
            // argument; all codes are distinct, so at most one can match.
            for (we in values()) {
                if (we.code == code) {
                    return we
                }
            }
            // Reached when nothing matched, so callers never receive null.
            return UNKNOWN
        }

    }
}
