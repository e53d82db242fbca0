/*
 * Holds the addresses of the app's web help and policy pages, all built from one base host, plus
 * helpers that pick a config name and an environment tag from AppConfig. The object's properties
 * are set up in declaration order the first time UrlConfig is touched. urlConfigName is set first,
 * then baseUrl from AppConfig.token, and then each page address is built once from that baseUrl.
 * Assigning baseUrl later leaves the page strings that were already built unchanged; each var must
 * be reassigned on its own.
 */
package app.url

import app.common.MmkvStore
import app.device.util.AppConfig

@Suppress("MemberVisibilityCanBePrivate", "unused", "UNUSED_PARAMETER")
object UrlConfig {

    /**
     * 获取链接配置文件名
     */
    fun getUrlConfigName(): String {
        // In test mode the name comes from MmkvStore. The first call stores "urlConfig_dev", so
        // later calls return the same value until the stored key changes. Outside test mode the
        // result is always "urlConfig_online" and the store is left alone.
        if (AppConfig.isTestMode) {
            //Mmkv中是否已经存储了URL配置类型
            var urlKey = MmkvStore.getString("urlConfigKey")
            // A null and an empty stored value are both treated as unset.
            if (urlKey.isNullOrEmpty()) {
                urlKey = "urlConfig_dev"
                MmkvStore.put("urlConfigKey", "urlConfig_dev")
            }

            return urlKey
        } else {
            return "urlConfig_online"
        }
    }

    /**
     * 根据当前环境返回对应的环境标识
     */
    fun getEnvironmentTag(): String {
        // The match is exact and case-sensitive. "cert" and "Otest" both map to TEST, and any
        // other nickname, including a differently cased one, falls to "ANDROID_HK".
        return when (AppConfig.nickname) {
            "dev" -> "DEV"
            "cert" -> "TEST"
            "Otest" -> "TEST"
            "prod" -> "PROD_HI"
            else -> "ANDROID_HK"
        }
    }

    // 初始化时确定链接配置名
    private val urlConfigName = getUrlConfigName()

    /**
     * 当前环境的baseUrl
     */
    var baseUrl = getBaseHost()

    /** 获取当前所使用的baseUrl.  */
    fun getBaseHost(): String {
        // The host is used as it stands. Each page appends "/template/…", so a host H gives, for
        // example, "H/template/user-agreement.html", and a host ending in a slash gives a double
        // slash.
        return AppConfig.token
    }

    /**
     * Like every page address below, this is fixed from the baseUrl value that was current when
     * the object was set up.
     */
    var helpDocumentList = "$baseUrl/template/app-help-document/list.html"
    var helpDocumentDetail = "$baseUrl/template/app-help-document/detail.html"
    var feedbackTypesList = baseUrl + "/template/feedback/types-list.html"
    var userAgreement = baseUrl + "/template/user-agreement.html"
    var privacyPolicy = baseUrl + "/template/privacy-policy.html"
    var sportsRiskNotice = "$baseUrl/template/sports-risk-notice.html"
    var drinkRemind = "$baseUrl/template/drink-desc/drink-remind.html"
    var sleepDurationDesc = "$baseUrl/template/sleep-index-desc/sleep-duration-desc.html"
    var lightSleepProportionDesc =
        "$baseUrl/template/sleep-index-desc/light-sleep-proportion-desc.html"
    var deepSleepProportionDesc =
        "$baseUrl/template/sleep-index-desc/deep-sleep-proportion-desc.html"
    var awakeNightDesc = "$baseUrl/template/sleep-index-desc/awake-night-desc.html"
    var sleepTimeDesc = "$baseUrl/template/sleep-index-desc/sleep-time-desc.html"
    var wakeTimeDesc = "$baseUrl/template/sleep-index-desc/wake-time-desc.html"
    var sleepRecordDesc = "$baseUrl/template/sleep-index-desc/sleep-record-desc.html"
    var numberStepsDataDesc = "$baseUrl/template/suport-data-desc/number-steps-data-desc.html"
    var dailyActivitiesDataDesc =
        "$baseUrl/template/suport-data-desc/daily-activities-data-desc.html"
    var consumeDataDesc = "$baseUrl/template/suport-data-desc/consume-data-desc.html"
    var bloodOxygenDataDesc = "$baseUrl/template/suport-data-desc/blood-oxygen-data-desc.html"
    var heartRateDataDesc = "$baseUrl/template/suport-data-desc/heart-rate-data-desc.html"
    var sleepDataDesc = "$baseUrl/template/suport-data-desc/sleep-data-desc.html"
    var myTargetDataDesc = "$baseUrl/template/suport-data-desc/my-target-data-desc.html"
    var watchNotFindHelp = "$baseUrl/template/device-binding/watch-not-find-help.html"
    var bodyFatScaleNotFindHelp =
        "$baseUrl/template/device-binding/body-fat-scale-not-find-help.html"
    var pairingFailedHelp = "$baseUrl/template/device-binding/pairing-failed-help.html"
    var backgroundRunningPermission = "$baseUrl/template/background-running-permission.html"
    /**
     * privacyPolicyPage, sportsRiskNoticePage and feedbackTypesListPage hold the same strings as
     * privacyPolicy, sportsRiskNotice and feedbackTypesList above.
     */
    var privacyPolicyPage = "$baseUrl/template/privacy-policy.html"
    var sportsRiskNoticePage = "$baseUrl/template/sports-risk-notice.html"
    var feedbackTypesListPage = "$baseUrl/template/feedback/types-list.html"
    var feedbackBluetoothDisconnection = "$baseUrl/template/feedback/bluetooth-disconnection.html"
    var feedbackExperienceSuggestions = "$baseUrl/template/feedback/experience-suggestions.html"
    var phoneCannotReceiveVerification =
        "$baseUrl/template/cannot-receive-verification/phone-cannot-receive-verification.html"
    var emailCannotReceiveVerification =
        "$baseUrl/template/cannot-receive-verification/email-cannot-receive-verification.html"
    var privacyRightsDesc = "$baseUrl/template/privacy-rights-desc.html"
    /**
     * From here on the addresses are vals, so they cannot be reassigned. drinkRemindPage holds the
     * same string as drinkRemind.
     */
    val drinkRemindPage = "$baseUrl/template/drink-desc/drink-remind.html"
    val intelligentPredictionDesc = "$baseUrl/template/female-health/intelligent-prediction-desc.html"
    val physiologicalPeriodHelp = "$baseUrl/template/female-health/physiological-period-help.html"
    val backgroundRunningPermissionNew = "$baseUrl/template/background-running-permission-new.html"

}
