/*
 * Holds a city and a list of WeatherInfo under command id 0x10017; its data getter returns a
 * zero-length array.
 */
package app.device.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WeatherInfo

/**
 *
 * @Description 天气命令
 */

class WeatherCommand(val city: String, val weatherList: List<WeatherInfo>) : Command() {
    override val cmdId: Int get() = 0x10017

    override val data: ByteArray get() {
        return ByteArray(0)
    }
}
