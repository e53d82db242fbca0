/*
 * Formats stored metric values for display and picks metric or imperial output from preferences.
 * formatDistanceInt and the weight helpers compare strings read from MmkvStore, and the rest ask
 * DistanceUtils.isKmUnit. formatDistanceInt appends the temperature unit and converts with
 * celsiusToFahrenheit unless key_unit_distance is unit_km. formatTwoDecimals and formatOneDecimal
 * round, formatTwoDecimalsRounded subtracts 0.005 first so that it nearly truncates, and the
 * Object variants parse toString() as a Float first. Non-positive inputs give fixed zero strings,
 * and roundOneDecimal reads its default-locale output back through parseFloatSafe.
 */
package app.view.util

import app.common.MmkvStore
import app.device.util.ContextHolder
import app.device.util.DistanceUtils
import app.device.util.UnitConverter
import app.res2.StringRes
import java.util.Locale

/*
 * 距离/重量/温度 格式化工具
 */

// ========== 整型格式化 ==========

/** 整型数值+单位 (非公里制时先经 celsiusToFahrenheit 换算) */
fun formatDistanceInt(distance: Int): String =
    if (MmkvStore.getString("key_unit_distance") == "unit_km")
        "$distance${UnitConverter.getTemperatureUnit()}"
    else
        "${UnitConverter.celsiusToFahrenheit(distance).toString()}${UnitConverter.getTemperatureUnit()}"

/** 重量数值 (不带单位): "67.0" */
fun formatWeight(kg: Float): String =
    if (MmkvStore.getString("key_unit_weight") == "unit_kg")
        "$kg"
    else
        "${UnitConverter.kgToPounds(kg)}"

/** 重量+单位: "67.0kg" 或 "148lb" */
fun formatWeightWithUnit(kg: Float): String =
    if (MmkvStore.getString("key_unit_weight") == "unit_kg")
        "$kg${UnitConverter.getWeightUnit()}"
    else
        "${UnitConverter.kgToPounds(kg)}${UnitConverter.getWeightUnit()}"

// ========== 两位小数 ==========

/**
 * 保留两位小数（四舍五入），非正数返回 "0.00"
 */
fun formatTwoDecimals(distance: Float): String =
    if (distance > 0f) String.format(Locale.ENGLISH, "%.02f", distance) else "0.00"

/** 支持任意类型的两位小数格式化 */
fun Any.formatTwoDecimalsObject(): String =
    formatTwoDecimals(toString().toFloat())

/** 截断到一位小数 */
fun truncateOneDecimal(value: Float): Float =
    ((value * 10).toInt() / 10f)

/** 一位小数格式化 */
fun formatOneDecimal(value: Float): String =
    if (value > 0f) String.format(Locale.ENGLISH, "%.1f", value) else "0.0"

/** 支持任意类型的一位小数格式化 */
fun Any.formatOneDecimalObject(): String =
    formatOneDecimal(toString().toFloat())

/**
 * 按默认 Locale 保留一位小数后再解析回浮点数，非正数返回 0
 */
fun roundOneDecimal(value: Float): Float =
    if (value > 0f) "%.1f".format(value).parseFloatSafe() else 0f

// ========== 两位小数 (近似截断) ==========

/**
 * 两位小数格式化 (先减去 0.005 再格式化，近似截断)
 * 例如：12.345 -> "12.34", 0.004 -> "0.00"
 */
fun formatTwoDecimalsRounded(distance: Float): String =
    if (distance > 0.005f) String.format(Locale.ENGLISH, "%.02f", distance - 0.005f + 0.0001f) else "0.00"

/** 支持任意类型的两位小数格式化 */
fun Any.formatTwoDecimalsRoundedObject(): String =
    formatTwoDecimalsRounded(toString().toFloat())

// ========== 单位制感知版 ==========

/**
 * 单位制感知的距离格式化
 * @param distanceKm 原始距离(始终为公里值)
 * @param round 公制下 true 使用 formatTwoDecimalsRounded，false 直接输出原值
 * @return 如 "12.34" (km) 或 "7.67" (miles)
 */
fun formatByUnitSystem(distanceKm: Float, round: Boolean = true): String =
    if (DistanceUtils.isKmUnit()) {
        // With round, 12.345 becomes 12.3401 and prints "12.34". Without it the Float's own
        // toString is used, so 12.3456 prints "12.3456".
        if (round) formatTwoDecimalsRounded(distanceKm) else "$distanceKm"
    } else {
        // 英制先换算为英里
        val miles: Float = UnitConverter.kmToMiles(distanceKm)
        // Imperial output ignores round and always uses half-up two-decimal rounding, which gives
        // "0.00" for non-positive miles.
        formatTwoDecimals(miles)
    }

/**
 * 带单位的距离格式化 "12.34 km" 或 "7.67 mile"
 * 数值与单位之间以空格分隔
 */
fun formatDistanceWithUnit(distanceKm: Float): String =
    if (DistanceUtils.isKmUnit()) {
        "${formatTwoDecimalsRounded(distanceKm)} ${UnitConverter.getDistanceUnit()}"
    } else {
        "${formatTwoDecimals(UnitConverter.kmToMiles(distanceKm))} ${UnitConverter.getDistanceUnit()}"
    }

// ========== 身高格式化 ==========

/**
 * 身高格式化 (支持公制/英制切换)
 * 公制: "165cm"
 * 英制: "5 ft 5 in"
 */
fun formatHeight(heightCm: Float): String =
    if (DistanceUtils.isKmUnit()) {
        "${heightCm.toInt()}${UnitConverter.getLengthUnit()}"
    } else {
        // 从厘米转换为英尺+英寸
        val totalInches: Float = UnitConverter.cmToFeet(heightCm)
        // The converted value is used as feet: its whole part gives feet and its fraction times 12
        // gives inches. So 5.45 is 5 ft and 5.4 in before rounding.
        val feet: Int = Math.floor(totalInches.toDouble()).toFloat().toInt()
        // Adding 0.5 before toInt rounds to the nearest inch, which turns 5.4 into 5.
        val inches: Int = ((totalInches - Math.floor(totalInches.toDouble()).toFloat()) * 12 + 0.5f).toInt()
        // 英寸四舍五入到 12 时进位为 1 英尺
        val finalInches = if (inches == 12) 0 else inches
        // At 5.98 the fraction gives 11.76 + 0.5 = 12.26, which truncates to 12, so the result
        // carries over to 6 ft 0 in.
        val finalFeet = if (inches == 12) feet + 1 else feet
        "$finalFeet ${ContextHolder.getStringRes(StringRes.common_height_unit_foot)} $finalInches ${ContextHolder.getStringRes(StringRes.common_height_unit_inch)}"
    }

// ========== 重量格式化 ==========

/**
 * 重量格式化 (支持公制/英制切换，不带单位)
 * 公制: "65.0"
 * 英制: 两位小数的换算值
 */
fun formatWeightMetric(weightKg: Float): String =
    if (DistanceUtils.isKmUnit()) {
        "$weightKg"
    } else {
        // kg 转换为 lb
        val weightLb: Float = UnitConverter.kgToPounds(weightKg)
        // Pounds go through the near-truncating formatter, so 148.999 prints "148.99", while
        // metric prints the raw Float.
        formatTwoDecimalsRounded(weightLb)
    }
