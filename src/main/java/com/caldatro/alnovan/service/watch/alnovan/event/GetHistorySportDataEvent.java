/*
 * Downloads finished workout records from the watch through protobuf commands and stores them in
 * the local sport database. doEvent sends a time range, and each onCmdResponse call then handles
 * one packet: sn 0 opens a record buffer, each following sn appends to it, and sn 0xFFFF closes
 * it. A closed record is saved as a sport, merged with any stored sport nearby, or for GPS
 * payloads is attached as track points to the sport with the same start time. lastSn,
 * receivedBytes and hrBuffer carry one record across packets, and recordCount counts closed
 * records until the announced total is reached.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.time.util.TimeUtilsKtKt;
import android.text.TextUtils;

import app.model.ActivityRecord;
import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;

import com.google.protobuf.ByteString;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_common.event.SportCompleteEvent;
import com.caldatro.lib_room.table.LatlngPoint;
import com.caldatro.lib_room.table.SportTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class GetHistorySportDataEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_ble" + GetHistorySportDataEvent.class.getSimpleName();

    /**
     * Read timeout in milliseconds, fixed at construction: half a second for each expected packet
     * of a 4096-byte record, plus 5 s.
     */
    public final int mTimeout;

    /**
     * Sequence number of the last packet appended; a packet other than 0 or 0xFFFF is accepted
     * only if its sn is exactly lastSn + 1.
     */
    public int lastSn;

    /**
     * Reassembly buffer for the current record's payload, sized from the record header; null
     * between records and after any sequence or size error.
     */
    public byte[] hrBuffer;
    /**
     * Bytes of hrBuffer filled so far, which is also the write offset for the next packet.
     */
    public int receivedBytes;


    public GetHistorySportDataEvent() {
        // Example: if getMtuOrDefault() returns 244, then 4096 / 244 + 1 = 17 packets, so mTimeout
        // = 17 * 500 + 5000 = 13500 ms.
        int packageCount = (4096 / (getMtuOrDefault()) + 1);
        mTimeout = packageCount * 500 + 5000;
    }

    /**
     * Records closed by an sn 0xFFFF packet since doEvent; compared with the watch's sport count
     * plus GPS count to detect the end of the transfer.
     */
    public int recordCount;

    @Override
    public synchronized void onCmdResponse(int eventId, PbApi.hl_cmds data) {
        super.onCmdResponse(eventId, data);
        LogWrapper.logDebug(TAG, "**************parsePbCmdData**************");
        LogWrapper.logDebug(TAG, data.toString());
        LogWrapper.logDebug(TAG, "-----------------parsePbCmdData-----------------------");

        int errCode = data.getRErrorCode().getErr();
        // Error code 9 or 10 ends the event as completed without reading a record.
        if (errCode == 9 || errCode == 10) {
            notifyEventCompleted(eventId);
            return;
        }
        PbApi.r_get_active_record_data_t r_get_active_record = data.getRGetActiveRecord();
        // A response without a record payload is not an error: the command timer is swapped for a
        // read timer and the next packet is awaited.
        if (r_get_active_record == null || TextUtils.isEmpty(r_get_active_record.toString())) {
            cancelCmdTimer();
            startReadTimer(mTimeout);
            return;
        }
        int totalCount = r_get_active_record.getMCountNum();
        int recordGps = r_get_active_record.getMTotalGpsNum();

        //总包序号
        final int sn = r_get_active_record.getMSn();
        //数据长度
        int dateLen = r_get_active_record.getMTotalLength();
        long dataStart = r_get_active_record.getMActiveStartSecond();
        int recordHrCount = r_get_active_record.getMActiveHrCount();
        int recordGpsCount = r_get_active_record.getMActiveGpsCount();
        int recordSpaceCount = r_get_active_record.getMActiveSpaceCount();
        int recordSpeedCount = r_get_active_record.getMActiveSpeedCount();
        int sportType = r_get_active_record.getMActiveType();
        int duration = r_get_active_record.getMActiveDurations();

        int step = r_get_active_record.getMActiveStep();
        int distance = r_get_active_record.getMActiveDistance();
        int cal = r_get_active_record.getMActiveCalories();
        int maxHr = r_get_active_record.getMActiveMaxHr();
        int avgHr = r_get_active_record.getMActiveAvgHr();
        int minHr = r_get_active_record.getMActiveMinHr();
        int skipTimes = r_get_active_record.getMActiveSkipTimes();
        int speed = r_get_active_record.getMActiveSpeed();

        ByteString bytes = r_get_active_record.getMHrData();
        byte[] recordHrs = bytes.toByteArray();

        int targetType = r_get_active_record.getMTargetType();
        int targetValue = r_get_active_record.getMTargetValue();

        LogWrapper.logDebug(TAG, String.format(Locale.getDefault(), "totalCount is %1d, sportType is %d, dataLen is %d, dataStart is %1s", totalCount, sportType, dateLen, DateUtils.formatMillis(dataStart * 1000, "yyyy-MM-dd HH:mm")));
        LogWrapper.logDebug(TAG, "sn:" + sn + ", recordHrCount: " + recordHrCount + ", recordHrs length:" + recordHrs.length + ", recordHrs:" + Arrays.toString(recordHrs));

        // Payload size for the record: one byte per heart rate sample, 8 bytes per GPS point, 2
        // bytes per space or speed value. Later checks overwrite earlier ones, so when several
        // counts are set the last nonzero one wins; 3 GPS points and 10 speed values give 20, not
        // 24.
        int bufferSize = 0;
        if (recordHrCount > 0) {
            bufferSize = recordHrCount;
        }
        if (recordGpsCount > 0) {
            bufferSize = recordGpsCount * 8;
        }
        if (recordSpaceCount > 0) {
            bufferSize = recordSpaceCount * 2;
        }
        if (recordSpeedCount > 0) {
            bufferSize = recordSpeedCount * 2;
        }
        // Packet 0 starts a record: the buffer is allocated and the first chunk is copied at
        // offset 0. If the chunk is larger than the buffer, the state is cleared and the event
        // fails.
        if (sn == 0) {
            if (fitsInBuffer(bufferSize, 0, recordHrs.length)) {
                startReadTimer(mTimeout);
                lastSn = 0;
                receivedBytes = 0;
                hrBuffer = new byte[bufferSize];
                System.arraycopy(recordHrs, 0, hrBuffer, 0, recordHrs.length);
                receivedBytes = receivedBytes + recordHrs.length;
            } else {
                lastSn = 0;
                receivedBytes = 0;
                hrBuffer = null;
                notifyEventError(eventId, new Throwable("health sportData receiver error"));
            }
        } else if (sn == 0xFFFF || (sn - lastSn) == 1) {
            if (hrBuffer != null) {
                if (fitsInBuffer(hrBuffer.length, receivedBytes, recordHrs.length)) {
                    startReadTimer(mTimeout);
                    lastSn = sn;
                    System.arraycopy(recordHrs, 0, hrBuffer, receivedBytes, recordHrs.length);
                    receivedBytes = receivedBytes + recordHrs.length;
                } else {
                    lastSn = 0;
                    receivedBytes = 0;
                    hrBuffer = null;
                    notifyEventError(eventId, new Throwable("health sportData receiver error"));
                }
            } else if (sn == 0xFFFF && receivedBytes == 0 && fitsInBuffer(bufferSize, 0, recordHrs.length)) {
                hrBuffer = new byte[bufferSize];
                System.arraycopy(recordHrs, 0, hrBuffer, receivedBytes, recordHrs.length);
            } else {
                lastSn = 0;
                receivedBytes = 0;
                hrBuffer = null;
                notifyEventError(eventId, new Throwable("health sportData receiver error"));
            }
        } else {
            // Any other sn, such as a gap or a repeat, drops the partial record and reports an
            // error.
            lastSn = 0;
            receivedBytes = 0;
            hrBuffer = null;
            notifyEventError(eventId, new Throwable("health sportData receiver error"));
        }
        // Closing packet: the assembled buffer becomes a sport record and/or GPS points, and the
        // reassembly state is then cleared for the next record.
        if (sn == 0xFFFF && hrBuffer != null) {
            cancelReadTimer();
            recordCount++;
            LogWrapper.logDebug(TAG, "mHrData: " + hrBuffer.length + ", " + Arrays.toString(hrBuffer));
            // dataStart is in seconds; the end time is the start plus the watch-reported duration
            // in seconds.
            Calendar calendar = TimeUtilsKtKt.toLocalSeconds(Calendar.getInstance(), dataStart);
            Date startTime = calendar.getTime();
            calendar.add(Calendar.SECOND, duration);
            Date endTime = calendar.getTime();
            SportTable table = new SportTable();
            //有心率、配速或速度数据且时长不少于120秒时保存运动
            if ((recordHrCount > 0 || recordSpaceCount > 0 || recordSpeedCount > 0) && duration >= 120) {
                table.setBleAddress(this.address);
                table.setType(sportType);
                table.setStartTime(startTime);
                table.setEndTime(endTime);
                table.setDuration(duration);
                table.setSteps(step);
                table.setDistance(ByteUtils.divideFloat(distance, 1000.0F, 2));
                table.setCal(cal);
                table.setMaxHeartRate(maxHr);
                table.setMinHeartRate(minHr);
                table.setAvrHeartRate(avgHr);
                table.setSpeed(speed);
                table.setSportcounter(skipTimes);

                if (recordHrCount > 0) {
                    // Heart rate samples are single unsigned bytes, so 0xC8 becomes 200 rather
                    // than -56.
                    table.setHeartrate(toUnsignedIntArray(hrBuffer));
                }
                if (recordSpaceCount > 0) {
                    // Space values are 2-byte big-endian pairs; bytes 0x01 0x2C give 300.
                    List<byte[]> bytebuff = splitByMtu(hrBuffer, 2);

                    int[] heights = new int[bytebuff.size()];
                    for (int i = 0; i < bytebuff.size(); i++) {
                        heights[i] = (bytebuff.get(i)[0] & 0xff) << 8 | (bytebuff.get(i)[1] & 0xff);
                    }
                    table.setSpaceArray(heights);
                }

                if (recordSpeedCount > 0) {
                    // Speed values use the same 2-byte big-endian decoding as space values.
                    List<byte[]> bytebuff = splitByMtu(hrBuffer, 2);

                    int[] heights = new int[bytebuff.size()];
                    for (int i = 0; i < bytebuff.size(); i++) {
                        heights[i] = (bytebuff.get(i)[0] & 0xff) << 8 | (bytebuff.get(i)[1] & 0xff);
                    }
                    table.setSpeedArray(heights);
                }

                //目标值
                if (r_get_active_record.hasMTargetType() && r_get_active_record.hasMTargetValue()) {
                    // The target is stored as value and type joined by a dash. Type 1 divides the
                    // value by 100000 first, so 500000 becomes "5-1", while types 2 and 3 keep the
                    // raw value; any other type leaves the target unset.
                    switch (targetType) {
                        case 1:
                            table.setTarget((targetValue / 100000) + "-1");
                            break;
                        case 2:
                            table.setTarget((targetValue) + "-2");
                            break;
                        case 3:
                            table.setTarget((targetValue) + "-3");
                            break;
                    }
                }
                // Saving goes through mergeSportTable, so fields of a stored sport of the same
                // type that started around the same time are kept. Records shorter than 120 s or
                // without such data skip this but are still counted.
                mergeSportTable(table);
            }
            // GPS records are not saved on their own: the points are attached only to a stored
            // sport whose start time equals this record's start exactly, and are dropped if there
            // is none.
            if (recordGpsCount > 0) {
                AppDatabase appDatabase = AppDatabase.Companion.getInstance();
                List<SportTable> sportTableList = appDatabase.getSportDao().getSportDataByStartTime(startTime.getTime());
                if (sportTableList != null && !sportTableList.isEmpty()) {
                    SportTable sportTable = sportTableList.get(0);
                    sportTable.setPoints(parseLatLngPoints(hrBuffer));
                    CommonUtil.insertSport(sportTable);
                }
            }
            // Reset so that the next record must again begin with packet 0 or a single 0xFFFF
            // packet.
            lastSn = 0;
            receivedBytes = 0;
            hrBuffer = null;
            // Re-arm the timeout only while more sport or GPS records are expected.
            if (recordCount < totalCount + recordGps) {
                startReadTimer(mTimeout);
            }
        }
        // The transfer ends when closed records equal sport records plus GPS records as reported
        // in the current packet; if both counts are zero, the first response already completes it.
        // recordCount is then reset and listeners are notified through EventBus.
        if (recordCount == totalCount + recordGps) {
            LogWrapper.logDebug(TAG, "all history sport data finished");
            recordCount = 0;
            notifyEventCompleted(eventId);
            EventBus.getDefault().post(new ActivityRecord());
            EventBus.getDefault().post(new SportCompleteEvent());
        }
    }


    /**
     * Checks that length bytes fit after offset in a buffer of capacity bytes, subtracting instead
     * of adding so that offset + length cannot overflow. Example: capacity 24 and offset 16 accept
     * length 8 but not 9.
     */
    private static boolean fitsInBuffer(int capacity, int offset, int length) {
        return capacity >= 0 && offset >= 0 && offset <= capacity && length <= capacity - offset;
    }

    /**
     * byte数组转换为无符号int数组
     */
    public final int[] toUnsignedIntArray(byte[] data) {
        if (data == null) {
            return new int[0];
        }
        int[] intArray = new int[data.length];

        for (int i = 0; i < data.length; i++) {
            intArray[i] = data[i] & 0xFF;
        }
        return intArray;
    }

    public float roundDistance(float distance) {
        return ByteUtils.roundFloat(distance, 2);
    }

    /**
     * 获取当前整点时间并加上时区小时偏移，作为查询结束时间
     *
     * @return 毫秒
     */
    public final long getQueryEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Example: at 14:37, if DateUtils.currentTimezoneHours() returns 8, minutes and seconds
        // drop to 14:00 and the result is 22:00.
        calendar.add(Calendar.HOUR_OF_DAY, (int) DateUtils.currentTimezoneHours());
        return calendar.getTimeInMillis();
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    /**
     * 获取查询开始时间：最近一条运动记录结束当天的零点，无记录时为7天前的零点，均加上时区小时偏移
     *
     * @return 毫秒
     */
    public final long getQueryStartTime() {
        try {
            // The first element of loadAllStartTimeDesc is taken as the latest sport; any
            // exception while reading it falls through to the seven-day default.
            List<SportTable> sportTableList = AppDatabase.Companion.getInstance().getSportDao().loadAllStartTimeDesc();
            if (sportTableList != null && !sportTableList.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sportTableList.get(0).getEndTime());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.add(Calendar.HOUR_OF_DAY, (int) DateUtils.currentTimezoneHours());
                return calendar.getTime().getTime();
            }
        } catch (Exception e) {
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, (int) DateUtils.currentTimezoneHours());
        return calendar.getTime().getTime();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // Reset so that counts from an earlier run cannot end this transfer early.
        recordCount = 0;
        // Both bounds are sent to the watch as whole seconds cast to int.
        long queryStartTime = getQueryStartTime() / 1000;
        long queryEndTime = getQueryEndTime() / 1000;
        LogWrapper.logDebug(TAG, "queryStartTime:" + queryStartTime + ", queryEndTime: " + queryEndTime);
        PbApi.r_set_active_info_t set_active_info = PbApi.r_set_active_info_t.newBuilder().
                setMActStartTime((int) queryStartTime)
                .setMActEndTime((int) queryEndTime)
                .build();
        PbApi.hl_cmds data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ACTIVE_RECORD_DATA)
                .setRSetActiveInfo(set_active_info)
                .build();
        // 30 s timeout for the watch to answer the range request; the packet reads that follow use
        // mTimeout.
        send(data.toByteArray(), 30 * 1000);
    }

    public final void mergeSportTable(SportTable sportTable) {
        if (sportTable == null) {
            return;
        }
        Date startTime = sportTable.getStartTime();
        // Matches a stored sport of the same type starting within 35 s either side, so a watch
        // start of 10:00:20 matches a stored start of 10:00:00.
        Date startTimeShiftLeft = DateUtils.addSeconds(startTime, -35);
        Date startTimeShiftRight = DateUtils.addSeconds(startTime, 35);
        AppDatabase appDatabase = AppDatabase.Companion.getInstance();
        List<SportTable> sportTableList = appDatabase.getSportDao().
                getSportDataBetweenStartEndType(startTimeShiftLeft.getTime(),
                        startTimeShiftRight.getTime(),
                        sportTable.getType());
        if (sportTableList != null && !sportTableList.isEmpty()) {
            // Only the first match is used. Its times, distance, target, track points and flags
            // replace the watch values, while heart rate, space and speed arrays are taken from it
            // only where the watch sent none.
            SportTable tempSportDb = sportTableList.get(0);
            sportTable.setStartTime(tempSportDb.getStartTime());
            sportTable.setEndTime(tempSportDb.getEndTime());
            sportTable.setDistance(roundDistance(tempSportDb.getDistance()));
            sportTable.setTarget(tempSportDb.getTarget());
            //补全app轨迹数据
            sportTable.setPoints(tempSportDb.getPoints());
            sportTable.setCoordType(tempSportDb.getCoordType());
            sportTable.setPointsIsLoad(tempSportDb.getPointsIsLoad());
            sportTable.setUpdate(tempSportDb.isUpdate());
            if (sportTable.getHeartrate() == null || sportTable.getHeartrate().length == 0) {
                sportTable.setHeartrate(tempSportDb.getHeartrate());
            }
            if (sportTable.getSpaceArray() == null || sportTable.getSpaceArray().length == 0) {
                sportTable.setSpaceArray(tempSportDb.getSpaceArray());
            }
            if (sportTable.getSpeedArray() == null || sportTable.getSpeedArray().length == 0) {
                sportTable.setSpeedArray(tempSportDb.getSpeedArray());
            }
        }
        {
            // Inserted whether or not a match was found; with a match, the merged record carries
            // the stored start time.
            CommonUtil.insertSport(sportTable);
        }
    }


    /**
     * 解析GPS经纬度数据
     *
     * @param data 地理位置数据
     */
    public final List<LatlngPoint> parseLatLngPoints(byte[] data) {
        if (data == null || data.length % 8 != 0) {
            // 数据为空或长度不是8的整数倍，返回空列表
            return new ArrayList<>();
        }
        List<LatlngPoint> points = new ArrayList<>();
        List<byte[]> bytebuff = splitByMtu(data, 8);
        for (byte[] byteBlock : bytebuff) {
            List<byte[]> blocks = splitByMtu(byteBlock, 4);
            if (blocks.size() != 2) {
                continue;
            }
            // Each 8-byte point is a little-endian int latitude followed by a little-endian int
            // longitude, both in millionths of a degree, so 31230000 becomes 31.23. LatlngPoint
            // takes longitude first.
            double latitude = ByteUtils.bytesToIntLittleEndian(blocks.get(0)) / Math.pow(10, 6);
            double longitude = ByteUtils.bytesToIntLittleEndian(blocks.get(1)) / Math.pow(10, 6);
            LatlngPoint latlngPoint = new LatlngPoint(longitude, latitude);
            points.add(latlngPoint);
        }
        return points;
    }


    @Override
    public void notifyEventCompleted(int eventCode, Object... args) {
        // The connection state is switched back to reading data before the base completion runs.
        notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
        super.notifyEventCompleted(eventCode, args);
    }
}
