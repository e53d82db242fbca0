/*
 * Shared helpers for history parsers: a seconds value becomes a Calendar shifted back by the local
 * zone and DST offsets, and milliseconds are formatted as UTC text. Implementers supply the
 * parsing, the collected list and the clearing.
 */
package com.brarivia.protocol.alnovan.core.parser

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

interface IHistoryDataParser {

    /**
     * 秒转日历，并减去本地时区偏移
     */
    fun parseSecond2Calendar(seconds: Long): Calendar {
        // The offsets are read for the current moment, before the time is set. In UTC+8 without
        // DST, 0 seconds gives -28,800,000 ms.
        val c = Calendar.getInstance()
        val zoneOffset = c[Calendar.ZONE_OFFSET]
        val dstOffset = c[Calendar.DST_OFFSET]
        c.timeInMillis = seconds * 1000
        c.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset))
        return c
    }

    fun parseHistoryData(date: Long, unitLength: Int, healthData: ByteArray)

    fun getHistoryData(): List<Any?>

    fun clearHistory()

    /**
     * 格式化毫秒
     */
    fun millis2String(millis: Long, format: String?): String {
        val formatTmp = if (TextUtils.isEmpty(format)) "yyyy-MM-dd" else format
        val dateFormat = SimpleDateFormat(formatTmp, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date(millis)
        return dateFormat.format(date)
    }
}
