/*
 * Downloads the watch's sleep history and stores one SleepDataTable per day. doEvent sends 0x1d
 * 0x01. In 0x1d replies, subtype 1 opens a day with its date and record count, and subtype 2 ends
 * the transfer. 0x1e replies carry 6-byte records, buffered until the announced count is reached
 * and then parsed into SleepRecordItems. Each saved day's awake count is the number of its items
 * with sleep type 3.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.SleepRecordItem;

import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.SessionCache;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 获取历史睡眠数据
 */
public class GetHistorySleepDataEvent extends YoucyCmdEvent {

    public static final String TAG = GetHistorySleepDataEvent.class.getSimpleName() + "--";

    @Override
    public String getEventName() {
        return GetHistorySleepDataEvent.class.getSimpleName();
    }
    @Override
    public void doEvent(int delayedTime) {
        super.doEvent(delayedTime);
        // Without an address no request is sent, and the event is neither completed nor failed
        // here.
        if (TextUtils.isEmpty(address)) return;
        byte[] cmd = {0x1d,0x01};
        LogWrapper.logDebug(TAG, "requestHistorySleepingData cmd:" + ByteUtils.bytesToSpacedHex(cmd));
        sendCmd(cmd);
    }

    @Override
    public void parseBleData(int serviceId, byte[] response) {
        super.parseBleData(serviceId, response);
        // A single catch swallows any exception, so a malformed packet is dropped silently.
        try {
            if (response[0] == 0x1d) {
                // Every 0x1d reply first saves the open day and clears currentDate, totalLen and
                // the item list. A day therefore ends when the next header or the end marker
                // arrives.
                if (currentDate != null) {
                    LogWrapper.logDebug(TAG, "received history sleep packet " + String.format("date:%s", currentDate));
                    SleepDataTable entity = new SleepDataTable();
                    entity.setRecordDate(DateUtils.parseDayDate(currentDate));
                    entity.setItems(sleepItems);
                    entity.setBleAddress(address);
                    int awakeTimes = 0;
                    for (SleepRecordItem sleepRecordItem : sleepItems) {
                        if (sleepRecordItem.getSleepType() == 3)
                            awakeTimes++;
                    }
                    entity.setAwakeTimes(awakeTimes);
                    CommonUtil.insertSleep(entity);
                    if (entity.getRecordDate() != null)
                        LogWrapper.logDebug(TAG, "0x1d ---entity.getAwakeTimes() = " + entity.getAwakeTimes() + "，entity.getRecordDate() = " + DateUtils.formatDate(entity.getRecordDate(), null));
                    currentDate = null;
                    totalLen = 0;
                    sleepItems = null;
                    sleepItems = new ArrayList<>();
                }
                if (response[1] == 1) {
                    // Bytes 2-3 are a big-endian year (0x01 0x02 gives 258), then month and day.
                    // Byte 6 gives the number of 6-byte records to expect, and the byte buffer
                    // restarts empty.
                    final int fetchedYear = ByteUtils.unsignedByte(response[2]) << 8 | ByteUtils.unsignedByte(response[3]);
                    final int fetchedMonth = ByteUtils.unsignedByte(response[4]);
                    final int fetchedDay = ByteUtils.unsignedByte(response[5]);
                    totalLen = ByteUtils.unsignedByte(response[6]);
                    currentDate = DateUtils.formatYmd(fetchedYear, fetchedMonth, fetchedDay);
                    sleepItems = new ArrayList<>();
                    sleepBuffer = null;
                } else if (response[1] == 2) {
                    if (currentDate != null) {
                        SleepDataTable entity = new SleepDataTable();
                        entity.setRecordDate(DateUtils.parseDayDate(currentDate));
                        entity.setItems(sleepItems);
                        entity.setBleAddress(address);
                        int awakeTimes = 0;
                        for (SleepRecordItem sleepRecordItem : sleepItems) {
                            if (sleepRecordItem.getSleepType() == 3)
                                awakeTimes++;
                        }
                        entity.setAwakeTimes(awakeTimes);
                        CommonUtil.insertSleep(entity);
                        LogWrapper.logDebug(TAG, "0x02:所有睡眠数据发送完成 ---entity.getAwakeTimes() = " + entity.getAwakeTimes() + "，entity.getRecordDate() = " + DateUtils.formatDate(entity.getRecordDate(), null));
                    }

                    // Subtype 2 ends the download: state change, completion and a notification on
                    // the sleep content URI.
                    notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
                    notifyEventCompleted(serviceId);
                    SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.sleepUri, null);
                }
            } else if (response[0] == 0x1e) {
                // Bytes after the type byte are appended across packets. Records are parsed only
                // when the whole-record count equals totalLen, so totalLen 3 needs 18 to 23
                // buffered bytes.
                if (sleepBuffer == null) sleepBuffer = new ArrayList<>();
                for (int i = 1; i < response.length; i++) {
                    sleepBuffer.add(response[i]);

                }
                final int len = sleepBuffer.size() / 6;
                if (len == totalLen) {
                    for (int i = 0; i < len; i++) {
                        // Each record is four time bytes passed raw to SleepRecordItem, then a
                        // big-endian 16-bit length; 0x01 0x2C gives 300.
                        byte time0 = sleepBuffer.get(i * 6);
                        byte time1 = sleepBuffer.get(i * 6 + 1);
                        byte time2 = sleepBuffer.get(i * 6 + 2);
                        byte time3 = sleepBuffer.get(i * 6 + 3);
                        int len1 = ByteUtils.unsignedByte(sleepBuffer.get(i * 6 + 4));
                        int len2 = ByteUtils.unsignedByte(sleepBuffer.get(i * 6 + 5));
                        final int len3 = len1 << 8 | len2;
                        SleepRecordItem sleepRecordItem = new SleepRecordItem(time0, time1, time2, time3, len3);
                        LogWrapper.logDebug(TAG, currentDate + ", " + sleepRecordItem.toString());
                        sleepItems.add(sleepRecordItem);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Day state shared between packets. sleepItems stays null until the first day header.
     */
    public String currentDate = null;
    public ArrayList<Byte> sleepBuffer;
    public int totalLen = 0;
    public List<SleepRecordItem> sleepItems = null;
}
