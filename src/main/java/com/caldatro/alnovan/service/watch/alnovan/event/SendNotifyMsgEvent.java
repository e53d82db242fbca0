/*
 * Forwards a phone notification to the watch as CMD_SET_NOTIFY_WARN. doEvent turns the source
 * package into a notification type through the static appTypes table and falls back to 22 for
 * unknown packages. Types 1 and 2 are always sent. Other types are sent only when the per-device
 * settings stored in the Room database allow that package; otherwise the event completes without
 * sending. Any reply from the watch completes the event.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import app.log.LogWrapper;
import app.log.TimeUtil;

import com.google.protobuf.ByteString;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.MsgNotifyAppItem;
import com.caldatro.lib_room.table.MsgNotifyTable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import protocol.PbApi;

public class SendNotifyMsgEvent extends AlnovanCmdEvent {
    public static final String LOG_TAG = "ys_ble" + SendNotifyMsgEvent.class.getSimpleName();
    /**
     * This map is shared by every instance and can change, because doEvent adds an entry on every
     * call. Several packages can share one type, as with types 3 and 18.
     */
    public static final Map<String, Integer> appTypes = new HashMap<String, Integer>() {{
        put("com.phone.call.income", 1);                                //phone
        put("com.phone.call.inject", 2);                                //inject
        put("com.android.mms", 3);                                      //message
        put("com.oneplus.mms", 3);                                      //oneplus Message
        put("com.sonyericsson.conversations", 3);                       //sony Message
        put("com.google.android.apps.messaging", 3);                    //google Message
        put("com.samsung.android.messaging", 3);                        //samsung Message
        put("com.tencent.mobileqq", 4);                                 //qq
        put("com.tencent.qqlite", 4);                                   //qqlite
        put("com.tencent.mm", 5);                                       //wechat
        put("com.eg.android.AlipayGphone", 6);                          //alipay
        put("com.alibaba.android.rimet", 7);                            //dingding
        put("com.taobao.qianniu", 8);                                   //QianNiu
        put("com.facebook.katana", 10);                                 //facebook
        put("com.twitter.android", 11);                                 //twitter
        put("com.linkedin.android", 12);                                //linkedIn
        put("com.instagram.android", 13);                               //instagram
        put("com.pinterest.twa", 14);                                   //pinterest
        put("com.whatsapp", 15);                                        //whatsapp
        put("jp.naver.line.android", 16);                               //line
        put("line.android", 16);                                        //line
        put("com.kakao.talk", 17);                                      //kakaotalk
        put("com.skype", 18);                                           //skype
        put("com.skype.raider", 18);                                    //skype
        put("com.skype.insiders", 18);                                  //skype
        put("com.facebook.orca", 19);                                   //messenger
        put("com.viber.voip", 20);                                      //viber
        put("com.vkontakte.android", 21);                               //vk
    }};

    public final boolean isPackageAllowed(String packageName) {
        // With a null device there is no address to look up settings, so only types 1 and 2 can be
        // sent.
        if (null == device) return false;

        AppDatabase instance = AppDatabase.Companion.getInstance();
        MsgNotifyTable msgNotifyTable = instance.getMsgNotifyDao().getDataByMac(device.getAddress());
        // A missing settings row, or enable set to 0, blocks every notification that needs the
        // settings check.
        if (null == msgNotifyTable || msgNotifyTable.getEnable() == 0) return false;

        boolean opened = false;
        // The othersOpen text is checked by substring, so listing a package there enables it
        // without looking at the item list.
        if (null != msgNotifyTable.getOthersOpen()) {
            opened = msgNotifyTable.getOthersOpen().contains(packageName);
        }
        List<MsgNotifyAppItem> appItems = msgNotifyTable.getItems();
        // The loop stops as soon as opened is true. An item that matches but is closed leaves
        // opened false, and a later matching item can still switch it on. A package name without a
        // dot never matches any item.
        for (MsgNotifyAppItem item : appItems) {
            if (opened) break;

            String[] appItemSplit = packageName.split("\\.");
            if (appItemSplit.length <= 1) continue;

            // Matching is by substring on the stored name: a stored "a.b.c" matches an incoming
            // "a.b".
            if (item.getPackageName().contains(packageName))
                opened = item.getOpen() == 1;
        }
        return opened;
    }

    /**
     * Returns the byte count of the encoded string, or 0 for null or empty. It fills the length
     * fields that go next to the title and message bytes.
     */
    public final int utf8Length(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }

        return s.getBytes().length;
    }

    public final void sendNotifyWarning(int msgType, String title, String msg) {
        // The UTC field is the current time in seconds, narrowed to int.
        PbApi.set_notify_warning_t notify_warning_t = PbApi.set_notify_warning_t.newBuilder()
                //消息类型
                .setMNotifyType(msgType)
                //标题
                .setMTitle(ByteString.copyFromUtf8(title))
                //标题长度
                .setMTitleLen(utf8Length(title))
                //消息内容
                .setMMsg(ByteString.copyFromUtf8(msg))
                //消息内容长度
                .setMMsgLen(utf8Length(msg))
                //预留
                .setMReserved(ByteString.EMPTY)
                //UTC
                .setMUtc((int) TimeUtil.currentTimeSeconds())
                .build();
        PbApi.hl_cmds.Builder cmdsBuilder = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN)
                .setSetNotifyWarnInfo(notify_warning_t);
        send(cmdsBuilder.build().toByteArray());
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    public final void sendNotifyIfAllowed(String packageName, int msgType, String title, String msg) {
        if (!isPackageAllowed(packageName)) {
            //未打开或者未订阅该app的消息时直接忽略
            onEventCompleted(cmdId);
            return;
        }

        sendNotifyWarning(msgType, title, msg);
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // Exactly three arguments are required; any other count is an error.
        if (null == args || args.length != 3) {
            notifyEventError(cmdId, new Throwable("SendNotifyMsg data error"));
            return;
        }
        // Before the lookup, the package reported as the default SMS app is mapped to message type
        // 3, updating the shared table each time.
        appTypes.put(CommonUtil.getDefaultSmsApp(), 3);
        // The argument order is package, content, title, with content before title.
        String packageName = (String) args[0];
        String content = (String) args[1];
        String title = (String) args[2];
        Integer msgType = appTypes.get(packageName);
        // A stored value of -1 is treated like a missing one, and both become type 22.
        if (null == msgType || msgType == -1) msgType = 22;
        // Null or empty texts become "" so the UTF-8 copy and the length fields get an empty
        // value.
        title = TextUtils.isEmpty(title) ? "" : title;
        content = TextUtils.isEmpty(content) ? "" : content;
        LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(), "msgType: %1d, title is %1s, msg is %2s", msgType, title, content));
        // Types 1 and 2 skip the settings check entirely.
        if (msgType == 1 || msgType == 2) {
            sendNotifyWarning(msgType, title, content);
        } else {
            sendNotifyIfAllowed(packageName, msgType, title, content);
        }
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        // Completes on any reply data without inspecting it.
        onEventCompleted(cmdId);
    }
}
