/*
 * Sends a weather forecast for one city as a single CMD_SET_WEATHER_INFO packet. startTask
 * converts each WeatherInfo into a weather_t entry through buildWeatherList. That method uses the
 * helpers for the weather code, date seconds and signed temperatures, and sendWeather packs and
 * writes the result. Any device response marks the task successful. An empty forecast fails the
 * task before anything is written.
 */
package com.brarivia.protocol.alnovan.task

import android.text.TextUtils
import app.alarm.ByteUtil
import app.protocol.command.WeatherCommand
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.WeatherInfo
import protocol.PbApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class SetWeatherTask : AlnovanCmdTask() {
    override fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        handleSuccess(null)
    }

    override fun startTask() {
        super.startTask()
        val weatherCommand = command
        if (weatherCommand !is WeatherCommand) {
            failTask(cmdId, Throwable(""))
            return
        }

        sendWeather(buildWeatherList(weatherCommand.city, weatherCommand.weatherList))
    }


    fun buildWeatherList(city: String, weatherArray: List<WeatherInfo>): List<PbApi.weather_t> {
        val weatherList = mutableListOf<PbApi.weather_t>()
        // Each entry's list index becomes its weather number, and every entry carries the same
        // city name with city code 0.
        for (index in weatherArray.indices) {
            val weather = weatherArray[index]
            val climate = weatherCode(weather)
            // The date becomes seconds at local midnight, is narrowed to Int, and is then adjusted
            // for the device's time zone.
            val seconds = parseDateSeconds(weather.date).toInt().toWatchSeconds()
            val temperature = weather.currTem.toSignedByte()
            val minTemp = weather.lowtem.toSignedByte()
            val maxTemp = weather.highTem.toSignedByte()
            val pm25 = weather.pm25
            val aqi = weather.air
            val uv = weather.uvIndex
            val humidity = weather.humidity
            val pbWeather = PbApi.weather_t.newBuilder()
                    .setMWeatherNum(index)
                    .setMClimate(climate)
                    .setMSeconds(seconds)
                    .setMTemperature(temperature.toInt())
                    .setMMinTemp(minTemp.toInt())
                    .setMMaxTemp(maxTemp.toInt())
                    .setMPm25(pm25)
                    .setMAqi(aqi)
                    .setMUv(uv)
                    .setMHumidity(humidity)
                .setMCity(0)

                .setMCityName(ByteString.copyFromUtf8(city))
                .build()
            weatherList.add(pbWeather)
        }

        return weatherList
    }



    /**
     * When timezoneValue is within -50..50, the current time is sent instead of the parsed date;
     * otherwise timezoneValue is in hundredths of an hour (getTimezoneValue), and the date is
     * shifted by timezoneValue * 36 seconds, e.g. 800 (UTC+8) by 8 hours.
     */
    fun Int.toWatchSeconds(): Int {
        val timezoneValue = this@SetWeatherTask.getTimezoneValue()
        return if (timezoneValue in (-50..50)) {
            (Date().time / 1000).toInt()
        } else {
            this - timezoneValue * 36
        }
    }

    fun weatherCode(data: WeatherInfo): Int {
        // A null or empty code gives 0; otherwise the string is read as hex by
        // ByteUtil.hexStringToInt.
        return if (TextUtils.isEmpty(data.wea))
            0
        else
            ByteUtil.hexStringToInt(data.wea)
    }


    /**
     * Encodes as sign and magnitude: the absolute value, with bit 7 set when the value is
     * negative. Example: -5 gives 5 or 0x80 = 0x85, which as a Byte is -123, and the later toInt()
     * keeps -123. Magnitudes above 127 share bit 7 or lose their higher bits.
     */
    fun Int.toSignedByte(): Byte {
        var absInt: Int = abs(this)
        if (this < 0) {
            absInt = (absInt or 0x80)
        }
        return absInt.toByte()
    }
    /**
     * Parses a yyyy-MM-dd date in the default locale and time zone into epoch seconds. A null
     * date, or any parse failure, yields 0.
     */
    fun parseDateSeconds(day: String?): Long {
        return day?.let {
            try {
                val simpleDateFormat =  SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                simpleDateFormat.parse(day)!!.time / 1000
            } catch (e: Exception) {
                0L
            }
        } ?: 0
    }

    /*** 发送已封装的天气包 */
    fun sendWeather(weatherList: List<PbApi.weather_t>) {
        // An empty list fails the task, so no weather packet is written and no response is
        // awaited.
        if (weatherList.isEmpty()) {
            failTask(cmdId, Throwable("weather list is null"))
            return
        }
        val setWeatherInfo = PbApi.set_weather_info_t.newBuilder()
            .addAllWeathers(weatherList)
            .build()
        // 打包命令
        val cmdPack = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_WEATHER_INFO)
            .setSetWeatherInfo(setWeatherInfo)
            .build()

        writeCmd(cmdPack.toByteArray())
    }
}
