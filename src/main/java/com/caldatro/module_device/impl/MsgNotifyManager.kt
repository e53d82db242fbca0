/*
 * Forwards phone notifications and call events to a connected watch and is registered under the
 * route path "/device/msgNotify". A posted notification goes through onHandleNotificationPosted,
 * which extracts title and text and drops empty, own-app and filtered ones. It then reloads the
 * per-device config with loadNotifyConfig and passes the result to handleNotify. handleNotify
 * checks the cached config, the per-package switches and a repeat window against the last
 * forwarded message, picks a MsgType, records the message as last sent and launches the send on
 * appScope. The cached config persists until refreshNotifyConfig marks it stale, and init must run
 * first so the default SMS app is known.
 */
package com.caldatro.module_device.impl

import android.app.Notification
import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.service.watch.WatchComService
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_room.table.MsgNotifyTable
import com.caldatro.lib_service.IMsgNotifyProvider
import com.brarivia.lib_base.utils.appContext
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.protocol.data.MsgType
import app.log.StringUtils2
import app.core.common.log.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlinx.coroutines.launch

@Route(path = "/device/msgNotify")
class MsgNotifyManager : IMsgNotifyProvider {

    /**
     * These last* fields describe the most recently forwarded notification; handleNotify compares
     * against them to drop repeats.
     */
    var lastPackage: String? = null
    var lastTitle: String? = null
    var lastContent: String? = null
    /**
     * Wall-clock milliseconds when the last notification was forwarded, compared against the 10 s
     * or 50 s window in handleNotify.
     */
    var lastUpdataTime: Long = 0
    /**
     * Set only by init; while null, no package is treated as SMS and every package uses the 50 s
     * window.
     */
    var defaultSmsApp: String? = null

    /**
     * Package name to enabled flag, rebuilt by loadNotifyConfig; a package with no entry counts as
     * disabled.
     */
    var msgNotifyMap = HashMap<String, Boolean>()
    /**
     * Package name to MsgType lookup; packages not in it are sent as MsgType.OTHER unless they are
     * the SMS app.
     */
    val mMsgTypeMap: HashMap<String, MsgType> = MsgNotifyManagerMMsgTypeMapClosure()
    /**
     * Cached config row for the bound device; while it is null, handleNotify drops everything.
     */
    var msgNotifyTable: MsgNotifyTable? = null
    /**
     * Starts true so the first loadNotifyConfig call reads the database.
     */
    var isNeedUpdateDB: Boolean = true

    // 定义日期时间格式化器
    val formatter = SimpleDateFormat("HH:mm:ss:SSS", Locale.ENGLISH)

    fun String?.removeInvisibleChars(): String {
        if (this == null || TextUtils.isEmpty(this)) return ""
        // 移除零宽空白字符
        var processed = this.replace(
            Regex("[\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007\u2008\u2009\u200A\u200B\u200C\u200D\u200E\u200F]"),
            ""
        )
        // 移除行分隔符和段落分隔符
        processed =
            processed.replace(Regex("[\u2028\u2029\u202A\u202B\u202C\u202D\u202E\u202F]"), "")
        // 移除格式化工具
        processed =
            processed.replace(
                Regex("[\u205F\u2060\u2061\u2062\u2063\u2064\u2065\u2066\u2067\u2068\u2069\u206A\u206B\u206C\u206D\u206E]"),
                ""
            )
        return processed
    }

    /**
     * Returns true when the notification must be dropped. Every test compares the whole flags int
     * for equality rather than testing bits, so a listed package whose flags carry one extra bit
     * is not dropped.
     */
    fun filterNoticeData(sbn: StatusBarNotification, info: String): Boolean {
        val pkg = sbn.packageName
        // 应用商店下载过滤
        if (pkg == "com.android.vending") {
            if (sbn.notification?.flags == 106) {
                return true
            }
            if (sbn.notification?.flags == 10) {
                return true
            }
        }

        if (pkg == "com.vivo.browser") {
            if (sbn.notification?.flags == 106) {
                return true
            }
            if (sbn.notification?.flags == 10) {
                return true
            }
        }

        if (pkg == "com.bbk.appstore") {
            if (sbn.notification?.flags == 114) {
                return true
            }
        }

        //腾讯管家下载过滤
        if (pkg == "com.tencent.android.qqdownloader") {
            if (sbn.notification?.flags == 528) {
                return true
            }
            if (sbn.notification?.flags == 610) {
                return true
            }
            if (sbn.notification?.flags == 0) {
                return true
            }
            if (sbn.notification?.flags == 530) {
                return true
            }
        }

        if (pkg == "com.sec.android.app.samsungapps") {
            if (sbn.notification?.flags == 98) {
                return true
            }
        }

        // On API 26+, any channel id containing "download" (case-insensitive) is dropped unless
        // one of the listed package and flag pairs matches. A match returns false at once and
        // skips the per-type checks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(sbn.notification.channelId)
                && sbn.notification.channelId.contains("download", true)
            ) {
                if (pkg == "com.android.chrome") {
                    if (sbn.notification?.flags == 272) {
                        return false
                    }
                }
                if (pkg == "com.sec.android.app.samsungapps") {
                    if (sbn.notification?.flags == 512) {
                        return false
                    }
                }
                if (pkg == "com.sec.android.app.sbrowser") {
                    if (sbn.notification?.flags == 280) {
                        return false
                    }
                }
                if (pkg == "com.heytap.browser") {
                    if (sbn.notification?.flags == 24) {
                        return false
                    }
                }
                if (pkg == "com.mi.globalbrowser") {
                    if (sbn.notification?.flags == 16) {
                        return false
                    }
                }
                if (pkg == "com.huawei.browser") {
                    if (sbn.notification?.flags == 272) {
                        return false
                    }
                }
                return true
            }
            // Only reached when the channel id has no "download" in it.
            if (pkg == "com.heytap.health") {
                if (sbn.notification?.channelId?.contains("com.heytap.sportplugin") == true) {
                    return true
                }
                if (sbn.notification?.channelId?.contains("com.heytap.setting.ota") == true) {
                    if (sbn.notification?.flags == 10) {
                        return true
                    }
                }
            }
        }

        // whatsapp
        val pkgType: MsgType? = mMsgTypeMap[pkg]
        if (pkgType == MsgType.WHATSAPP) {
            if (sbn.notification?.flags == 512) {
                return true
            }
        }

        // QQ
        if (pkgType == MsgType.QQ) {
            if (sbn.notification?.flags == 106) {
                return true
            }
            if (sbn.notification?.flags == 231) {
                return true
            }
        }

        // WX
        if (pkgType == MsgType.WECHAT) {
            if (sbn.notification?.flags == 2) {
                return true
            }
            if (sbn.notification?.flags == 98) {
                return true
            }
        }

        // LINKEDIN
        if (pkgType == MsgType.LINKED_IN) {
            if (sbn.notification?.flags == 0) {
                return true
            }
        }

        // viber
        if (pkgType == MsgType.VIBER) {
            when (sbn.notification?.flags) {
                106, 98, 10, 2 -> {
                    return true
                }

                else -> {}
            }
        }

        // Anything not matched above is forwarded.
        return false
    }


    /**
     * Gates run in this order: config present and enabled, package enabled, repeat window, watch
     * service present. State is recorded only once all of them pass. It is recorded before the
     * send finishes, so a failed send still suppresses the same message for the window.
     */
    fun handleNotify(
        postTime: Long,
        isCheckPackage: Boolean,
        time: Long,
        orgPkgName: String,
        title: String?,
        content: String?,
    ) {
        val notifyConfig = msgNotifyTable ?: return
        if (notifyConfig.enable == 0) {
            return
        }

        var pkgName = orgPkgName
        // This is a prefix match: with defaultSmsApp "a.b", a package "a.b.c" is handled as "a.b".
        if (defaultSmsApp != null && orgPkgName.startsWith(defaultSmsApp!!)) {
            pkgName = defaultSmsApp!!
        }

        // When isCheckPackage is false, the per-package switch is skipped, but the global enable
        // check above still applies.
        if (msgNotifyMap[pkgName] != true && isCheckPackage) {
            return
        }

        val newTitle = title.removeInvisibleChars()
        // Null and empty content both become "", and the repeat check compares that value.
        val newContent = AtomicReference<String?>(
            if (content == null) {
                ""
            } else if (content.isEmpty()) {
                ""
            } else {
                content.removeInvisibleChars()
            }
        )
        // Example: the same package, title and content 30 s later is dropped for an ordinary app
        // but forwarded for the SMS app.
        val limitTime = if (defaultSmsApp != null && pkgName == defaultSmsApp) {
            10 * 1000L
        } else {
            50 * 1000L
        }

        // abs() keeps the window working if the system clock moves backwards.
        if (pkgName == lastPackage && newTitle == lastTitle &&
            newContent.get() == lastContent &&
            abs(System.currentTimeMillis() - lastUpdataTime) < limitTime
        ) {
            return
        }

        val notifyType = AtomicReference<MsgType?>(MsgType.OTHER)
        val msgType: MsgType? = mMsgTypeMap[pkgName]
        if (msgType != null) {
            notifyType.set(msgType)
        }

        // The SMS app always reports as SMS, overriding any mapped type.
        if (pkgName == defaultSmsApp) {
            notifyType.set(MsgType.SMS)
        }

        // Used only in logs: the package name for OTHER, otherwise the enum name.
        val realName: String = if (notifyType.get() == MsgType.OTHER) {
            pkgName
        } else {
            notifyType.get()!!.name
        }

        // Returning here leaves the last* fields untouched, so the same message is not treated as
        // a repeat later.
        val wcs: WatchComService = HyApplication.mApp.watchBleComService ?: return

        val revTime = formatter.format(Date(time))
        var sendTime = ""
        // postTime 0 (as testPush passes) leaves the post time empty in the log.
        if (postTime > 0) {
            sendTime = formatter.format(Date(postTime))
        }

        Logger.logInfo(
            this.getBleLogTag(),
            "sendMsg $realName,postTime $sendTime  revTime $revTime"
        )
        val bleLogTag = this.getBleLogTag()
        lastPackage = pkgName
        lastTitle = newTitle
        lastContent = newContent.get()
        lastUpdataTime = System.currentTimeMillis()
        // The send runs asynchronously, so handleNotify returns before delivery. The block gets
        // the shared type and content references, the cleaned title, the log tag and the formatted
        // receive time.
        appScope.launch(
            block = MsgNotifyManagerHandleNotifyClosure2(
                wcs, notifyType, newTitle, newContent, bleLogTag, revTime, realName
            )
        )
    }

    /**
     * Reloads only when no row is cached or the stale flag is set. The cache is not keyed on mac,
     * so another address reuses the cached row until refreshNotifyConfig runs.
     */
    fun loadNotifyConfig(mac: String) {
        if (msgNotifyTable == null || isNeedUpdateDB) {
            isNeedUpdateDB = false
            // The map is cleared before the read. If the database is closed, the previously cached
            // row stays while the map ends up empty.
            msgNotifyMap.clear()
            if (AppDatabase.getInstance().isOpen) {
                msgNotifyTable = AppDatabase.getInstance().msgNotifyDao.getDataByMac(mac)
            }
            if (msgNotifyTable == null) {
                return
            }
            // A disabled config leaves the map empty; handleNotify then stops at the enable check
            // anyway.
            if (msgNotifyTable!!.enable == 0) {
                return
            }
            val others = msgNotifyTable!!.othersOpen
            // Entries from othersOpen are enabled first. Items are applied after, so an item with
            // open != 1 turns off the same package.
            others?.forEach {
                if (!TextUtils.isEmpty(it)) {
                    msgNotifyMap[it] = true
                }
            }
            val items = msgNotifyTable!!.items
            items?.forEach {
                val open = it.open == 1
                msgNotifyMap[it.packageName] = open
            }
        }
    }

    /**
     * The default SMS app is read once here; a later change is not seen until init runs again.
     */
    override fun init(context: Context) {
        defaultSmsApp = CommonUtil.getDefaultSmsApp()
    }

    override fun onHandleNotificationPosted(time: Long, sbn: StatusBarNotification) {
        val application = HyApplication.mApp ?: return
        val wcs = application.watchBleComService ?: return
        if (!wcs.isWatchConnected) {
            return
        }

        val fromPackage: String = sbn.packageName ?: return
        // Notifications posted by this app itself are never forwarded.
        if (!TextUtils.isEmpty(fromPackage) && fromPackage == application.packageName) {
            return
        }

        val notificationExtras = sbn.notification.extras
        var title: String? = ""
        // If reading the value as a CharSequence throws, getString is tried instead. A missing
        // value leaves the default "".
        title = try {
            val temp = notificationExtras.getCharSequence(Notification.EXTRA_TITLE)
            temp?.toString() ?: title
        } catch (e: Exception) {
            notificationExtras.getString(Notification.EXTRA_TITLE, title)
        }
        var content = ""
        content = try {
            val temp = notificationExtras.getCharSequence(Notification.EXTRA_TEXT)
            temp?.toString() ?: content
        } catch (e: Exception) {
            notificationExtras.getString(Notification.EXTRA_TEXT, content)
        }

        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            return
        }

        // Despite its name, packageName carries the title passed on. If only one text is present,
        // the app label becomes the title and that text becomes the content. Example: title "Hi"
        // with no text gives content "Hi" and the app label as title.
        val packageName = if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(title)) {
                title = StringUtils2.getAppName(appContext, fromPackage)
                title
            } else {
                content = title!!
                title = StringUtils2.getAppName(appContext, fromPackage)
                title
            }
        } else {
            title
        }

        if (fromPackage.contains("shadowsocksr", true)) {
            return
        }

        // Runs after the title and content are settled; the content argument does not change the
        // outcome of the filter.
        if (filterNoticeData(sbn, content)) return

        // Without a bound device, the config is not reloaded and the earlier cached row is used.
        val bindDevice = wcs.boundedDevice
        bindDevice?.let {
            loadNotifyConfig(it.address)
        }

        // Only a downloads-provider notification with flags exactly 16 gets false here, which
        // skips the per-package switch in handleNotify.
        val ignoreIos = if (fromPackage == "com.android.providers.downloads" && sbn.notification.flags == 16) {
            false
        } else {
            true
        }

        handleNotify(sbn.postTime, ignoreIos, time, fromPackage, packageName, content)
    }

    /**
     * Removals are ignored; a forwarded notification is never withdrawn from the watch.
     */
    override fun onHandleNotificationRemoved(time: Long, sbn: StatusBarNotification) {

    }

    /**
     * Only marks the cache stale; the reload happens on the next notification or testPush.
     */
    override fun refreshNotifyConfig() {
        isNeedUpdateDB = true
    }

    /**
     * Calls bypass the config, per-package switches and repeat window; only a connected watch is
     * required. isIncome false sends CALL_REJECT, and a null name is sent as "".
     */
    override fun sendPhoneCall(
        time: Long,
        isIncome: Boolean,
        name: String?,
    ) {
        val application = HyApplication.mApp ?: return
        val wcs = application.watchBleComService ?: return
        if (!wcs.isWatchConnected) {
            Logger.logInfo(this.getBleLogTag(), "do sendPhoneCall Watch disconnected")
            return
        }
        val revTime = formatter.format(Date(time))
        val notifyType = if (isIncome) MsgType.CALL_IN else MsgType.CALL_REJECT
        Logger.logInfo(this.getBleLogTag(), "do sendPhoneCall ${notifyType.name}  revTime $revTime")

        val bleLogTag = this.getBleLogTag()
        appScope.launch(
            block = MsgNotifyManagerSendPhoneCallClosure(wcs, isIncome, name ?: "", bleLogTag, revTime, notifyType)
        )
    }

    override fun sendSmsMsg(time: Long, title: String, msg: String) {
    }

    /**
     * Follows the posted-notification path but skips the text extraction and filterNoticeData. A
     * postTime of 0 keeps the post time out of the log.
     */
    override fun testPush(pkgName: String, title: String, content: String) {
        val application = HyApplication.mApp ?: return
        val wcs = application.watchBleComService ?: return
        if (!wcs.isWatchConnected) {
            return
        }

        val bindDevice = wcs.boundedDevice
        bindDevice?.let {
            loadNotifyConfig(it.address)
        }
        handleNotify(0, true, System.currentTimeMillis(), pkgName, title, content)
    }
}
