/*
 * Turns the watch's history-sport packets into SportTable rows and keeps today's totals.
 * handleSportPacket routes each packet. A 0xfa packet opens a sync and gives the record count.
 * When byte 2 is 0 the packet holds start and end times, 1 holds the summary (swim or other), and
 * higher values hold heart-rate chunks. A 0xfd packet closes one record. The parse methods fill
 * public fields that the 0xfd branch reads, so a record's header and summary must arrive before
 * its 0xfd packet. After the last record, today's totals are saved to WatchPrefs and the event
 * completes.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.SportTable;

import app.model.ActivityRecord;
import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one history record at a time while its packets arrive, plus counters and today's totals
 * that span the whole sync.
 */
public class SportEvent extends YoucyCmdEvent {

    /* 总记步数 */
    public int steps;
    /* 累计消耗时间 */
    public int durationSeconds;
    /* 总消耗卡路里 */
    public int calories;
    /* 整数的整数位 */
    public int distanceWhole;
    /* 浮点数的小数位 */
    public int distanceFraction;
    /**
     * Read from bytes 6–7 of the summary packet and stored on the table with setSportcounter.
     */
    public int sportCounter;
    /* 平均心率 */
    public int avgHeartRate;
    /* 最大心率 */
    public int maxHeartRate;
    /* 最小心率 */
    public int minHeartRate;
    /* 运动类型 */
    public int sportType;
    /* 心率测量间隔 */
    public int heartRateInterval;
    /* 配速 */
    public int pace;

    /* 运动开始年 */
    public int startYear = -1;
    /* 运动开始月 */
    public int startMonth;
    /* 运动开始日 */
    public int startDay;
    /* 运动开始时 */
    public int startHour;
    /* 运动开始分 */
    public int startMinute;
    /* 运动开始秒 */
    public int startSecond;

    /* 运动结束年 */
    public int endYear;
    /* 运动结束月 */
    public int endMonth;
    /* 运动结束日 */
    public int endDay;
    /* 运动结束时 */
    public int endHour;
    /* 运动结束分 */
    public int endMinute;
    /* 运动结束秒 */
    public int endSecond;

    /* 心率记录数 */
    public int heartRateCount;
    /* 存储心率数据 */
    public int[] heartRates = null;

    public static final String TAG = "SportEvent";
    /**
     * Record count announced by the 0xfa packet; compared with receivedRecords to decide when the
     * sync is finished.
     */
    public int totalRecords;
    /**
     * Incremented for every 0xfd packet, valid or rejected, so a rejected record still moves the
     * sync toward completion.
     */
    public int receivedRecords;
    /**
     * Created by parseSwimSummary for swim records and picked up again by the 0xfd branch.
     */
    public SportTable currentTable;

    /**
     * Sums of steps, kilometres and calories for qualifying records that started today; written to
     * WatchPrefs and reset to zero when the sync ends.
     */
    public int todaySteps = 0;
    public float todayKm = 0;
    public int todayKcal = 0;

    /**
     * Cleared after each 0xfd packet.
     */
    public boolean detailPending = false;

    /**
     * Reads the non-swim summary packet, all multi-byte values big-endian. Bytes 3–5 are steps (24
     * bits), 6–7 the counter, 8–9 calories, 10 and 11 the distance's whole and fraction parts,
     * 12–14 heart rates, 15–16 pace, 17 the heart-rate interval. There is no catch here, so the
     * packet must reach index 17.
     */
    public final void parseSummary(byte[] data) {
        // Bytes 0x01 0x00 0x10 give 65536 + 16 = 65552 steps.
        steps = ByteUtils.unsignedByte(data[3]) << 16 | ByteUtils.unsignedByte(data[4]) << 8 | ByteUtils.unsignedByte(data[5]);
        sportCounter = ByteUtils.unsignedByte(data[6]) << 8 | ByteUtils.unsignedByte(data[7]);
        calories = ByteUtils.unsignedByte(data[8]) << 8 | ByteUtils.unsignedByte(data[9]);
        distanceWhole = ByteUtils.unsignedByte(data[10]);
        distanceFraction = ByteUtils.unsignedByte(data[11]);
        avgHeartRate = ByteUtils.unsignedByte(data[12]);
        maxHeartRate = ByteUtils.unsignedByte(data[13]);
        minHeartRate = ByteUtils.unsignedByte(data[14]);
        // Pace in seconds from a minutes byte and a seconds byte: 5 and 30 give 5 × 60 + 30 = 330.
        pace = ByteUtils.unsignedByte(data[15]) * 60 + ByteUtils.unsignedByte(data[16]);
        heartRateInterval = ByteUtils.unsignedByte(data[17]);
    }

    /**
     * Byte 3 is the sport type, 4–5 the heart-rate count, and 6–12 the start time with a two-byte
     * year. Byte 13 selects one of two end-time layouts. Any exception, such as from a short
     * packet, is swallowed and leaves the fields read so far.
     */
    public final void parseDetailHeader(byte[] data) {
        try {
            sportType = data[3] & 0xff;
            heartRateCount = ByteUtils.unsignedByte(data[4]) << 8 | ByteUtils.unsignedByte(data[5]);
            // With a count of 0, heartRates keeps its current value, which handleSportPacket sets
            // to null at 0xfa and after each record.
            if (heartRateCount != 0) heartRates = new int[heartRateCount];
            startYear = ByteUtils.unsignedByte(data[6]) << 8 | ByteUtils.unsignedByte(data[7]);
            startMonth = ByteUtils.unsignedByte(data[8]);
            startDay = ByteUtils.unsignedByte(data[9]);
            startHour = ByteUtils.unsignedByte(data[10]);
            startMinute = ByteUtils.unsignedByte(data[11]);
            startSecond = ByteUtils.unsignedByte(data[12]);

            // A 0x07 byte is read as the high byte of a two-byte end year, followed by month
            // through second. No duration is sent, and durationSeconds 0 makes the 0xfd branch
            // compute it from start and end.
            if (ByteUtils.unsignedByte(data[13]) == 0x07) {
                endYear = ByteUtils.unsignedByte(data[13]) << 8 | ByteUtils.unsignedByte(data[14]);
                endMonth = ByteUtils.unsignedByte(data[15]);
                endDay = ByteUtils.unsignedByte(data[16]);
                endHour = ByteUtils.unsignedByte(data[17]);
                endMinute = ByteUtils.unsignedByte(data[18]);
                endSecond = ByteUtils.unsignedByte(data[19]);
                durationSeconds = 0;
            } else {
                // Otherwise bytes 13–16 are a big-endian count of seconds since the epoch,
                // multiplied by 1000 for Date. Bytes 17–19 are a 24-bit duration in seconds.
                long timestamp = ByteUtils.unsignedByte(data[13]) << 8 * 3 |
                        ByteUtils.unsignedByte(data[14]) << 8 * 2 |
                        ByteUtils.unsignedByte(data[15]) << 8 |
                        ByteUtils.unsignedByte(data[16]);


                int time[] = DateUtils.toDateTimeArray(new Date(timestamp * 1000));
                endYear = time[0];
                endMonth = time[1];
                endDay = time[2];
                endHour = time[3];
                endMinute = time[4];
                endSecond = time[5];
                durationSeconds = ByteUtils.unsignedByte(data[17]) << 8 * 2 | ByteUtils.unsignedByte(data[18]) << 8 | ByteUtils.unsignedByte(data[19]);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Builds a new currentTable from a swim summary. Byte 3 is the stroke style, followed by
     * big-endian pairs for distance, swolf, trips, pace (minutes and seconds), strokes, stroke
     * speed and calories. The table exists before parsing starts, so a short packet still leaves a
     * partly filled table for the 0xfd branch.
     */
    public final void parseSwimSummary(byte[] data) {
        try {
            currentTable = new SportTable();
            //泳姿
            int swimType = ByteUtils.unsignedByte(data[3]);
            currentTable.setSwimStyle(swimType);
            //距离
            int distance = ByteUtils.unsignedByte(data[4]) << 8 | ByteUtils.unsignedByte(data[5]);
            currentTable.setDistance(ByteUtils.divideFloat(distance, 1000, 2));
            //Swolf
            int swolf = ByteUtils.unsignedByte(data[6]) << 8 | ByteUtils.unsignedByte(data[7]);
            currentTable.setSwolf(swolf);
            //来回次数
            int trip = ByteUtils.unsignedByte(data[8]) << 8 | ByteUtils.unsignedByte(data[9]);
            currentTable.setTripTimes(trip);
            //配速
            int pace = ByteUtils.unsignedByte(data[10]) * 60 + ByteUtils.unsignedByte(data[11]);
            currentTable.setSpeed(pace);
            //趟内划水次数
            int stroke = ByteUtils.unsignedByte(data[12]) << 8 | ByteUtils.unsignedByte(data[13]);
            currentTable.setPaddleCount(stroke);
            //划水平均时间速度
            int speed = ByteUtils.unsignedByte(data[14]) << 8 | ByteUtils.unsignedByte(data[15]);
            currentTable.setPaddleSpeed(speed);
            //消耗卡路里
            int calories = ByteUtils.unsignedByte(data[16]) << 8 | ByteUtils.unsignedByte(data[17]);
            currentTable.setCal(calories);
        } catch (Exception e) {

        }

    }

    /**
     * Logs the packet when byte 1 is 0, 0x11, 0x22 or 0x33. When byte 1 equals the stored
     * sport_type (default 1), it reads a 24-bit step count from bytes 7–9 and a 16-bit distance
     * from 12–13; both are only logged.
     */
    public void parseRealTime(byte[] data) {
        LogWrapper.logDebug(TAG, "parseSportRealTime ====");
        switch (data[1]) {
            case 0:
                LogWrapper.logDebug("parseSportRealTime--", ByteUtils.bytesToSpacedHex(data));
                break;
            case 0x11:
                LogWrapper.logDebug("parseSportRealTime--", ByteUtils.bytesToSpacedHex(data));
                break;
            case 0x22:
                LogWrapper.logDebug("parseSportRealTime--", ByteUtils.bytesToSpacedHex(data));
                break;
            case 0x33:
                LogWrapper.logDebug("parseSportRealTime--", ByteUtils.bytesToSpacedHex(data));
                break;
            default:
                break;
        }
        int currentSportType = WatchPrefs.getInt("sport_type", 1);
        if (data[1] == currentSportType) {
            // << 8 << 8 shifts byte 7 by 16 bits, making it the top byte of the step count.
            int steps = ByteUtils.unsignedByte(data[7]) << 8 << 8 | ByteUtils.unsignedByte(data[8]) << 8 | ByteUtils.unsignedByte(data[9]);
            int distance = ByteUtils.unsignedByte(data[12]) << 8 | ByteUtils.unsignedByte(data[13]);
            LogWrapper.logDebug(TAG, "steps: " + steps + ", distance: " + distance);
        } else {
            if (data[1] == 0x00) {
                if (data.length > 4) {
                }
            }
        }
    }

    /**
     * 处理运动相关数据包
     *
     * @param data  收到的数据包
     */
    public void handleSportPacket(int sportIndex, byte[] data) {
        // The byte 1 markers 0xfa and 0xfd are checked before byte 2, so those packets are never
        // parsed as header, summary or heart-rate data; sportIndex is only passed on to
        // notifyEventCompleted.
        LogWrapper.logDebug(TAG, "parseSportRecordData: " + ByteUtils.bytesToSpacedHex(data));
        // Start of a sync: clears the per-record state and progress counters; bytes 8–9 give the
        // number of records to expect.
        if (data[1] == (byte) 0xfa) {
            heartRates = null;
            totalRecords = ByteUtils.unsignedByte(data[8]) << 8 | ByteUtils.unsignedByte(data[9]);
            receivedRecords = 0;
            durationSeconds = 0;
            startYear = -1;
            // With no records to follow, the daily totals are stored as zero and the event
            // completes at once.
            if (totalRecords == 0) {
                WatchPrefs.putString("watch_sport_stpes_date", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                WatchPrefs.putInt("watch_sport_stpes", 0);
                WatchPrefs.putFloat("watch_sport_km", 0);
                WatchPrefs.putInt("watch_sport_kcal", 0);
                todaySteps = 0;
                todayKm = 0;
                todayKcal = 0;
                notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
                notifyEventCompleted(sportIndex);
            }

        } else if (data[1] == (byte) 0xfd) {
            LogWrapper.logDebug(TAG, "received history sport packet:" + this);
            // A record is kept only when endYear is positive and neither the sport type nor any
            // time field holds the all-ones value 255 (65535 for the years).
            if (endYear > 0 && sportType != 255 && startYear != 65535
                    && startMonth != 255 && startDay != 255 && startHour != 255
                    && startMinute != 255 && startSecond != 255
                    && endYear != 65535 && endMonth != 255
                    && endDay != 255 && endHour != 255 && endMinute != 255
                    && endSecond != 255) {
                Date start = DateUtils.buildDate(startYear, startMonth, startDay, startHour, startMinute, startSecond);
                Date end = DateUtils.buildDate(endYear, endMonth, endDay, endHour, endMinute, endSecond);
                // Fills in the duration the header left at 0: 10:00:00 to 10:30:00 gives 1800
                // seconds.
                if (durationSeconds <= 0) {
                    durationSeconds = (int) ((end.getTime() - start.getTime()) / 1000);
                }
                SportTable sportTable;
                // Swim records use the table filled by parseSwimSummary, or an empty one if none
                // was parsed; other types copy the summary fields parsed earlier.
                if (isSwimType(sportType)) {
                    sportTable = currentTable == null ? new SportTable() : currentTable;
                    sportTable.setStartTime(start);
                    sportTable.setBleAddress(address);
                    sportTable.setEndTime(end);
                    sportTable.setDuration(durationSeconds);
                    sportTable.setType(sportType);
                } else {
                    sportTable = new SportTable();
                    sportTable.setStartTime(start);
                    sportTable.setBleAddress(address);
                    sportTable.setEndTime(end);
                    sportTable.setDuration(durationSeconds);
                    sportTable.setHeartrate(heartRates);
                    sportTable.setType(sportType);
                    sportTable.setDistance(distanceWhole + ByteUtils.divideFloat(distanceFraction, 100, 2));
                    sportTable.setSteps(steps);
                    sportTable.setCal(calories);
                    sportTable.setSportcounter(sportCounter);
                    sportTable.setAvrHeartRate(avgHeartRate);
                    sportTable.setHearrateInterval(heartRateInterval);
                    sportTable.setMaxHeartRate(maxHeartRate);
                    sportTable.setMinHeartRate(minHeartRate);
                    sportTable.setSpeed(pace);
                }
                // The query window spans 40 seconds centred on the watch's start time, for the
                // same sport type.
                Date dateNew = DateUtils.addSeconds(start, -20);
                Date dateOld = DateUtils.addSeconds(start, 20);
                List<SportTable> query = AppDatabase.Companion.getInstance().getSportDao()
                    .getSportDataBetweenStartEndType(dateNew.getTime(), dateOld.getTime(), sportType);
                if (query != null && !query.isEmpty()) {
                    // Only the first match is used. Its times, duration, points and related flags
                    // replace the watch's values before insertion, and the GPS history request
                    // covers the stored time range.
                    SportTable sportTemp = query.get(0);
                    sportTable.setStartTime(sportTemp.getStartTime());
                    sportTable.setEndTime(sportTemp.getEndTime());
                    sportTable.setDuration(sportTemp.getDuration());
                    sportTable.setPoints(sportTemp.getPoints());
                    sportTable.setPointsIsLoad(sportTemp.getPointsIsLoad());
                    sportTable.setUpdate(sportTemp.isUpdate());
                    sportTable.setCoordType(sportTemp.getCoordType());
                    sportTable.setTarget(sportTemp.getTarget());
                    CommonUtil.insertSport(sportTable);
                    notifyNextEvent(WatchConstant.Cmd.GPS_HISTORY, sportTemp.getStartTime(), sportTemp.getEndTime());
                } else {
                    CommonUtil.insertSport(sportTable);
                    notifyNextEvent(WatchConstant.Cmd.GPS_HISTORY, start, end);
                }

                // Counted after the insert, so the completion check below includes this record.
                receivedRecords++;

                String dateToday = DateUtils.formatDate(start, "yyyy-MM-dd");
                String dateSystem = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                // Only records that start on the device's current date and have type 1, 9, 8 or 21
                // add to today's totals, using the steps and calories from the last summary.
                if (dateToday.equals(dateSystem)) {
                    if (sportType == 1 || sportType == 9
                            || sportType == 8 || sportType == 21) {
                        todaySteps += steps;
                        todayKcal += calories;
                        todayKm += sportTable.getDistance();
                    }
                }
            } else {
                receivedRecords++;
            }
            // The >= test also ends the sync when more records arrive than announced; the totals
            // are then saved and reset for the next sync.
            if (receivedRecords >= totalRecords) {
                WatchPrefs.putString("watch_sport_stpes_date", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                WatchPrefs.putInt("watch_sport_stpes", todaySteps);
                WatchPrefs.putFloat("watch_sport_km", todayKm);
                WatchPrefs.putInt("watch_sport_kcal", todayKcal);
                todaySteps = 0;
                todayKm = 0;
                todayKcal = 0;
                notifyStateChange(WatchConstant.WatchBleState.CONNECTED_READING_DATA);
                notifyEventCompleted(sportIndex);
            }
            // Clears the heart-rate buffer so a following record whose header reports zero samples
            // cannot reuse these.
            heartRates = null;
            detailPending = false;
        } else if (data[2] == 0 && data.length > 14) {
            parseDetailHeader(data);
        } else if (data[2] == 1) {
            // sportType comes from the header parsed earlier, so swim summaries are recognised
            // only if their header came first.
            if (isSwimType(sportType)) {
                parseSwimSummary(data);
                currentTable.setType(sportType);
            } else {
                parseSummary(data);
            }
        } else if (!isSwimType(sportType)) {
            // The remaining packets carry heart-rate samples from byte 3 on, 17 per packet. Byte 2
            // equal to 3 in a 20-byte packet fills heartRates[17] to heartRates[33]. The
            // per-element catch drops samples that fall outside the array.
            int len = data.length;
            if (len > 3 && heartRates != null) {
                // 拷贝心率数据到heartRates中
                for (int i = 0; i < len - 3; i++) {
                    try {
                        int index = (ByteUtils.unsignedByte(data[2]) - 2) * 17;
                        heartRates[index + i] = ByteUtils.unsignedByte(data[i + 3]);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Types 4, 26, 27 and 120 count as swimming; they select the swim summary parser and the table
     * built from it.
     */
    public final boolean isSwimType(int type) {
        return type == 4 || type == 26
            || type == 27 || type == 120;
    }

    /**
     * After the base completion, stores the formatted current time under a key suffixed with the
     * device address and posts an ActivityRecord on the EventBus.
     */
    @Override
    public void notifyEventCompleted(int sportIndex, Object... args) {
        super.notifyEventCompleted(sportIndex, args);
        WatchPrefs.putString("watch_update_data_date" + address, DateUtils.formatMillisAsDate(System.currentTimeMillis()));
        EventBus.getDefault().post(new ActivityRecord());
    }


}
