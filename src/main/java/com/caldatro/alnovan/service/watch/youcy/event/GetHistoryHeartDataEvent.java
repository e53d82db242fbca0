/*
 * Fetches the watch's stored heart-rate history and writes it to the database, one record per day.
 * doEvent checks for a bound device, logs the last update date and sends an empty command.
 * parseBleData switches on byte 1: codes 1 to 3 complete the event, 4 carries today's max, min and
 * average, and -3 ends the transfer. Any other value marks a data packet whose 12 readings fill a
 * 144-slot day buffer. flushHeartRecord saves the buffered day when the date changes, a closing
 * packet arrives or the transfer ends.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.lib_room.table.HeartRateDataTable;

import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.SessionCache;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * @description 获取历史心率数据
 */
public class GetHistoryHeartDataEvent extends YoucyCmdEvent {

    public static final String TAG = "GetHistoryHeartDataEvent";


    @Override
    public String getEventName() {
        return GetHistoryHeartDataEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int delayedTime) {
        super.doEvent(delayedTime);
        BoundedDeviceTable boundedDevice =device;
        if (boundedDevice == null) {
            notifyEventError(delayedTime, new Throwable("getHistoryHeartData boundedDevice is null"));
            return;
        }
        // The stored update date is only logged; the command sent carries no date.
        int[] ints = CommonUtil.getUpdateDate(boundedDevice.getAddress());
        int fetchedYear = ints[0];
        int fetchedMonth = ints[1];
        int fetchedDay =ints[2];
        LogWrapper.logDebug(TAG, String.format(Locale.getDefault(),"getHistoryHeartData date is %1d-%1d-%1d",fetchedYear,fetchedMonth,fetchedDay));
        // With no address the method returns without sending or reporting an error, unlike the
        // missing-device case.
        if (TextUtils.isEmpty(address)) return;

        byte[] cmd = new byte[]{};
        sendCmd(cmd);
    }

    @Override
    public void parseBleData(int serviceId, byte[] response) {
        super.parseBleData(serviceId, response);
        // Byte 1 is compared as a signed byte, so the -3 branch below matches a raw 0xFD.
        if (response[1]==1){
            notifyEventCompleted(serviceId);
        }else if (response[1] == 2){
            notifyEventCompleted(serviceId);
        }else if(response[1]==3){
            notifyEventCompleted(serviceId);
        }else if(response[1]==4){
            // The summary packet needs at least 11 bytes; bytes 8, 9 and 10 give max, min and
            // average. They go into today's record, which is created with today's date and this
            // address if none exists. The record is saved only while an application context is
            // available.
            if (response.length < 11) return;
            int max = ByteUtils.unsignedByte(response[8]);
            int min = ByteUtils.unsignedByte(response[9]);
            int avg = ByteUtils.unsignedByte(response[10]);
            HeartRateDataTable heartRateDataTable = CommonUtil.getHeartRateByKey(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
            if (heartRateDataTable == null){
                String strcurdate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                heartRateDataTable = new HeartRateDataTable();
                heartRateDataTable.setRecordDate(DateUtils.parseDayDate(strcurdate));
                heartRateDataTable.setBleAddress(address);
            }
            if (SessionCache.getContext() != null) {
                heartRateDataTable.setMaxHeartRate(max);
                heartRateDataTable.setMinHeartRate(min);
                heartRateDataTable.setAverageHeartRate(avg);
                CommonUtil.insertHeartRate(heartRateDataTable);
                SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.heartUri, null);
            }
        }
        else if (response[1] == -3) {
            // End of history: the day still being buffered is saved before the state change,
            // completion and content-provider notification.
            flushHeartRecord();
            notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
            notifyEventCompleted(serviceId);
            SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.heartUri, null);
            currentDate = null;
        } else {
            try {
                // Bytes 1-2 are a big-endian year (0x01 0x02 gives 258), then month, day and a
                // slot index in byte 5. Bytes 6-17 hold 12 readings, and a reading of 255 is
                // stored as 0.
                final int year = ByteUtils.unsignedByte(response[1]) << 8 | ByteUtils.unsignedByte(response[2]);
                final int month = ByteUtils.unsignedByte(response[3]);
                final int day = ByteUtils.unsignedByte(response[4]);
                final int index = ByteUtils.unsignedByte(response[5]);
                // Index 0 closes a day. Its readings go into slots 132-143, the range index 12
                // would use, but only while a day is open; then the day is flushed.
                if (index == 0) {
                    if (currentDate != null) {
                        for (int i = 0; i < 12; i++) {
                            int heartRate = ByteUtils.unsignedByte(response[i + 6]);
                            if (heartRate == 255) {
                                heartRate = 0;
                            }
                            if (i + 132 < heartRates.length) {
                                heartRates[i + 132] = heartRate;
                            }
                        }
                    }
                    flushHeartRecord();
                } else {
                    final String date = DateUtils.formatYmd(year, month, day);
                    // A new date saves the previous day first, then clears the buffer and the
                    // three statistics.
                    if (!date.equals(currentDate)) {
                        // 如果遇到新日期，将上一天的数据插入
                        flushHeartRecord();
                        currentDate = date;
                        // 清空临时变量
                        Arrays.fill(heartRates, 0);
                        minHeartRate = 0;
                        maxHeartRate = 0;
                        avgHeartRate = 0;
                    }
                    for (int i = 0; i < 12; i++) {
                        if (i + 6 < response.length) {
                            int heartRate = ByteUtils.unsignedByte(response[i + 6]);
                            if (heartRate == 255) heartRate = 0;
                            // Index n fills slots (n-1)*12 to (n-1)*12+11, so index 3 fills 24-35.
                            // Slots outside 0-143 are dropped, and a short packet fills fewer
                            // slots.
                            int r = (index - 1) * 12 + i;
                            if (r < heartRates.length && r < heartRates.length && r >= 0) {
                                heartRates[r] = heartRate;
                            }
                        }
                    }
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Date of the day being buffered, or null when no day is open. flushHeartRecord saves only
     * when it is set.
     */
    public String currentDate = null;
    public int[] heartRates = new int[144]; // 缓存一天的心率数据，共144个
    /**
     * Statistics for the open day, zeroed only when parseBleData sees a new date.
     */
    public int maxHeartRate = 0;
    public int minHeartRate = 0;
    public int avgHeartRate = 0;

    /**
     * 更新数据库
     */
    public final void flushHeartRecord() {
        // Readings of 0 or 255 are skipped, and a min of 0 counts as unset. For example, readings
        // 60, 70 and 81 give max 81, min 60 and average 211 / 3 = 70. With no valid reading the
        // average keeps its previous value.
        int sum = 0;
        int count = 0;
        // 如果currentDate有值，说明已经记录了上一天的数据，需要插入，否则，当天的第一包或者新日期的第一包
        if (currentDate != null) {
            for (int i = 0; i < 144; i++) {
                if (heartRates[i] == 0 || heartRates[i] == 255) {
                    continue;
                }
                count++;
                sum += heartRates[i];
                if (maxHeartRate < heartRates[i] || maxHeartRate == 255) {
                    maxHeartRate = heartRates[i];
                }
                if (minHeartRate > heartRates[i] || minHeartRate == 0) {
                    minHeartRate = heartRates[i];
                }

            }
            if (count != 0) {
                avgHeartRate = sum / count;
            }

            LogWrapper.logDebug(TAG, String.format(Locale.getDefault(),
                    "received history heart rate packet:%s max:%d min:%d avr:%d data:%s",
                    currentDate, maxHeartRate, minHeartRate, avgHeartRate, ByteUtils.intArrayToString(heartRates))
            );
            Date recordDate = DateUtils.parseDayDate(currentDate);
            HeartRateDataTable heartRateDataTable = new HeartRateDataTable(recordDate, address, maxHeartRate, minHeartRate, avgHeartRate, heartRates);
            // 插入数据库
            CommonUtil.insertHeartRate(heartRateDataTable);
        }
        // Cleared on every call, so a second flush without a new date saves nothing.
        currentDate = null;
    }
}
