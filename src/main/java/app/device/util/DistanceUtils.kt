/*
 * Measures distances in metres between latitude/longitude points, either through Android's
 * Location API or through a pure-math sphere formula chosen by AppConfig.enabled. It also reads
 * the stored unit and the current language, which callers use when formatting results.
 */
package app.device.util

import android.content.Context
import android.location.Location
import app.common.MmkvStore
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 距离计算工具类
 */
object DistanceUtils {
    
    /**
     * 计算两点之间的距离
     * @param startLat 起点纬度
     * @param startLon 起点经度
     * @param endLat 终点纬度
     * @param endLon 终点经度
     * @return 距离（米）
     */
    @JvmStatic
    fun measureDistance(startLat: Double, startLon: Double, endLat: Double, endLon: Double): Float {
        // The flag is read on every call, so changing AppConfig.enabled at runtime switches the
        // method immediately.
        return if (AppConfig.enabled) {
            // 使用平台提供的方法计算距离
            platformDistance(startLat, startLon, endLat, endLon)
        } else {
            // 通过球面弦长计算两点距离
            haversineDistance(startLat, startLon, endLat, endLon)
        }
    }
    
    /**
     * 由两点在单位球上的弦长换算球面距离
     */
    fun haversineDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val pk = 0.01745329251994329 // 角度转弧度
        val a1 = lat1 * pk
        val a2 = lng1 * pk
        val b1 = lat2 * pk
        val b2 = lng2 * pk
        
        var distance = 0f
        
        try {
            val t1 = cos(a1)
            val t2 = cos(a2)
            val t3 = sin(a1)
            val t4 = sin(a2)
            val t5 = cos(b1)
            val t6 = cos(b2)
            val t7 = sin(b1)
            val t8 = sin(b2)
            
            // Each point becomes a unit vector (cos lng·cos lat, cos lat·sin lng, sin lat), so the
            // straight-line gap between the two vectors is the chord on a unit sphere.
            val f1 = DoubleArray(3)
            f1[0] = t2 * t1  // x1
            f1[1] = t1 * t4  // y1
            f1[2] = t3       // z1
            
            val f2 = DoubleArray(3)
            f2[0] = t6 * t5  // x2
            f2[1] = t5 * t8  // y2
            f2[2] = t7       // z2
            
            // 计算欧几里得距离
            val dx = (f1[0] - f2[0]) * (f1[0] - f2[0])
            val dy = (f1[1] - f2[1]) * (f1[1] - f2[1])
            val dz = (f1[2] - f2[2]) * (f1[2] - f2[2])
            
            // Arc length equals diameter times asin(chord / 2), so the constant serves as the
            // sphere's diameter in metres; identical points give chord 0 and distance 0, and any
            // throwable leaves the result at 0f.
            distance = (asin(sqrt(dx + dy + dz) / 2.0) * 1.27420015798544E07).toFloat()
        } catch (e: Throwable) {
            // 捕获异常
        }
        
        return distance
    }
    
    /**
     * 使用 Android 平台 API 计算两点距离
     */
    fun platformDistance(startLat: Double, startLon: Double, endLat: Double, endLon: Double): Float {
        // distanceBetween puts the distance in metres at index 0 and bearings in the later slots,
        // so only results[0] is returned.
        val results = FloatArray(3)
        Location.distanceBetween(startLat, startLon, endLat, endLon, results)
        return results[0]
    }
    
    /**
     * 检查当前单位是否为公里
     * @return true 表示公里单位，false 表示英里单位
     */
    @JvmStatic
    fun isKmUnit(): Boolean {
        val distanceUnit = MmkvStore.getString("key_unit_distance")
        // Any stored value other than exactly unit_km, including none, counts as miles.
        return "unit_km" == distanceUnit
    }
    
    /**
     * 判断当前配置是否使用中文
     * @param context 上下文
     * @return true 表示中文，false 表示其他语言
     */
    @JvmStatic
    fun isChineseLocale(context: Context): Boolean {
        val config = context.resources.configuration
        val language = config.locale.language
        return language.endsWith("zh")
    }
}
