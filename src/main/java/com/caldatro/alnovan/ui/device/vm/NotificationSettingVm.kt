/*
 * Builds the watch's message-notification app list and saves which apps are switched on. The two
 * loaders run on the IO dispatcher: they read the stored switched-on packages for the bound
 * device, mark each launcher app's switchOn flag, sort the list and post it to appListLiveData.
 * Sorting moves recognised packages out of working lists into the result in a fixed order and
 * stamps each with an id. saveNotificationState writes the switched-on apps back for the device
 * address and then notifies other components.
 */
package com.caldatro.alnovan.ui.device.vm

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Telephony
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.bean.AppInfo
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_room.table.MsgNotifyAppItem
import com.caldatro.lib_room.table.MsgNotifyTable
import com.caldatro.lib_service.IMsgNotifyProvider
import constants.NotificationConstant
import app.resources3.StringResources
import app.log.AppUtils2
import app.model.SleepRecord
import app.device.util.AppConfig
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * describe: 消息通知设置
 */
class NotificationSettingVm(application: Application) : BaseViewModel(application) {

    /**
     * Receives the sorted app list from either loader via postValue, so observers get it on the
     * main thread.
     */
    val appListLiveData = MutableLiveData<List<AppInfo>>()

    //主开关开启/关闭状态
    val masterSwitchStateLiveData = MutableLiveData<Boolean>()
    /**
     * Both permissions must be granted for isSmsPermission to return true.
     */
    val smsPermission = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)

    /**
     * Mutates each AppInfo's switchOn in place before sorting, so the objects the caller passed in
     * carry the new flags.
     */
    private fun formatNotificationAppList(
        installedAppList: MutableList<AppInfo>,
        switchOnAppList: List<String>
    ): List<AppInfo> {
        installedAppList.forEach { app -> app.switchOn = switchOnAppList.contains(app.packageName) }

        //开关开启的应用置于顶部
        return sortAppList(installedAppList)
    }

    /**
     * 获取系统默认短信app包名
     */
    private fun getSmsPkgName(): String {
        // If the Telephony lookup throws, the fallback resolves the activity that handles an
        // smsto: send intent; if nothing resolves, it returns the fixed package string.
        return try {
            Telephony.Sms.getDefaultSmsPackage(HyApplication.getContext())
        } catch (e: Exception) {
            val uri = Uri.parse("smsto:")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            val resInfo = HyApplication.getContext()
                .packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            resInfo?.activityInfo?.packageName ?: "com.android.mms"
        }
    }

    /**
     * 获取已设置开关开启的应用列表
     */
    private fun getSwitchOnAppList(): MutableList<String> {
        // With no BLE service the fixed address string is used as the key, the same fallback
        // saveNotificationState writes under.
        val bleAddress = if (HyApplication.mApp.watchBleComService != null) {
            HyApplication.mApp.watchBleComService!!.boundedDevice.address
        } else {
            "12345"
        }
        val msgNotifyItem = AppDatabase.getInstance().msgNotifyDao.getDataByMac(bleAddress)
        // Side effect: the master switch is reported on only when a row exists and its enable
        // field is 1; a missing row reports off.
        masterSwitchStateLiveData.postValue(msgNotifyItem != null && msgNotifyItem.enable == 1)

        if (msgNotifyItem == null) {
            return mutableListOf()
        }

        val appList = mutableListOf<String>()
        if (!msgNotifyItem.items.isNullOrEmpty()) {
            // Only items with open == 1 count; packages from othersOpen are added unchanged, so
            // duplicates are possible, which is harmless because callers only test membership.
            appList.addAll(msgNotifyItem.items!!.filter { it.open == 1 }.map { it.packageName })
        }
        if (!msgNotifyItem.othersOpen.isNullOrEmpty()) {
            appList.addAll(msgNotifyItem.othersOpen!!)
        }
        return appList
    }

    /**
     * 排序App列表
     */
    private fun sortAppList(installedAppList: MutableList<AppInfo>): List<AppInfo> {
        // Two working copies are made because transferElement removes what it moves, leaving only
        // the unmatched apps for the addAll calls.
        val switchOnAppList = installedAppList.filter { it.switchOn }.toMutableList()
        val switchOffAppList = installedAppList.filter { !it.switchOn }.toMutableList()
        val sortedAppList = mutableListOf<AppInfo>()
        // Example with AppConfig.enabled true and WhatsApp, a calendar app and app X switched on:
        // the result starts WhatsApp (id 7), calendar (id 101), then X, then the switched-off apps
        // in the same pattern.
        if (AppConfig.enabled) {
            //国外版排序：国外平台 > 国内平台 > 其他
            transferForeignPlatform(switchOnAppList, sortedAppList)
            transferCnPlatform(switchOnAppList, sortedAppList)
            // Adds the switched-on apps that no platform rule matched, keeping their original
            // relative order.
            sortedAppList.addAll(switchOnAppList)
            transferForeignPlatform(switchOffAppList, sortedAppList)
            transferCnPlatform(switchOffAppList, sortedAppList)
            sortedAppList.addAll(switchOffAppList)
        } else {
            //国内版排序：国内平台 > 国外平台 > 其他
            transferCnPlatform(switchOnAppList, sortedAppList)
            transferForeignPlatform(switchOnAppList, sortedAppList)
            sortedAppList.addAll(switchOnAppList)
            transferCnPlatform(switchOffAppList, sortedAppList)
            transferForeignPlatform(switchOffAppList, sortedAppList)
            sortedAppList.addAll(switchOffAppList)
        }

        return sortedAppList
    }

    /**
     * 国内平台排序
     */
    private fun transferCnPlatform(
        switchOnAppList: MutableList<AppInfo>,
        sortedAppList: MutableList<AppInfo>
    ) {
        // The string overload matches by substring, so any package containing this text qualifies;
        // only the first match in the list is moved.
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.tencent.mm",
            2
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            NotificationConstant.Pkg.qqPackages,
            1
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            getSmsPkgName(),
            3
        )
        // Because of substring matching, any package whose name contains "calendar" is moved here
        // with id 101.
        transferElement(
            switchOnAppList,
            sortedAppList,
            "calendar",
            101
        )
    }

    /**
     * 国外平台排序
     */
    private fun transferForeignPlatform(
        switchOnAppList: MutableList<AppInfo>,
        sortedAppList: MutableList<AppInfo>
    ) {
        // The order of these calls is the order of the platforms in the sorted result.
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.facebook.katana",
            5
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.twitter.android",
            6
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.whatsapp",
            7
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            NotificationConstant.Pkg.skypePackages,
            8
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.facebook.orca",
            9
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            NotificationConstant.Pkg.linePackages,
            11
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.linkedin.android",
            12
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.instagram.android",
            13
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.viber.voip",
            14
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.kakao.talk",
            15
        )
        transferElement(
            switchOnAppList,
            sortedAppList,
            "com.vkontakte.android",
            16
        )
    }

    /**
     * 目标元素从原集合中转移到目标集合中
     * @param sourceList 原集合
     * @param targetList 目标集合
     * @param pkgName 包名
     * @param id 索引id
     */
    private fun transferElement(
        sourceList: MutableList<AppInfo>,
        targetList: MutableList<AppInfo>,
        pkgName: String,
        id: Int
    ) {
        // Scans in list order and stops at the first hit, so at most one app is moved per call.
        var targetElement: AppInfo? = null
        for (element in sourceList) {
            // The contains test also covers equality; for example, pkgName "calendar" matches
            // "com.google.android.calendar".
            if (TextUtils.equals(element.packageName, pkgName) || element.packageName.contains(
                    pkgName
                )
            ) {
                element.id = id
                targetElement = element
                break
            }
        }
        // Removing after the loop avoids changing sourceList while iterating it.
        targetElement?.also {
            targetList.add(it)
            sourceList.remove(it)
        }
    }

    /**
     * List overload for platforms with several package names; unlike the string overload it needs
     * an exact package match.
     */
    private fun transferElement(
        sourceList: MutableList<AppInfo>,
        targetList: MutableList<AppInfo>,
        elementList: List<String>,
        id: Int
    ) {
        var targetElement: AppInfo? = null
        for (element in sourceList) {
            // Still moves only the first matching app, even if several variants from the list are
            // installed.
            if (elementList.contains(element.packageName)) {
                element.id = id
                targetElement = element
                break
            }
        }
        targetElement?.also {
            targetList.add(it)
            sourceList.remove(it)
        }
    }

    /**
     * 获取常见的App
     */
    fun getCommonInstalledAppList() {
        // The work runs on Dispatchers.IO, which is why results are delivered with postValue.
        launchUI(context = Dispatchers.IO) {
            showLoading()
            val notifyAppList = AppUtils2.getMessageAppPackages()
            val switchOnAppList = getSwitchOnAppList()
            val installedAppList =
                AppUtils2.getLauncherAppInfos()
                    .filter {
                        // Keeps apps from the known message-app packages plus any package whose
                        // name contains "calendar", the same text the sort rule for calendars
                        // matches on.
                        notifyAppList.contains(it.packageName) || it.packageName.contains(
                            "calendar"
                        )
                    }
                    .toMutableList()
            appListLiveData.postValue(formatNotificationAppList(installedAppList, switchOnAppList))
            stopLoading()
        }
    }

    /**
     * Same flow as getCommonInstalledAppList, but with every launcher app and no filter.
     */
    fun getInstalledAppList() {
        launchUI(context = Dispatchers.IO) {
            showLoading()
            val switchOnAppList = getSwitchOnAppList()
            val installedAppList = AppUtils2.getLauncherAppInfos()
            appListLiveData.postValue(formatNotificationAppList(installedAppList, switchOnAppList))
            stopLoading()
        }
    }

    /**
     * True if the package name appears anywhere inside the localized string resource (substring
     * test) or equals the default SMS app package.
     */
    fun isSmsApp(appInfo: AppInfo): Boolean {
        return HyApplication.getContext().getString(StringResources.watch_msg_notify03)
            .contains(appInfo.packageName)
                || TextUtils.equals(CommonUtil.getDefaultSmsApp(), appInfo.packageName)
    }

    fun isSmsPermission(): Boolean {
        // Uses all, so one missing permission makes the result false.
        return smsPermission.all { androidx.core.content.ContextCompat.checkSelfPermission(HyApplication.getContext(), it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * 保存信息
     */
    fun saveNotificationState(list: List<AppInfo>) {
        // Only switched-on apps are stored, so every saved item gets open 1 and switched-off apps
        // are left out of the row entirely.
        val item = list.filter { it.switchOn }
        val items = mutableListOf<MsgNotifyAppItem>()
        item.forEach {
            // The id stamped during sorting is saved with each item.
            items.add(MsgNotifyAppItem(it.id, it.packageName, it.appName, 0, if (it.switchOn) 1 else 0))
        }
        // Each step of this chain is null-safe; a null at any point falls back to the fixed
        // address string.
        val bleAddress = HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.boundedDevice?.address ?: "12345"
        // enable is 1 when at least one app is switched on, otherwise 0; othersOpen is saved as
        // null.
        AppDatabase.getInstance().msgNotifyDao.insert(MsgNotifyTable(bleAddress, CommonUtil.getSystemLanguage(), if (items.isNotEmpty()) 1 else 0, items, null))
        // Posts a SleepRecord instance on the default EventBus after the row is written.
        EventBus.getDefault().post(SleepRecord())
        // Asks the provider looked up through ARouter to reload the notification config; if none
        // is found the call is skipped.
        ARouter.getInstance().navigation(IMsgNotifyProvider::class.java)?.refreshNotifyConfig()
    }
}
