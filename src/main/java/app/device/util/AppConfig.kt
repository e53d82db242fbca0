package app.device.util

object AppConfig {
    // 为 true 时距离计算使用平台 API
    var enabled = false
    
    var tag: String = ""
    
    // 决定 appSecret 的初始取值
    var isTestMode: Boolean = false
    
    var userId: String = ""
    
    var token: String = ""
    
    var sessionId: String = ""
    
    var nickname: String = ""
    
    var permissions: Array<String>? = arrayOf()
    
    var serviceClass: Class<*>? = null
    
    /**
     * Evaluated once when the object initialises, while testMode still holds false, so setting
     * isTestMode later does not change appSecret.
     */
    var appSecret: String = if (isTestMode) "TEST_APP_SECRET_PLACEHOLDER" else "RELEASE_APP_SECRET_PLACEHOLDER"
    
    var apiKey: String = "API_KEY_PLACEHOLDER"
    
    var merchantId: String = "MERCHANT_ID_PLACEHOLDER"
    
    var accessKey: String = "ACCESS_KEY_PLACEHOLDER"
    
    var encryptionKey: String = "ENCRYPTION_KEY_PLACEHOLDER"
    
    var wechatAppId: String = "WECHAT_APP_ID_PLACEHOLDER"
    
    var wechatSecret: String = "WECHAT_SECRET_PLACEHOLDER"
}
