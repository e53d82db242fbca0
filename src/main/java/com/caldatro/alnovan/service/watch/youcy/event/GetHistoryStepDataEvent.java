/*
 * Downloads hourly step history from the watch and stores one StepDataTable per day. doEvent asks
 * for history from the saved update date, and each reply goes to parseStepPacket. That method
 * keeps a running day in lastDate, totalSteps, totalDuration and slotValues. When a packet carries
 * a new date, the finished day is written and the running values are zeroed. The 0xfd end marker
 * writes the last day, or a zero row for today if no day arrived, then completes the event and
 * notifies step observers.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.StepDataTable;

import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.SessionCache;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class GetHistoryStepDataEvent extends YoucyCmdEvent {

    public final static String LOG_TAG = GetHistoryStepDataEvent.class.getSimpleName();

    /**
     * Date string of the day being accumulated, or null when no day is open; null makes the next
     * day packet start fresh.
     */
    public String lastDate = null;
    public int totalSteps = 0;
    public int totalDuration = 0;

    /**
     * Two slots per hour, so hour h uses indexes 2h and 2h+1.
     */
    public int[] slotValues = new int[24 * 2];

    @Override
    public String getEventName() {
        return GetHistoryStepDataEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        // With no address, the request is not sent and no error is reported.
        if(TextUtils.isEmpty(address)) {
            return;
        }

        int[] ints = CommonUtil.getUpdateDate(address);
        int year = ints[0];
        int month = ints[1];
        int day = ints[2];
        // Opcode 0x0a, then the year as two big-endian bytes, month, day and two zero bytes.
        byte[] cmd = {
                (byte) 0x0a, (byte) ((year >> 8) & 0xff),
                (byte) (year & 0xff),
                (byte) month, (byte) day, (byte) 0x00, (byte) 0x00};
        LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(),"requestHistorySteps date:%d-%d-%d cmd:%s", year, month, day, ByteUtils.bytesToSpacedHex(cmd)));
        sendCmd(cmd);
    }

    @Override
    public void parseBleData(int result, byte[] data) {
        super.parseBleData(result, data);
        parseStepPacket(result, data);
    }

    public final void parseStepPacket(int result, byte[] data) {
        try {
            if (TextUtils.isEmpty(address)) return;
            // 0xfd in the second byte ends the transfer; in day packets the same byte holds the
            // year's high byte.
            if (data[1] == (byte) 0xfd) {
                if (lastDate != null) {
                    LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(),
                            "received history steps packet:%s totoalSteps:%d totalDur:%d data:%s",
                            lastDate, totalSteps, totalDuration, ByteUtils.intArrayToString(slotValues)));

                    LogWrapper.logDebug(LOG_TAG, "received history steps packet end");
                    Date recodeDate = DateUtils.parseDayDate(lastDate);
                    StepDataTable stepDataTable = new StepDataTable(recodeDate, 1);
                    stepDataTable.setTotalSteps(totalSteps);
                    stepDataTable.setBleAddress(address);
                    stepDataTable.setItems(slotValues);
                    stepDataTable.setTotalDur(totalDuration);
                    stepDataTable.setTotalKcal(CommonUtil.calculateCalorie(0f, totalSteps, slotValues));
                    stepDataTable.setTotalDistance(CommonUtil.calculateDistance(0f, totalSteps, slotValues));
                    // The total is set again from sumArray, replacing the value set a few lines
                    // above.
                    stepDataTable.setTotalSteps(CommonUtil.sumArray(totalSteps, slotValues));

                    CommonUtil.insertStepData(stepDataTable);
                } else {
                    // No day packet arrived, so a zero row dated today is written instead.
                    Date recodeDate = DateUtils.parseDayDate(DateUtils.formatMillisAsDate(System.currentTimeMillis()));
                    StepDataTable stepDataTable = new StepDataTable(recodeDate, 1);
                    stepDataTable.setTotalSteps(0);
                    stepDataTable.setBleAddress(address);
                    stepDataTable.setItems(null);
                    stepDataTable.setTotalDur(0);
                    stepDataTable.setTotalKcal(0f);
                    stepDataTable.setTotalDistance(0f);
                    stepDataTable.setTotalSteps(0);

                    CommonUtil.insertStepData(stepDataTable);
                }
                notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
                notifyEventCompleted(result);
                SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.stepUri, null);
                // Clearing lastDate makes the first packet of the next transfer differ from it,
                // which zeroes slotValues and the totals.
                lastDate = null;
            } else {
                int year = ByteUtils.unsignedByte(data[1]) << 8 | ByteUtils.unsignedByte(data[2]);
                int month = ByteUtils.unsignedByte(data[3]);
                int day = ByteUtils.unsignedByte(data[4]);
                String thisDate = DateUtils.formatYmd(year, month, day);

                // A changed date closes the previous day before counting starts for the new one.
                if (!thisDate.equals(lastDate)) {
                    //如果有上一次累加的数据说明到了新的一天，保存上一天的数据并且清零重新累加
                    if (lastDate != null) {
                        LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(),
                                "get history steps  received history packet:%s totoalSteps:%d totalDur:%d data:%s",
                                lastDate, totalSteps, totalDuration, ByteUtils.intArrayToString(slotValues)));
                        Date recodeDate = DateUtils.parseDayDate(lastDate);
                        StepDataTable stepDataTable = new StepDataTable(recodeDate, 1);
                        stepDataTable.setTotalSteps(totalSteps);
                        stepDataTable.setBleAddress(address);
                        stepDataTable.setItems(slotValues);
                        stepDataTable.setTotalDur(totalDuration);
                        stepDataTable.setTotalKcal(CommonUtil.calculateCalorie(0f, totalSteps, slotValues));
                        stepDataTable.setTotalDistance(CommonUtil.calculateDistance(0f, totalSteps, slotValues));
                        stepDataTable.setTotalSteps(CommonUtil.sumArray(totalSteps, slotValues));
                        CommonUtil.insertStepData(stepDataTable);
                    }
                    lastDate = thisDate;
                    //开始量新的一天计步
                    Arrays.fill(slotValues, 0);
                    totalSteps = 0;
                    totalDuration = 0;
                }

                // timeIndex is the hour; a value of 24 or more writes outside slotValues and
                // throws, which the catch below logs.
                int timeIndex = ByteUtils.unsignedByte(data[5]);
                // The step count comes from bytes 6-7, the slot values from bytes 16-17 and 11-12,
                // and the duration is the sum of bytes 10 and 15. Packets shorter than 18 bytes
                // throw and are logged below.
                int stepCount = ByteUtils.unsignedByte(data[6]) << 8 | ByteUtils.unsignedByte(data[7]);
                int stepsFromDataIndx6 = ByteUtils.unsignedByte(data[16]) << 8 | ByteUtils.unsignedByte(data[17]);
                int stepsFromDataIndx11 = ByteUtils.unsignedByte(data[11]) << 8 | ByteUtils.unsignedByte(data[12]);
                int durFromData = ByteUtils.unsignedByte(data[10]) + ByteUtils.unsignedByte(data[15]);
                // Slots are overwritten, not added to, so a repeated hour keeps its latest values;
                // timeIndex 9 writes indexes 18 and 19.
                slotValues[timeIndex * 2] = stepsFromDataIndx6;
                slotValues[timeIndex * 2 + 1] = stepsFromDataIndx11;
                // totalSteps and totalDuration add up every packet of the day, including repeated
                // hours.
                totalSteps += stepCount;
                totalDuration += durFromData;
                LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(), "get history steps date:%d-%d-%d time:%d steps:%d  totalSteps:%d", year, month, day, timeIndex, stepCount, totalSteps));
            }
        } catch (Exception e) {
            LogWrapper.logDebug(LOG_TAG, "parse history steps packet failed: " + e + " data:" + (data == null ? "null" : ByteUtils.bytesToSpacedHex(data)));
        }
    }
}
