/*
 * Sends weather to the watch as three BLE writes: today's conditions with the city name, then
 * forecast days 1 to 4, then days 5 and 6. startTask requires a WeatherCommand with exactly seven
 * entries and a city. All three writes go back to back, and only a reply starting 0x11 0x03
 * finishes the task.
 */
package com.brarivia.protocol.youcy.task

import android.text.TextUtils
import com.brarivia.protocol.data.bean.WeatherInfo
import app.alarm.ByteUtil
import app.device.command.WeatherCommand
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.math.abs

class SetWeatherTask : UteCmdTask() {
    /**
     * The wea field is parsed as a hex string, and an empty one becomes code 0.
     */
    private fun getWeatherCode(weatherInfo: WeatherInfo): Int {
        return if (TextUtils.isEmpty(weatherInfo.wea)) 0 else ByteUtil.hexStringToInt(weatherInfo.wea)
    }

    /**
     * Sign-magnitude byte: bit 7 marks negatives, so -5 becomes 0x85 and 5 stays 0x05.
     */
    private fun encodeTemperature(tem: Int): Byte {
        var resultTem = abs(tem)
        if (tem < 0) {
            resultTem = resultTem or 0X80
        }
        return resultTem.toByte()
    }

    private fun sendForecast(weatherList: List<WeatherInfo>) {
        val cmdData1 = ByteArray(18)
        cmdData1[0] = 0x11
        cmdData1[1] = 0x02
        // days 1..4, four bytes each
        for (day in 1..4) {
            val weatherInfo = weatherList[day]
            // Each day takes four bytes after the 2-byte header, so day 1 starts at offset 2 and
            // day 4 at offset 14.
            val index = (day - 1) * 4 + 2
            cmdData1[index + 1] = (getWeatherCode(weatherInfo) shr 8 and 0xff).toByte()
            // The code goes low byte first, unlike pm25 and air, so 0x0102 becomes 0x02, 0x01.
            cmdData1[index] = (getWeatherCode(weatherInfo) and 0xff).toByte()
            cmdData1[index + 2] = encodeTemperature(weatherInfo.highTem)
            cmdData1[index + 3] = encodeTemperature(weatherInfo.lowtem)
        }

        writeBleData("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", cmdData1)
        val cmdData2 = ByteArray(10)
        cmdData2[0] = 0x11
        cmdData2[1] = 0x03
        // days 5..6
        for (day in 5..6) {
            val weatherInfo = weatherList[day]
            // Days 5 and 6 land at offsets 2 and 6 of the 10-byte packet.
            val index2 = (day - 5) * 4 + 2
            cmdData2[index2 + 1] = (getWeatherCode(weatherInfo) shr 8 and 0xff).toByte()
            cmdData2[index2] = (getWeatherCode(weatherInfo) and 0xff).toByte()
            cmdData2[index2 + 2] = encodeTemperature(weatherInfo.highTem)
            cmdData2[index2 + 3] = encodeTemperature(weatherInfo.lowtem)
        }

        writeBleData("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", cmdData2)
    }

    private fun sendCurrentWeather(city: String, weatherInfo: WeatherInfo) {
        val bytesCityName = ByteArray(8)
        val cmdData = ByteArray(19)
        cmdData[0] = 0x11
        cmdData[1] = 0x01
        cmdData[3] = (getWeatherCode(weatherInfo) shr 8 and 0xff).toByte()
        cmdData[2] = (getWeatherCode(weatherInfo) and 0xff).toByte()
        cmdData[4] = encodeTemperature(weatherInfo.currTem)
        cmdData[5] = encodeTemperature(weatherInfo.highTem)
        cmdData[6] = encodeTemperature(weatherInfo.lowtem)
        cmdData[7] = (weatherInfo.pm25 shr 8 and 0xff).toByte()
        cmdData[8] = (weatherInfo.pm25 and 0xff).toByte()
        cmdData[9] = (weatherInfo.air shr 8 and 0xff).toByte()
        cmdData[10] = (weatherInfo.air and 0xff).toByte()
        // UnicodeBigUnmarked is Java's name for UTF-16 big-endian without a byte order mark, so
        // each character takes two bytes.
        val bName = try {
            city.toByteArray(Charset.forName("UnicodeBigUnmarked"))
        } catch (e: UnsupportedEncodingException) {
            ByteArray(0)
        }
        // At most 8 bytes (four characters) fill offsets 11 to 18. A longer name is cut, and a
        // shorter one leaves zeros.
        System.arraycopy(
            bName,
            0,
            cmdData,
            11,
            if (bName.size <= bytesCityName.size) bName.size else bytesCityName.size
        )
        writeBleData("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", cmdData)
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)

        // Any other reply besides 0x11 0x03 is ignored, and the task keeps waiting.
        if (originalData.size < 2) {
            notifyError(cmdId, Throwable(""))
            return
        }
        if (originalData[0].toInt() == 0x11 && originalData[1].toInt() == 0x03) {
            notifyFinished(cmdId)
            notifyResult(null)
        }
    }

    override fun startTask() {
        if (command !is WeatherCommand) {
            notifyInvalidCommand(cmdId)
            return
        }
        val weatherCommand = command as WeatherCommand
        val city = weatherCommand.city
        val list = weatherCommand.weatherList
        // Seven entries are needed because list[0] is today and sendForecast reads indices 1 to 6.
        if (list.size != 7 || TextUtils.isEmpty(city)) {
            notifyError(cmdId, Throwable("city or weather info is null"))
            return
        }
        sendCurrentWeather(city, list[0])
        sendForecast(list)
    }

}
