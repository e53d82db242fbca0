/*
 * Carries a city name and a list of weather entries, both required, under command id 131110.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WeatherInfo

/**
 * 天气数据命令
 */
class WeatherCommand(
    val city: String,
    val weatherList: List<WeatherInfo>
) : Command() {

    override val cmdId: Int get() = 131110
}
