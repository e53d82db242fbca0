package app.core.weather.util

import com.caldatro.lib_common.bean.WeatherInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.brarivia.protocol.data.bean.WeatherInfo as AppWeatherInfo

/**
 * The server's day forecast in the form the watch protocol sends: temperatures, humidity and UV
 * index as whole numbers, and the weekday (1 = Sunday) taken from the yyyy-MM-dd date.
 */
fun WeatherInfo.toAppWeatherInfo(): AppWeatherInfo {
    val week = runCatching {
        Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!
        }.get(Calendar.DAY_OF_WEEK)
    }.getOrDefault(0)
    return AppWeatherInfo(
        date = date,
        week = week,
        currTem = currTem.toWholeNumber(),
        highTem = highTem.toWholeNumber(),
        lowtem = lowTem.toWholeNumber(),
        wea = wea,
        weaDesc = weaDesc,
        airLevel = "",
        airDesc = "",
        uvIndex = uvIndex.toWholeNumber(),
        humidity = humidity.toWholeNumber(),
    )
}

private fun String?.toWholeNumber(): Int = this?.trim()?.toFloatOrNull()?.toInt() ?: 0
