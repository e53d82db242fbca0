/*
 * Syncs one kind of health history from the watch into the Room tables, with the kind picked by
 * queryType (steps, sleep, heart rate, SpO2 or activity duration). doEvent computes a time window
 * from the newest stored row and sends a sync request. onCmdResponse first handles the status
 * reply, then joins numbered packets in dataBuffer until packet 0xFFFF, and hands each complete
 * record to parseHistoryPacket on the io scheduler. parseHistoryPacket reads the 10-byte header
 * and dispatches through parseByType to a per-type parser that stores the result. It also counts
 * records against the header's count to decide when the event ends, while release clears the
 * shared packet state.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.content.Context;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.HeartRateDataTable;
import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.SleepRecordItem;
import com.caldatro.lib_room.table.SpO2Item;
import com.caldatro.lib_room.table.Spo2Table;
import com.caldatro.lib_room.table.StepDataTable;

import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogHelper;
import app.log.LogWrapper;
import app.log.SessionCache;
import app.sleep.export.SleepDataExporter;
import app.time.util.TimeUtilsKtKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import protocol.PbApi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetHealthDataEvent extends AlnovanCmdEvent {

    public static final String TAG = "ys_ble" + GetHealthDataEvent.class.getSimpleName();

    /**
     * Sequence number of the last accepted continuation packet; a later packet is accepted only if
     * its number is exactly one higher, or is 0xFFFF.
     */
    public int lastSn;
    /**
     * Bytes of the current record already copied into dataBuffer; serves both as the next write
     * offset and as the check that a packet still fits.
     */
    public int receivedLength;
    /**
     * Health type requested by doEvent; getRangeEndTime, deleteEmptyRecords and parseByType branch
     * on it (0 steps, 1 sleep, 2 heart rate, 4 SpO2 tables).
     */
    public int queryType;
    /**
     * Records parsed by parseByType during this sync, compared with the record count in each
     * header.
     */
    public int receivedCount;
    /**
     * Sized from the first packet's header to hold one whole record, header included; null between
     * records.
     */
    public byte[] dataBuffer;
    /**
     * Start of the current hour in milliseconds, set by getEndTime; deleteEmptyRecords does
     * nothing while it is 0.
     */
    public long startTime;
    /**
     * Local midnight of the first synced day in milliseconds, set by getRangeEndTime and passed as
     * the bound to deleteEmptyRecords.
     */
    public long recordStartTime;
    /**
     * Created on the first sleep record and reused for later ones; release cancels and drops it.
     */
    public SleepDataExporter sleepParser;

    @Override
    public synchronized void onCmdResponse(int cmdId, PbApi.hl_cmds hlCmds) {
        super.onCmdResponse(cmdId, hlCmds);

        // A reply with the response flag is a status for the sync request, not data. Codes 9 and
        // 10 end the event, and 10 also runs deleteEmptyRecords. Code 0 swaps the command timeout
        // for a 10 s read timer while data packets are awaited, and any other code fails the
        // event.
        if (hlCmds.getResponse()) {
            int code = hlCmds.getRErrorCode().getErr();
            if (code == 9 || code == 10) {
                if (code == 10) {
                    deleteEmptyRecords();
                }
                notifyEventCompleted(cmdId);
            } else if (code == 0) {
                cancelCmdTimer();
                startReadTimer(10000L);
            } else {
                notifyEventError(cmdId, new Throwable("health data error, code is " + code));
            }
            return;
        }

        // 每一包数据：类型+Unix时间戳+数据长度+记录数量+单位长度+实际数据
        if (hlCmds.getRGetHealthData() != null) {
            PbApi.r_get_health_data_t healthData = hlCmds.getRGetHealthData();
            int sn = healthData.getMSn();
            byte[] data = healthData.getMData().toByteArray();
            LogWrapper.logDebug(TAG, "sn:" + sn + ", data:" + ByteUtils.bytesToSpacedHex(data));
            // Packet 0 starts a record: bytes 5 and 6 hold the payload length little-endian, and
            // the 10 header bytes are added, e.g. 0x20, 0x01 give 288 + 10 = 298. A packet shorter
            // than the header, or longer than the size it announces, is dropped with no buffer
            // allocated.
            if (sn == 0) {
                startReadTimer(10000L);
                lastSn = 0;
                receivedLength = 0;
                if (data.length < 10) {
                    return;
                }
                int totalLength = (data[5] & 0xFF) | ((data[6] & 0xFF) << 8);
                totalLength += 10;   // 包含协议头长度（Type+Unix+Len+Cnt+UnitLen，共10字节）
                if (totalLength >= data.length) {
                    dataBuffer = new byte[totalLength];
                    System.arraycopy(data, 0, dataBuffer, 0, data.length);
                    receivedLength += data.length;
                } else {
                    return;
                }
            } else if ((sn == 0xFFFF || sn - lastSn == 1) && dataBuffer != null
                    && data.length <= dataBuffer.length - receivedLength) {
                // A continuation packet that follows lastSn, or the closing 0xFFFF, is appended
                // only if a buffer exists and the packet fits in the remaining space; each one
                // restarts a 5 s read timer.
                startReadTimer(5000L);
                lastSn = sn;
                System.arraycopy(data, 0, dataBuffer, receivedLength, data.length);
                receivedLength += data.length;
            } else {
                // SN==0xFFFF且未收到SN==0的包时，该包即为完整数据
                // 否则属于错误状态需要清理
                if (sn == 0xFFFF && receivedLength == 0 && data.length >= 10) {
                    // The lone packet's buffer is sized from its own header exactly as for packet
                    // 0, and the same size check drops a packet longer than it announces.
                    int totalLength = (data[5] & 0xFF) | ((data[6] & 0xFF) << 8);
                    totalLength += 10;
                    if (totalLength >= data.length) {
                        dataBuffer = new byte[totalLength];
                        System.arraycopy(data, 0, dataBuffer, receivedLength, data.length);
                    } else {
                        return;
                    }
                } else {
                    // Any other packet (a gap in numbering, no buffer, or too many bytes) discards
                    // the partial record and fails the event.
                    lastSn = 0;
                    receivedLength = 0;
                    dataBuffer = null;
                    notifyEventError(cmdId, new Throwable("health data receiver error"));
                }
            }

            // Packet 0xFFFF closes the record. The buffer is reset here, as the next record's
            // packets may follow at once, and the record is parsed on the io scheduler.
            if (sn == 0xFFFF && dataBuffer != null) {
                cancelReadTimer();
                byte[] record = dataBuffer;
                resetBuffer(record);
                // parseHistoryPacket catches its own exceptions and reports them through
                // notifyEventError, so the subscription needs no error callback.
                Observable.just(record)
                        .doOnNext(this::parseHistoryPacket)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
            }
        }
    }

    /**
     * Clears the joining state so the next record starts again from packet 0.
     */
    private void resetBuffer(byte[] bytes) {
        lastSn = 0;
        receivedLength = 0;
        dataBuffer = null;
    }

    /**
     * Returns the end of the sync window: the current time cut to the hour, moved forward by the
     * timezone offset in whole hours, e.g. 14:37 local in UTC+8 becomes 14:00 plus 8 hours. The
     * unshifted hour start is kept in startTime.
     */
    public final long getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        startTime = calendar.getTime().getTime();

        float timeZone = DateUtils.currentTimezoneHours(); //时区
        calendar.add(Calendar.HOUR_OF_DAY, (int) timeZone);
        return calendar.getTimeInMillis();
    }

    /**
     * 最近一条记录的时间开始同步的
     */
    public final long getRangeEndTime(int queryType) {
        // Takes the date of the newest stored row for queryType (each DAO list is read newest
        // first); type 5 has no branch, and any exception leaves recordDate null.
        Date recordDate = null;
        try {
            AppDatabase db = AppDatabase.Companion.getInstance();
            if (queryType == 0) {
                List<StepDataTable> list = db.getStepDataDao().getAllOrderDesc();
                if (list != null && !list.isEmpty()) {
                    recordDate = list.get(0).getRecordDate();
                }
            } else if (queryType == 2) {
                List<HeartRateDataTable> list = db.getHeartRateDataDao().getAllOrderDesc();
                if (list != null && !list.isEmpty()) {
                    recordDate = list.get(0).getRecordDate();
                }
            } else if (queryType == 1) {
                List<SleepDataTable> list = db.getSleepDataDao().getAllOrderDesc();
                if (list != null && !list.isEmpty()) {
                    recordDate = list.get(0).getRecordDate();
                }
            } else if (queryType == 4) {
                List<Spo2Table> list = db.getSpo2Dao().getAllOrderDesc();
                if (list != null && !list.isEmpty()) {
                    recordDate = list.get(0).getRecordDate();
                }
            }
        } catch (Exception ignored) {
        }
        Calendar calendar = Calendar.getInstance();
        // With no row the window starts seven days back; in both cases it is then moved to
        // 00:00:00 of that day.
        if (recordDate == null) {
            calendar.add(Calendar.DAY_OF_YEAR, -7);
        } else {
            calendar.setTime(recordDate);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // 记录初始开始同步的时间点
        recordStartTime = calendar.getTime().getTime();
        // As in getEndTime, whole timezone hours are added only after recordStartTime is taken;
        // the (int) cast drops fractions, so a 5.5 hour offset adds 5.
        float timeZone = DateUtils.currentTimezoneHours(); //时区
        calendar.add(Calendar.HOUR_OF_DAY, (int) timeZone);
        return calendar.getTime().getTime();
    }

    /**
     * Runs when the watch answers code 10 and passes recordStartTime to the DAO chosen by
     * queryType. Both window fields must have been set by doEvent first, otherwise nothing is
     * deleted; type 5 has no table here.
     */
    public final void deleteEmptyRecords() {
        if (recordStartTime == 0 || startTime == 0) {
            return;
        }
        if (queryType == 0) {
            AppDatabase.Companion.getInstance().getStepDataDao().deleteForGeRecordData(recordStartTime);
        } else if (queryType == 1) {
            AppDatabase.Companion.getInstance().getSleepDataDao().deleteForGeRecordData(recordStartTime);
        } else if (queryType == 2) {
            AppDatabase.Companion.getInstance().getHeartRateDataDao().deleteForGeRecordData(recordStartTime);
            LogHelper.INSTANCE.log(TAG, "handleHealthEmptyData recordDate.time " + recordStartTime);
        } else if (queryType == 4) {
            AppDatabase.Companion.getInstance().getSpo2Dao().deleteForGeRecordData(recordStartTime);
        }
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // Exactly one argument, the health type, and a non-null device are required; anything else
        // fails the event before any state changes.
        Object[] args = this.args;
        if (args == null || args.length != 1 || device == null) {
            notifyEventError(cmdId, new Throwable("getHealthData params data is not illegal"));
            return;
        }
        // Reset so leftovers from an earlier run cannot mix into this sync.
        lastSn = 0;
        receivedLength = 0;
        receivedCount = 0;
        dataBuffer = null;
        queryType = (int) args[0];
        // Both bounds are converted to seconds for the request; this local startTime is the window
        // start and is separate from the startTime field that getEndTime sets.
        long startTime = getRangeEndTime(queryType) / 1000;
        long endTime = getEndTime() / 1000;
        LogWrapper.logDebug(TAG, String.format(Locale.getDefault(),
                "queryType is %d, start: %s, end: %s",
                queryType,
                DateUtils.formatMillis(startTime * 1000, "yyyy-MM-dd HH:mm:ss"),
                DateUtils.formatMillis(endTime * 1000, "yyyy-MM-dd HH:mm:ss")));
        // The high bit is ORed into the type before sending, e.g. type 2 goes out as 0x80000002;
        // the second values are narrowed to int.
        PbApi.r_sync_health_data_t healthData = PbApi.r_sync_health_data_t.newBuilder()
                .setMSyncType(queryType | 0x80000000)
                .setMSecondStart((int) startTime)
                .setMSecondEnd((int) endTime).build();
        PbApi.hl_cmds cmd = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)
                .setSetHealthDataInfo(healthData)
                .build();
        // The request has a 30 s timeout; onCmdResponse replaces it with a read timer once code 0
        // arrives.
        send(cmd.toByteArray(), 30000);
        notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
    }

    /**
     * Runs on the io scheduler with one complete record. Header: byte 0 type, bytes 1..4 Unix
     * seconds little-endian, 5..6 payload length, 7..8 record count, 9 unit length, payload from
     * byte 10. Reaching the count completes the event, staying below it restarts a 5 s read timer
     * for the next record, and going past it fails the event. Any exception, such as a too-short
     * array, is reported as a parse error.
     */
    public final synchronized void parseHistoryPacket(byte[] data) {
        try {
            LogWrapper.logDebug(TAG, "healthData length: " + data.length);
            byte[] dateByte = new byte[4];
            System.arraycopy(data, 1, dateByte, 0, 4);
            int type = data[0];
            long date = ByteUtils.bytesToIntLittleEndian(dateByte);
            int totalLength = (data[5] & 0xFF) | ((data[6] & 0xFF) << 8);
            int dataCount = (data[7] & 0xFF) | ((data[8] & 0xFF) << 8);
            int unitLength = data[9];
            LogWrapper.logDebug(TAG, "parseHistory -- dataCount " + dataCount);
            LogWrapper.logDebug(TAG, "parseHistory --" +
                    "type " + type + ", date " + date + ", totalLen " + totalLength + ", unitLen " + unitLength);

            byte[] realData = new byte[totalLength];
            System.arraycopy(data, 10, realData, 0, totalLength);
            parseByType(type, date, unitLength, realData);
            LogWrapper.logDebug(TAG, "parseHistory -- mReceiverDataCount " + receivedCount);
            if (receivedCount == dataCount) {
                notifyEventCompleted(cmdId);
                receivedCount = 0;
            } else if (receivedCount < dataCount) {
                startReadTimer(5000L);
            } else {
                notifyEventError(cmdId, new Throwable("receiverDataCount is not range"));
                receivedCount = 0;
            }
        } catch (Exception e) {
            notifyEventError(cmdId, new Throwable("health data parse error, cause: " + e.getMessage()));
        }
    }

    /**
     * Requires exactly 144 units; only the first byte of each unit is read as the rate. Values
     * outside 30..230 are stored as 0 in the array, but the statistics use raw bytes: min skips 0,
     * max skips 255, the average skips both. For 0, 72, 255, 80 that gives min 72, max 80, ave
     * (72+80)/2 = 76.
     */
    public final void parseHeartHistory(long date, int unitLength, byte[] dataValue) {
        LogWrapper.logDebug(TAG, "parseHeartHistoryData ===, date:" + date);

        if (dataValue == null || dataValue.length != unitLength * 144) {
            return;   // 合法性验证，合法的心率记录为144条
        }

        int[] heartVarRecord = new int[144];
        int max = 0, min = 255, ave = 0;
        int index = 0, count = 0;
        for (int i = 0; i < dataValue.length; i += unitLength) {
            if (i % unitLength == 0) {
                index = i / unitLength;
                if (index < 144) {
                    int heartRate = dataValue[i] & 0xFF;
                    heartVarRecord[index] = heartRate < 30 || heartRate > 230 ? 0 : heartRate;
                    if (heartRate != 0) {
                        min = Math.min(min, heartRate);
                    }
                    if (heartRate != 255) {
                        max = Math.max(max, heartRate);
                    }
                    if (heartRate != 0 && heartRate != 255) {
                        ave += heartRate;
                        count++;
                    }
                }
            }
        }
        // min is still 255 when no nonzero rate was seen and is then reported as 0; the average
        // uses integer division.
        min = min == 255 ? 0 : min;
        ave = count != 0 ? ave / count : 0;
        LogWrapper.logDebug(TAG, "max:" + max + ", min:" + min + ", ave:" + ave);

        String dateStr = DateUtils.formatMillis(date * 1000, "yyyy-MM-dd");
        LogWrapper.logDebug(TAG, "parseHeartHistoryData date:" + dateStr + ", heartRecord:" + Arrays.toString(heartVarRecord));

        // An existing row for the day has its items replaced, otherwise a new one is made with
        // this device's address; the statistics are set in both cases before saving.
        HeartRateDataTable heartRateDataTable = CommonUtil.getHeartRateByKey(dateStr);
        if (heartRateDataTable != null) {
            heartRateDataTable.setItems(heartVarRecord);
        } else {
            heartRateDataTable = new HeartRateDataTable(DateUtils.parseDayDate(dateStr), address, heartVarRecord);
        }

        heartRateDataTable.setMaxHeartRate(max);
        heartRateDataTable.setMinHeartRate(min);
        heartRateDataTable.setAverageHeartRate(ave);
        CommonUtil.insertHeartRate(heartRateDataTable);
        notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
        Context context = SessionCache.getContext();
        context.getContentResolver().notifyChange(MyContentProvider.heartUri, null);
    }

    /**
     * Only types 0, 1, 2, 4 and 5 advance receivedCount, and they do so even when the parser
     * rejects the payload; any other type is neither parsed nor counted.
     */
    public final void parseByType(int queryType, long date, int unitLength, byte[] realData) {
        switch (queryType) {
            case 0:
                parseStepHistory(date, unitLength, realData);
                receivedCount++;
                break;
            case 1:
                parseSleepHistory(date, unitLength, realData);
                receivedCount++;
                break;
            case 2:
                parseHeartHistory(date, unitLength, realData);
                receivedCount++;
                break;
            case 4:
                parseSpo2History(date, unitLength, realData);
                receivedCount++;
                break;
            case 5:
                parseSportDuration(date, unitLength, realData);
                receivedCount++;
                break;
        }
    }

    /**
     * Requires 1440 units. The whole payload goes to the exporter first. Then the span from the
     * first to the last light-sleep unit (low nibble 2) becomes one SleepRecordItem per unit, and
     * a row is stored only when that gives more than 120 items.
     */
    public final void parseSleepHistory(long date, int unitLength, byte[] sleepDataValue) {
        LogWrapper.logDebug(TAG, "parseSleepHistoryData ===, date: " + date);

        if (sleepDataValue == null || sleepDataValue.length != unitLength * 1440) {
            return;   // 合法性验证
        }

        if (sleepParser == null) {
            sleepParser = new SleepDataExporter();
        }
        sleepParser.exportSleepData(date, sleepDataValue);

        List<SleepRecordItem> recItems = new ArrayList<>();
        int lightSleepStartIndex = -1;
        int lightSleepEndIndex = -1;

        // 查找首次和最后一次轻睡的位置
        for (int i = 0; i < sleepDataValue.length; i += unitLength) {
            byte sleepInfo = sleepDataValue[i];
            int sleepQuality = sleepInfo & 0x0F;
            if (sleepQuality == 0x02 && lightSleepStartIndex == -1) {    // 标记轻睡开始位置
                lightSleepStartIndex = i;
            }
            if (sleepQuality == 0x02) {    // 标记最后一次轻睡位置
                lightSleepEndIndex = i;
            }
        }

        // 计算清醒次数及睡眠记录
        int awakeTimes = 0;
        // Both ends must have been found; the end index is tested as above zero, and copyOfRange
        // stops just before it.
        if (lightSleepStartIndex >= 0 && lightSleepEndIndex > 0) {
            Calendar calendar = TimeUtilsKtKt.toLocalSeconds(Calendar.getInstance(), date);

            // Starting more than one unit before index 0 makes an awake unit at offset 0 count,
            // since 0 - (-(u+1)) = u+1 > u.
            int lastAwakeIndex = -(unitLength + 1);
            // The byte offset is divided by the unit length to give the unit index; the minutes then
            // advance by one per unit.
            calendar.add(Calendar.MINUTE, lightSleepStartIndex / unitLength - 360);
            byte[] realSleepData = Arrays.copyOfRange(sleepDataValue, lightSleepStartIndex, lightSleepEndIndex);
            LogWrapper.logDebug(TAG, "sleepData: " + realSleepData.length);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            for (int i = 0; i < realSleepData.length; i += unitLength) {
                // 低4bit为1表示清醒，不连续的清醒计为一次
                int sleepQuality = realSleepData[i] & 0x0F;
                // Neighbouring awake units count once: an awake unit adds to the count only when
                // the previous awake unit is more than one unit back.
                if (sleepQuality == 0x01) {
                    if (i - lastAwakeIndex > unitLength) {
                        awakeTimes++;
                    }
                    lastAwakeIndex = i;
                }

                // The high nibble gives the state: 0x32 gives 3 and 0x42 gives 4, while 0x31 and
                // 0x41 are forced to 1. 0x77 gives 0, and 0x7F, 0xF7 and 0xFF keep 7 or 15. Any
                // other byte becomes -100.
                int realSleepQuality = (realSleepData[i] & 0xF0) >> 4;
                if (realSleepData[i] == 0x31 || realSleepData[i] == 0x41) {
                    realSleepQuality = 0x0001;    // 此处定为清醒
                }

                if (realSleepData[i] == 0x77) {
                    realSleepQuality = 0x0000;    // 睡眠结束标识
                } else if (realSleepData[i] != 0x31 && realSleepData[i] != 0x41
                        && realSleepData[i] != 0x32 && realSleepData[i] != 0x42
                        && realSleepData[i] != 0x7F
                        && (realSleepData[i] & 0xFF) != 0xF7 && (realSleepData[i] & 0xFF) != 0xFF) {
                    realSleepQuality = -100;    // 非法值
                }
                realSleepQuality = mapSleepState(realSleepQuality);

                // Hour and minute are read back from the HH:mm text of the running calendar, which
                // then moves on one minute per item.
                String timeString = sdf.format(calendar.getTime());
                String[] strings = timeString.split(":");
                int hour = Integer.parseInt(strings[0]);
                int minutes = Integer.parseInt(strings[1]);
                calendar.add(Calendar.MINUTE, 1);
                recItems.add(new SleepRecordItem(
                        hour, // 小时
                        minutes, // 分钟
                        realSleepQuality, // 睡眠状态
                        0,
                        1 // 1分钟，现为固定值
                ));
            }
        }
        LogWrapper.logDebug(TAG, "awakeTimes ===" + awakeTimes);
        // More than two hours of one-minute items are needed to store the night; a new row dated
        // to the day of date is built each time.
        if (recItems.size() > 2 * 60) {
            String dateStr = DateUtils.formatMillis(date * 1000, "yyyy-MM-dd");
            SleepDataTable sleepDataTable = new SleepDataTable();
            sleepDataTable.setRecordDate(DateUtils.parseDayDate(dateStr));
            sleepDataTable.setAwakeTimes(awakeTimes);
            sleepDataTable.setItems(recItems);
            sleepDataTable.setBleAddress(address);
            CommonUtil.insertSleep(sleepDataTable);
            Context context = SessionCache.getContext();
            context.getContentResolver().notifyChange(MyContentProvider.sleepUri, null);
        }
        notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
    }

    /**
     * Turns the nibble state into the stored sleep code; every value without a branch, 0, 7 and 15
     * included, becomes 0.
     */
    public final int mapSleepState(int sleepState) {
        if (sleepState == 0x0001) {
            return 3;
        } else if (sleepState == 0x0003) {
            return 2;
        } else if (sleepState == 0x0004) {
            return 1;
        } else if (sleepState == -100) {
            return 4;
        }
        return 0;
    }

    /**
     * Each unit is a 4-byte little-endian Unix time followed by the SpO2 byte, staged in a 5-byte
     * array, so a unit length above 5 throws and parseHistoryPacket reports a parse error.
     * Readings outside 1..100 are skipped, and an item equal to one already kept is dropped. A row
     * is stored even when no reading is kept, with min and max left at 0.
     */
    public final void parseSpo2History(long date, int unitLength, byte[] data) {
        LogWrapper.logDebug(TAG, "parseSpo2HistoryData == unitLength: " + unitLength + ", dataLength: " + data.length);
        List<SpO2Item> spo2Items = new ArrayList<>();
        for (int i = 0; i < data.length; i += unitLength) {
            byte[] tempData = new byte[5];
            System.arraycopy(data, i, tempData, 0, unitLength);
            byte[] subByte = new byte[4];
            System.arraycopy(tempData, 0, subByte, 0, 4);
            long dateTime = ByteUtils.bytesToIntLittleEndian(subByte);
            byte spo2RecordTime = tempData[4];
            if (spo2RecordTime <= 0 || spo2RecordTime > 100) {
                continue;
            }
            String spo2PointTime = DateUtils.formatMillis(dateTime * 1000, "HH:mm");
            LogWrapper.logDebug(TAG, "parseSpo2HistoryData == spo2PointTime: " + spo2PointTime + ", spo2RecordTime: " + spo2RecordTime);
            SpO2Item spO2Item = new SpO2Item(spo2PointTime, spo2RecordTime);
            if (!spo2Items.contains(spO2Item)) {
                spo2Items.add(spO2Item);
            }
        }

        int spo2Min = 0;
        int spo2Max = 0;
        if (!spo2Items.isEmpty()) {
            spo2Min = Spo2Table.Companion.getSpo2Min(spo2Items);
            spo2Max = Spo2Table.Companion.getSpo2Max(spo2Items);
        }
        Date recordDate = DateUtils.parseDayDate(DateUtils.formatMillis(date * 1000, "yyyy-MM-dd"));
        CommonUtil.insertSpo2(new Spo2Table(recordDate, spo2Max, spo2Min, spo2Items));
        Context context = SessionCache.getContext();
        context.getContentResolver().notifyChange(MyContentProvider.spo2Uri, null);
    }

    /**
     * Each unit starts with a 2-byte little-endian duration, and 0xFFFF counts as 0. Every six
     * units are summed and divided by 60 with integer division into one items slot, e.g. six units
     * of 600 give 3600 / 60 = 60. The loop runs to i == length so the last group is written. The
     * results only update an existing step row for that day; without one nothing is saved.
     */
    public final void parseSportDuration(long date, int unitLength, byte[] dataBytes) {
        LogWrapper.logDebug(TAG, "parseSportDurationData == unitLength: " + unitLength + ", dataLength: " + dataBytes.length);
        float[] items = new float[dataBytes.length / (unitLength * 6)];
        int activeDurationTotal = 0;
        int hourTotal = 0;
        for (int i = 0; i <= dataBytes.length; i += unitLength) {
            if (i > 0 && i % (unitLength * 6) == 0) {
                items[i / (unitLength * 6) - 1] = hourTotal / 60;
                hourTotal = 0;
            }

            // 避免数组越界
            if (i < dataBytes.length) {
                int activeDuration = (dataBytes[i] & 0xFF) | ((dataBytes[i + 1] & 0xFF) << 8);
                hourTotal += (activeDuration == 0xFFFF ? 0 : activeDuration);
                activeDuration = (activeDuration == 0xFFFF ? 0 : activeDuration);
                activeDurationTotal += activeDuration;
            }
        }
        LogWrapper.logDebug(TAG, "totalActiveDuration  :" + (activeDurationTotal / 60));
        Date recordDate = DateUtils.parseDayDate(DateUtils.formatMillis(date * 1000, "yyyy-MM-dd"));
        StepDataTable stepDataTable = AppDatabase.Companion.getInstance().getStepDataDao().getStepDataByDate(recordDate != null ? recordDate.getTime() : 0);
        if (stepDataTable != null) {
            stepDataTable.setTotalDur(activeDurationTotal / 60);
            stepDataTable.setSportTimeItems(items);
            CommonUtil.insertStepData(stepDataTable);
        }
        notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
    }

    /**
     * Requires 144 units of at least 6 bytes each: steps, calories and distance as little-endian
     * 16-bit values, with 0xFFFF counting as 0. Every six units fill one of 24 slots, and the loop
     * runs to i == length so slot 23 is written too.
     */
    public final void parseStepHistory(long date, int unitLength, byte[] mStepDataValue) {
        LogWrapper.logDebug(TAG, "parseStepHistoryData date:" + date);

        if (mStepDataValue == null || mStepDataValue.length != unitLength * 144) {
            return;   // 合法性验证
        }

        int[] stepRecord = new int[24];
        float[] stepKCal = new float[24];
        int step = 0, distance = 0, cal = 0;
        int index, step1Hour = 0, cal1Hour = 0;
        int dunitLength = 6 * unitLength;
        for (int i = 0; i <= mStepDataValue.length; i += unitLength) {
            if (i > 0 && i % dunitLength == 0) {
                index = (i / dunitLength) - 1;
                stepRecord[index] = step1Hour;
                // Calories are divided by 1000, both per slot and for the total.
                stepKCal[index] = cal1Hour / 1000.0F;
                step1Hour = 0;
                cal1Hour = 0;
            }

            // 避免数组越界
            if (i < mStepDataValue.length) {
                int stepSlice = (mStepDataValue[i + 0] & 0xFF) | ((mStepDataValue[i + 1] & 0xFF) << 8);
                int calSlice = (mStepDataValue[i + 2] & 0xFF) | ((mStepDataValue[i + 3] & 0xFF) << 8);
                int disSlice = (mStepDataValue[i + 4] & 0xFF) | ((mStepDataValue[i + 5] & 0xFF) << 8);
                step1Hour += (stepSlice == 0xFFFF ? 0 : stepSlice);
                cal1Hour += (calSlice == 0xFFFF ? 0 : calSlice);
                stepSlice = (stepSlice == 0xFFFF ? 0 : stepSlice);
                step += stepSlice;
                calSlice = (calSlice == 0xFFFF ? 0 : calSlice);
                cal += calSlice;
                disSlice = (disSlice == 0xFFFF ? 0 : disSlice);
                distance += disSlice;
            }
        }

        String dateStr = DateUtils.formatMillis(date * 1000, "yyyy-MM-dd");
        String TAG = GetHealthDataEvent.TAG;
        LogWrapper.logDebug(TAG, "parseStepHistoryData dateStr:" + dateStr + ", stepRecord:" + Arrays.toString(stepRecord));
        LogWrapper.logDebug(TAG, "parseStepHistoryData: step:" + step + ", cal: " + cal + ", distance: " + distance);

        Date recordDate = DateUtils.parseDayDate(dateStr);
        AppDatabase db = AppDatabase.Companion.getInstance();
        StepDataTable stepData = db.getStepDataDao().getStepDataByDate(recordDate.getTime());
        // An existing row for the day is updated; otherwise a new row is created for that date.
        if (stepData == null) {
            stepData = new StepDataTable(recordDate, 1);
        }

        stepData.setTotalSteps(step);
        stepData.setBleAddress(address);
        stepData.setItems(stepRecord);
        stepData.setKcalItems(stepKCal);
        stepData.setTotalKcal(cal / 1000.0F);
        // Distance is integer-divided by 1000 before being divided by 100, e.g. 12345 becomes 12
        // and then 0.12.
        stepData.setTotalDistance((distance / 1000) / 100.0F);
        CommonUtil.insertStepData(stepData);
        notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
    }

    /**
     * Clears the joining and count state and cancels any running sleep export, so the next run
     * starts empty.
     */
    @Override
    public void release() {
        super.release();
        lastSn = 0;
        receivedLength = 0;
        receivedCount = 0;
        dataBuffer = null;
        if (sleepParser != null) {
            sleepParser.cancelExport();
            sleepParser = null;
        }
    }
}
