/*
 * String helpers for zero padding, dash placeholders for zero, thousands grouping and tolerant
 * number parsing. The grouping functions parse with Chinese-locale rules and return the input
 * unchanged when parsing fails. The parse functions never throw NumberFormatException: empty text
 * yields 0, and so does text that fails both a direct parse and a retry with commas turned into
 * dots.
 */
package app.view.util

import android.content.Context
import android.text.TextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

/*
 * 数字字符串的补零、格式化与安全解析工具
 */

/** 左侧补 "0" 直到达到指定长度 */
fun String.padLeadingZeros(length: Int): String {
    var result = this
    // Non-positive lengths and strings that are already long enough come back unchanged, never
    // truncated: "7" padded to 3 gives "007".
    if (length > 0 && result.length < length) {
        repeat(length - result.length) {
            result = "0$result"
        }
    }
    return result
}

/** 0 显示为 "--"，否则显示原值 */
fun formatOrDash(value: Float): String =
    if (value == 0f) "--" else value.toString()

/** 0 显示为 "--"，否则显示原值 */
fun formatOrDash(value: Int): String =
    if (value == 0) "--" else value.toString()

/** 按资源 id 获取字符串 */
fun Context.resString(rid: Int): String =
    resources.getString(rid)

/** 千位分组格式化 (不保留小数)，无法解析时原样返回 */
fun String.formatThousands(): String {
    val nf = NumberFormat.getInstance(Locale.CHINA)
    return try {
        val df = DecimalFormat("#,###")
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        df.decimalFormatSymbols = symbols
        // parse reads the longest valid prefix, so "12abc" formats as "12", and "1234567.89"
        // becomes "1,234,568". Only the decimal separator is set, so the grouping character comes
        // from the default locale.
        df.format(nf.parse(this))
    } catch (e: ParseException) {
        this
    }
}

/** 千位分组格式化 (保留一位小数)，无法解析时原样返回 */
fun String.formatThousandsOneDecimal(): String {
    val nf = NumberFormat.getInstance(Locale.CHINA)
    return try {
        val df = DecimalFormat("#,##0.0")
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        df.decimalFormatSymbols = symbols
        // Always keeps one decimal with a leading zero and rounds half-even: "1234.56" gives
        // "1,234.6" and "0.25" gives "0.2".
        df.format(nf.parse(this))
    } catch (e: ParseException) {
        this
    }
}

/**
 * 安全解析浮点数字符串
 * 支持逗号分隔的小数格式 (如 "1,5" -> 1.5)
 *
 * @receiver 待解析的字符串
 * @return 解析成功的浮点数，失败返回 0f
 */
fun String.parseFloatSafe(): Float =
    if (TextUtils.isEmpty(this)) {
        0f
    } else {
        try {
            toFloat()
        } catch (e: NumberFormatException) {
            try {
                // "1,5" becomes 1.5, but "1,234.5" turns into "1.234.5", fails and yields 0.
                replace(",", ".").toFloat()
            } catch (e2: NumberFormatException) {
                0f
            }
        }
    }

/**
 * 安全解析整数字符串
 * 解析失败时把逗号替换为点再试一次
 *
 * @receiver 待解析的字符串
 * @return 解析成功的整数，失败返回 0
 */
fun String.parseIntSafe(): Int =
    if (TextUtils.isEmpty(this)) {
        0
    } else {
        try {
            // Values past the Int range, such as "3000000000", fail both parses and yield 0.
            toInt()
        } catch (e: NumberFormatException) {
            try {
                replace(",", ".").toInt()
            } catch (e2: NumberFormatException) {
                0
            }
        }
    }

/**
 * 安全解析长整数字符串
 * 解析失败时把逗号替换为点再试一次
 *
 * @receiver 待解析的字符串
 * @return 解析成功的长整数，失败返回 0
 */
fun String.parseLongSafe(): Long =
    if (TextUtils.isEmpty(this)) {
        0L
    } else {
        try {
            toLong()
        } catch (e: NumberFormatException) {
            try {
                replace(",", ".").toLong()
            } catch (e2: NumberFormatException) {
                0L
            }
        }
    }
