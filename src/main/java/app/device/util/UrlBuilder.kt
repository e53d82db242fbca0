/*
 * Rebuilds a URL so its query carries appId, lang and phoneModel, and optionally itemKey, on top
 * of any parameters already present. Existing pairs are parsed into a map, the fixed values are
 * written over them, and the map is joined back after the path. The append methods only delegate
 * to the two build methods, which share this flow.
 */
package app.device.util

import android.text.TextUtils
import com.caldatro.alnovan.utils.CommonUtil

/**
 * URL 构建工具类
 */
object UrlBuilder {
    
    /**
     * 构建带有通用参数的 URL
     * @param baseUrl 基础 URL
     * @return 构建后的完整 URL
     */
    @JvmStatic
    fun appendCommonParams(baseUrl: String): String {
        return buildUrlWithCommonParams(baseUrl)
    }
    
    /**
     * 构建带 itemKey 的 URL
     * @param baseUrl 基础 URL
     * @param itemKey itemKey 参数值
     * @return 构建后的完整 URL
     */
    @JvmStatic
    fun appendItemKeyParams(baseUrl: String, itemKey: String): String {
        return buildUrlWithItemKey(baseUrl, itemKey)
    }
    
    /**
     * 构建带有通用参数的 URL
     * @param url 原始 URL
     * @return 添加参数后的 URL
     */
    @JvmStatic
    fun buildUrlWithCommonParams(url: String): String {
        val params = HashMap<String, String>()
        val urlParts = url.split("?")
        
        if (urlParts.size > 1) {
            val existingParams = urlParts[1].split("&")
            // Empty pieces such as the gap in a=1&&b are skipped, and a key without = gets an
            // empty value. The limit of 2 keeps later = signs inside the value, so x=a=b stores x
            // -> a=b.
            existingParams.forEach { param ->
                val keyValue = param.split("=", limit = 2)
                if (param.isNotEmpty()) {
                    params[keyValue[0]] = keyValue.getOrElse(1) { "" }
                }
            }
        }
        
        // 获取语言设置
        var language = CommonUtil.getSystemLanguage()
        // Chinese is sent as tw when the device country is TW or HK; every other language code
        // passes through unchanged.
        if (language.equals("ZH", ignoreCase = true)) {
            val region = CommonUtil.getDeviceCountry()
            if (!TextUtils.isEmpty(region) && (region.equals("TW", ignoreCase = true) || region.equals("HK", ignoreCase = true))) {
                language = "tw"
            }
        }
        
        // These are written after parsing, so they replace any parameters of the same name from
        // the input URL.
        params["appId"] = DeviceInfo.getAppId()
        params["lang"] = language
        params["phoneModel"] = DeviceInfo.getNormalizedBrand()
        
        // 拼接参数
        val builder = StringBuffer()
        builder.append(urlParts[0]).append("?")
        
        // HashMap order is unspecified, so the parameter order in the result may differ from the
        // input; keys and values are appended without encoding.
        for (key in params.keys) {
            builder.append("$key=${params[key]}")
            builder.append("&")
        }
        
        var finalUrl = builder.toString()
        // At least three parameters are always added, so the last character is always a trailing &
        // to drop; for example, a/p?x=1 becomes a/p?x=1&appId=N_HEALTH&lang=..&phoneModel=.. in
        // some order.
        finalUrl = finalUrl.substring(0, finalUrl.length - 1)
        
        return finalUrl
    }
    
    /**
     * 构建带 itemKey 的 URL
     * @param url 原始 URL
     * @param itemKey itemKey 参数值
     * @return 添加参数后的 URL
     */
    @JvmStatic
    fun buildUrlWithItemKey(url: String, itemKey: String): String {
        val params = HashMap<String, String>()
        val urlParts = url.split("?")
        
        if (urlParts.size > 1) {
            val existingParams = urlParts[1].split("&")
            existingParams.forEach { param ->
                val keyValue = param.split("=", limit = 2)
                if (param.isNotEmpty()) {
                    params[keyValue[0]] = keyValue.getOrElse(1) { "" }
                }
            }
        }
        
        // 获取语言设置
        var language = CommonUtil.getSystemLanguage()
        if (language.equals("ZH", ignoreCase = true)) {
            val region = CommonUtil.getDeviceCountry()
            if (!TextUtils.isEmpty(region) && (region.equals("TW", ignoreCase = true) || region.equals("HK", ignoreCase = true))) {
                language = "tw"
            }
        }
        
        // itemKey replaces any itemKey already in the URL, and the same three fixed parameters
        // follow.
        params["itemKey"] = itemKey
        params["appId"] = DeviceInfo.getAppId()
        params["lang"] = language
        params["phoneModel"] = DeviceInfo.getNormalizedBrand()
        
        // 拼接参数
        val builder = StringBuffer()
        builder.append(urlParts[0]).append("?")
        
        for (key in params.keys) {
            builder.append("$key=${params[key]}")
            builder.append("&")
        }
        
        var finalUrl = builder.toString()
        finalUrl = finalUrl.substring(0, finalUrl.length - 1)
        
        return finalUrl
    }
}
