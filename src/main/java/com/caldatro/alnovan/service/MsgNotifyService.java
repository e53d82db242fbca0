/*
 * Listens to posted notifications and forwards qualifying ones to the connected watch. When an
 * IMsgNotifyProvider is found through ARouter, posted and removed notifications go to it and
 * nothing else runs. Otherwise onNotificationPosted requires a connected watch and drops this
 * app's own notifications, apps named in a string resource and the default SMS app. It then
 * normalizes title and text with encodeGbk, suppresses an exact repeat of the previous message,
 * checks the bound device's notify setting and hands the message to the control helper.
 */
package com.caldatro.alnovan.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.MsgNotifyTable;
import com.caldatro.lib_service.IMsgNotifyProvider;

import app.log.ColorUtil;
import app.log.LogWrapper;
import app.resources2.StringRes;
import app.core.common.log.Logger;
import app.model.SleepRecord;
import app.data.repo.DatabaseManager;

import java.io.UnsupportedEncodingException;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("OverrideAbstract")
public class MsgNotifyService extends NotificationListenerService {
    private String TAG = "MsgNotifyService";
    /**
     * Notify setting of the bound device, reloaded when it is null or flagged as changed. A null
     * setting, or one with enable 0, blocks forwarding.
     */
    public MsgNotifyTable notifyEntity;

    /**
     * 是否是可用通知的检查
     */
    private boolean isAvailableCheckFlag = false;
    /**
     * Set by any SleepRecord event and cleared only after a message is forwarded.
     */
    private boolean hasMsgNotifyChanged;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(SleepRecord event) {
        hasMsgNotifyChanged = true;
        LogWrapper.logDebug(TAG, "msg database has changed");
    }

    /**
     * Last forwarded package, title and text. They are stored after encodeGbk, so the duplicate
     * check compares like with like.
     */
    private String preTitle, prePck, preContent;

    /**
     * 编码替换：双字节字符经gbk重新编码
     */
    private String encodeGbk(String string) {
        // Null or empty input becomes an empty string, so callers can call equals on the result.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        // U+2068 and U+2069 are the Unicode first-strong-isolate and pop-directional-isolate
        // marks.
        string = string.replaceAll("[\u2068\u2069]", "");//去除这两个不可识别的代码
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            String str = string.substring(i, i + 1);
            // Each double-byte character is round-tripped through GBK. A character GBK cannot
            // encode comes back as '?', and an encoding error leaves the character unchanged.
            if (ColorUtil.isDoubleByte(str.charAt(0))) {
                try {
                    byte[] b = str.getBytes("gbk");
                    str = new String(b, "gbk");
                } catch (UnsupportedEncodingException e) {
                }
            }
            buffer.append(str);
        }

        return buffer.toString();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.error(TAG, " NotifyService onDestroy====");
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        Logger.info(TAG, "onListenerConnected");
        // Reset so that the first notification after each connect is printed once.
        isAvailableCheckFlag = false;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();

        isAvailableCheckFlag = false;
        Logger.info(TAG, "onListenerDisconnected");
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        if (!isAvailableCheckFlag) {
            Logger.print("onNotificationPosted:" + sbn.getPackageName());
            isAvailableCheckFlag = true;
        }
        // Recorded before any filtering, for every non-null notification.
        HyApplication.lastMsgNotifyTime = System.currentTimeMillis();
        IMsgNotifyProvider provider = (IMsgNotifyProvider) ARouter.getInstance().navigation(IMsgNotifyProvider.class);
        if (provider != null) {
            // When a provider is present, all further handling is left to it.
            provider.onHandleNotificationPosted(System.currentTimeMillis(), sbn);
            return;
        }

        WatchComService watchBleComService = HyApplication.mApp.getWatchBleComService();
        if (watchBleComService == null || !watchBleComService.isWatchConnected()
                || watchBleComService.getmWatchBleControl() == null) {
            //未连接手环 所有消息都直接退出
            return;
        }

        String pck = sbn.getPackageName();
        Bundle extras = sbn.getNotification().extras;
        if (HyApplication.mApp != null && pck != null) {
            if (!TextUtils.isEmpty(pck) && pck.equals(getPackageName())) {
                return;
            }
            String brand = Build.BRAND; //手机牌子
            // On Xiaomi and Redmi phones, SMS notifications from com.android.mms that lack
            // android.bigText are dropped.
            if (brand.toLowerCase().contains("xiaomi") || brand.toLowerCase().contains("redmi")) {
                if ("com.android.mms".equals(pck)) {//没有bigText的短信通知直接跳过
                    Set<String> keySet = extras.keySet();
                    if (!keySet.contains("android.bigText")) {
                        return;
                    }
                }
            }

            //获取标题(通常是发信人)
            String title = extras.getString(Notification.EXTRA_TITLE, "");
            //获取通知信息的内容
            String text = "";
            try {
                CharSequence mCSequence = extras.getCharSequence(Notification.EXTRA_TEXT);
                if (mCSequence != null) {
                    text = mCSequence.toString();
                }
            } catch (Exception e) {
                // If reading the text as a CharSequence throws, the text is read as a String
                // instead.
                text = extras.getString(Notification.EXTRA_TEXT, "");
            }
            LogWrapper.logDebug(TAG, "packageName = " + pck + "，title = " + title + "，content = " + text);

            //跳过列表中的应用
            if (!ColorUtil.getStringById(StringRes.watch_msg_notify03).contains(pck)) {

                //跳过默认短信应用
                if (TextUtils.equals(CommonUtil.getDefaultSmsApp(), pck)) {
                    return;
                }

                if (HyApplication.mApp.getWatchBleComService() == null) {
                    return;
                }

                //只有双字节字符才处理！英文和数字不受影响。
                title = encodeGbk(title);
                text = encodeGbk(text);

                if (pck.equals(prePck) && title.equals(preTitle) && text.equals(preContent)) {
                    return;
                }
                if (TextUtils.isEmpty(pck) || TextUtils.isEmpty(text)) {
                    return;
                }

                if (notifyEntity == null || hasMsgNotifyChanged) {
                    if (!DatabaseManager.getInstance().isDbReady()) {
                        notifyEntity = AppDatabase.Companion.getInstance().getMsgNotifyDao().getDataByMac(watchBleComService.getBoundedDevice().getAddress());
                    }
                }
                if (notifyEntity == null || notifyEntity.getEnable() == 0) {

                    return;
                }
                if (HyApplication.mApp != null) {
                    HyApplication.mApp.printMsg("接收消息, package:" + pck + ", contentSize: " + text.length() + ", title: " + title);
                }
                //在WatchComService 发送数据
                watchBleComService.getControlHelper().parseData(pck, text, title);
                // Remembered only after a successful hand-off, so a dropped message is not later
                // treated as a duplicate.
                prePck = pck;
                preTitle = title;
                preContent = text;
                hasMsgNotifyChanged = false;
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        if (sbn == null) {
            return;
        }
        // Removals are forwarded only to the provider; without one they are ignored.
        IMsgNotifyProvider provider = (IMsgNotifyProvider) ARouter.getInstance().navigation(IMsgNotifyProvider.class);
        if (provider != null) {
            provider.onHandleNotificationRemoved(System.currentTimeMillis(), sbn);
        }
    }
}
