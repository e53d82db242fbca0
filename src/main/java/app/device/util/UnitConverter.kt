/*
 * Converts metric and imperial values for temperature, distance, length and weight, and picks
 * localized unit labels from the preferences stored in MmkvStore. The distance, temperature and
 * length labels all follow key_unit_distance; only weight reads its own key.
 */
package app.device.util

import app.common.MmkvStore
import app.res2.StringRes
import java.math.BigDecimal

/**
 * 单位转换工具类
 */
object UnitConverter {
    
    /**
     * 摄氏度转华氏度
     */
    @JvmStatic
    fun celsiusToFahrenheit(celsius: Int): Int {
        // Integer math multiplies before dividing and truncates toward zero: 37 gives 333 / 5 =
        // 66, then 98, where the exact answer is 98.6.
        return celsius * 9 / 5 + 32
    }
    
    /**
     * 千米转英里（保留两位小数）
     */
    @JvmStatic
    fun kmToMilesRounded(km: Float): Float {
        // For example, 10 km gives 6.2137, which rounds to 6.21.
        val value = km * 0.62137f
        return roundFloat(value, 2)
    }
    
    /**
     * 英里转千米（保留两位小数）
     */
    @JvmStatic
    fun milesToKmRounded(miles: Float): Float {
        // Divides by the same factor, so 1 mile gives about 1.60935, which rounds to 1.61.
        val value = miles / 0.62137f
        return roundFloat(value, 2)
    }
    
    /**
     * 千米转英里
     */
    @JvmStatic
    fun kmToMiles(km: Float): Float {
        return km * 0.62137f
    }
    
    /**
     * 厘米转英尺
     */
    @JvmStatic
    fun cmToFeet(cm: Float): Float {
        return cm * 0.0328084f
    }
    
    /**
     * 英尺转厘米
     */
    @JvmStatic
    fun feetToCm(feet: Float): Float {
        return feet / 0.0328084f
    }
    
    /**
     * 千克转磅
     */
    @JvmStatic
    fun kgToPounds(kg: Float): Float {
        return kg * 2.2046f
    }
    
    /**
     * 磅转千克
     */
    @JvmStatic
    fun poundsToKg(pounds: Float): Float {
        return pounds / 2.2046f
    }
    
    /**
     * 四舍五入保留指定小数位
     * @param value 待处理的浮点数
     * @param decimalPlaces 保留小数位数
     * @return 处理后的浮点数
     */
    @JvmStatic
    fun roundFloat(value: Float, decimalPlaces: Int): Float {
        // The BigDecimal is built from the exact binary value, so 1.005f, which is stored slightly
        // below 1.005, rounds to 1.0 rather than 1.01; otherwise ties round away from zero.
        return BigDecimal(value.toDouble())
            .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
            .toFloat()
    }
    
    // ==================== 单位获取方法 ====================

    
    /**
     * 获取当前温度使用的单位
     */
    @JvmStatic
    fun getTemperatureUnit(): String {
        // Temperature follows the distance setting: unit_km selects Celsius, and anything else,
        // including no stored value, gives Fahrenheit.
        val distanceUnit = MmkvStore.getString("key_unit_distance")
        return if ("unit_km" == distanceUnit) {
            ContextHolder.getStringRes(StringRes.common_unit_temp_centigrade)
        } else {
            ContextHolder.getStringRes(StringRes.common_unit_temp_fahrenheit)
        }
    }
    
    /**
     * 获取当前距离使用的单位
     */
    @JvmStatic
    fun getDistanceUnit(): String {
        val distanceUnit = MmkvStore.getString("key_unit_distance")
        return if ("unit_km" == distanceUnit) {
            ContextHolder.getStringRes(StringRes.common_unit_km)
        } else {
            ContextHolder.getStringRes(StringRes.common_unit_mile)
        }
    }
    
    /**
     * 获取当前长度使用的单位
     */
    @JvmStatic
    fun getLengthUnit(): String {
        return if (DistanceUtils.isKmUnit()) {
            ContextHolder.getStringRes(StringRes.common_unit_cm)
        } else {
            ContextHolder.getStringRes(StringRes.common_unit_inch)
        }
    }
    
    /**
     * 获取当前重量使用的单位
     */
    @JvmStatic
    fun getWeightUnit(): String {
        // Weight has its own key; any value other than unit_kg shows pounds.
        val weightUnit = MmkvStore.getString("key_unit_weight")
        return if ("unit_kg" == weightUnit) {
            ContextHolder.getStringRes(StringRes.common_unit_kg)
        } else {
            ContextHolder.getStringRes(StringRes.common_unit_pound)
        }
    }
}
