package app.device.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WeatherInfo

/**
 *
 * @Description 天气命令
 */

class WeatherCommand(val city: String, val weatherList: List<WeatherInfo>) : Command() {
    override fun getCmdId(): Int = 0x10017

    /**
     * City and weather list are not encoded; the payload is empty.
     */
    override fun getData(): ByteArray {
        return ByteArray(0)
    }
}
