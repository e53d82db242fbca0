/*
 * Forwards a phone notification to the watch when the settings stored for the connected device
 * allow it. doEvent passes the notification type, title and body to dispatchNotification. That
 * method looks up the device's MsgNotifyTable by MAC and picks the watch message type. sendMessage
 * then splits the UTF-16BE body into packets on service 0. After a message is sent, a vibrate
 * command is queued, and for item id 3 also a contact info command carrying the title. Skipped
 * notifications are completed through onWriteSuccess with an empty array.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.service.watch.event.CmdEventImpl;
import com.caldatro.lib_room.table.MsgNotifyAppItem;
import com.caldatro.lib_room.table.MsgNotifyTable;

import constants.YoucyWatchBleUUIDs;

import app.log.LogWrapper;
import app.data.repo.DatabaseManager;

import java.util.Locale;

public class SendMsgEvent extends CmdEventImpl {
    public static final String LOG_TAG = "SendMsgEvent";

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // Needs at least three args: type, title and body.
        if (this.args == null || this.args.length < 3) {
            return;
        }
        String type = (String) this.args[0];
        String contentName = (String) this.args[1];
        String message = (String) this.args[2];
        dispatchNotification(type, contentName, message);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }

    public final void sendMessage(int type, String message) {
        LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(), "sendMessage type:%d, message:%s", type, message));
        // -1 falls back to type 4, the same type used for apps listed in othersOpen.
        if (type == -1) {
            type = 4;
        }
        try {
            byte[] contactBytes = message.getBytes("UnicodeBigUnmarked");
            byte[] msgBytes = contactBytes;
            // Caps the encoded body at 255 bytes. A 255-byte body gives a 16-byte first chunk,
            // then 239 bytes over 14 continuation packets (13 of 18 bytes and one of 5), so
            // indices run 0 to 14 before the end marker.
            if (contactBytes.length > 255) {
                msgBytes = new byte[255];
                System.arraycopy(contactBytes, 0, msgBytes, 0, 255);
            }
            int msgByteLength = msgBytes.length;
            int package_count = 0;
            byte[] contact;
            // Uses the same packet layout as SendContactInfoEvent with command byte 0x0F. The
            // first packet has a 4-byte header holding index, type and total length, followed by
            // 16 payload bytes; later packets carry up to 18 bytes after a 2-byte header.
            while (msgByteLength > 0) {
                if (package_count == 0) {
                    //[CS][PNO][index][len][contact info...]
                    if (16 < msgByteLength) {
                        contact = new byte[20];
                        System.arraycopy(msgBytes, 0, contact, 4, 16);
                    } else {
                        contact = new byte[msgByteLength + 4];
                        System.arraycopy(msgBytes, 0, contact, 4, msgByteLength);
                    }
                    contact[0] = (byte) 0x0F;
                    contact[1] = (byte) package_count;
                    contact[2] = (byte) type;
                    contact[3] = (byte) msgByteLength;
                    msgByteLength -= 16;
                    sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                            YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), contact, true);
                } else {
                    //[CS][index][len][data...]
                    if (18 < msgByteLength) {
                        contact = new byte[20];
                        // The source offset equals the number of bytes already sent.
                        System.arraycopy(msgBytes, msgBytes.length - msgByteLength, contact, 2, 18);
                    } else {
                        contact = new byte[msgByteLength + 2];
                        System.arraycopy(msgBytes, msgBytes.length - msgByteLength, contact, 2, msgByteLength);
                    }
                    contact[0] = (byte) 0x0F;
                    contact[1] = (byte) package_count;
                    msgByteLength -= 18;
                    sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                            YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), contact, true);
                }
                package_count++;
            }

            // 0xFD in the index position closes the sequence.
            final byte[] endByte = new byte[]{(byte) 0x0F, (byte) 0xFD};
            sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                    YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), endByte, true);
        } catch (Exception e) {
        }
    }

    public final void dispatchNotification(String strType, String contentName, String message) {
        // A missing type or body is treated as done, with nothing sent.
        if (TextUtils.isEmpty(strType) || TextUtils.isEmpty(message)) {
            onWriteSuccess(new byte[0]);
            return;
        }
        if (this.device == null) { // 没有连接手表，不需要发送
            onWriteSuccess(new byte[0]);
            return;
        }
        String name = strType;
        if (DatabaseManager.getInstance().isDbReady()) {
            return;
        }
        // Settings are looked up per watch by its MAC address. No row, or a row with enable 0,
        // means nothing is sent.
        MsgNotifyTable dataByMac = AppDatabase.Companion.getInstance().getMsgNotifyDao().getDataByMac(this.device.getAddress());
        if (dataByMac == null || dataByMac.getEnable() == 0) {
            onWriteSuccess(new byte[0]);
            return;
        }
        boolean isFound = false;
        // 其他应用开启状态
        if (dataByMac.getOthersOpen() != null && dataByMac.getOthersOpen().contains(name)) {
            // The title is prefixed only when the body does not already contain it, e.g. title
            // "Ann" and body "hi" gives "Ann: hi".
            boolean bodyContainTitle = message.contains(contentName);
            sendMessage(4, bodyContainTitle ? message : ((contentName + ": ") + message));
            notifyNextEvent(WatchConstant.Cmd.SET_VIBRATE, false, 2, 2);
            return;
        }
        // The first open item whose package name contains the type wins.
        for (MsgNotifyAppItem item : dataByMac.getItems()) {
            // A type without a dot never matches any item, so it ends up completed with nothing
            // sent.
            int length = strType.split("\\.").length;
            if (length > 1) {
                if (item.getPackageName().contains(name) && item.getOpen() == 1) {
                    boolean bodyContainTitle = message.contains(contentName);
                    // For item id 3 the body is sent without the title. The title goes separately
                    // as contact info with the same id, matching the id and name args that
                    // SendContactInfoEvent reads.
                    if (item.getId() == 3) {
                        sendMessage(item.getId(), message);
                        notifyNextEvent(WatchConstant.Cmd.SEND_CONTACT_INFO, item.getId(), contentName);
                    } else {
                        sendMessage(item.getId(), bodyContainTitle ? message : ((contentName + ": ") + message));
                    }
                    // Queues a vibrate command after the message packets.
                    notifyNextEvent(WatchConstant.Cmd.SET_VIBRATE, false, 2, 2);
                    isFound = true;
                    break;
                }
            }
        }
        if (!isFound) {
            onWriteSuccess(new byte[0]);
        }
    }
}
