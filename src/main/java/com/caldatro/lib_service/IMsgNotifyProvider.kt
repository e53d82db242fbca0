/*
 * ARouter provider contract that relays posted and removed notifications, phone calls and SMS
 * messages, each stamped with a caller-supplied time, and reloads its notification config.
 */
package com.caldatro.lib_service

import android.annotation.SuppressLint
import android.service.notification.StatusBarNotification

import com.alibaba.android.arouter.facade.template.IProvider

@SuppressLint("NewApi")
interface IMsgNotifyProvider : IProvider {
    fun onHandleNotificationPosted(time: Long, sbn: StatusBarNotification)
    fun onHandleNotificationRemoved(time: Long, sbn: StatusBarNotification)
    /**
     * Takes the package name, title and content directly instead of a StatusBarNotification.
     */
    fun testPush(pkgName: String, title: String, content: String)
    fun refreshNotifyConfig() //刷新消息配置
    fun sendPhoneCall(
        time: Long,
        isIncome: Boolean, //接听电话还是拨出电话
        name: String? //联系人
    )

    fun sendSmsMsg(time: Long, title: String, msg: String)

}
