/*
 * Collects app version, device maker and model, and fixed identifiers used in outgoing requests,
 * mostly by delegating to the utility library, while getAppChannel reads the environment tag from
 * UrlConfig.
 */
package app.device.util

import android.os.Build
import app.url.UrlConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * 设备信息获取工具类
 */
object DeviceInfo {
    
    @JvmStatic
    fun getVersion(): String {
        return AppUtils.getAppVersionName()
    }
    
    @JvmStatic
    fun getVersionCode(): Int {
        return AppUtils.getAppVersionCode()
    }
    
    @JvmStatic
    fun getVersionName(): String {
        return AppUtils.getAppVersionName()
    }
    
    @JvmStatic
    fun getManufacturer(): String {
        return DeviceUtils.getManufacturer()
    }
    
    @JvmStatic
    fun getModel(): String {
        return DeviceUtils.getModel()
    }

    @JvmStatic
    fun getAppId(): String {
        return "N_HEALTH"
    }

    @JvmStatic
    fun getDefaultToken(): String {
        return ""
    }

    @JvmStatic
    fun getAppChannel(): String {
        return UrlConfig.getEnvironmentTag()
    }

    @JvmStatic
    fun getPlatformTag(): String {
        return "OPPO"
    }

    @JvmStatic
    fun getFallbackValue(): String {
        return ""
    }
    
    /**
     * Maps sub-brands onto their parent before uppercasing, so a BRAND of "Honor" becomes
     * "HUAWEI", "Redmi" becomes "XIAOMI", and "samsung" stays as "SAMSUNG"; UrlBuilder sends this
     * value as phoneModel.
     */
    @JvmStatic
    fun getNormalizedBrand(): String {
        var brand = Build.BRAND
        when (brand.lowercase()) {
            "honor" -> brand = "huawei"
            "redmi" -> brand = "xiaomi"
        }
        return brand.uppercase()
    }
}
