/*
 * Fetches blood-oxygen readings from the watch and stores them as per-day tables. doEvent sends a
 * history request that starts at the date CommonUtil keeps for the device. parseBleData then
 * handles each reply. A single current reading is merged into today's row at once. History packets
 * are gathered into currentTable one day at a time, and each finished day is moved to tables when
 * the date changes. The end-of-history marker closes the last day, writes all collected tables,
 * resets the shared state and notifies observers of the SpO2 content URI. Packets for one day must
 * arrive together, since any date change closes the open table.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.ui.main.home.SpO2CurveData;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.SpO2Item;
import com.caldatro.lib_room.table.Spo2Table;

import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.SessionCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetHistorySpO2DataEvent extends YoucyCmdEvent {
    public static final String LOG_TAG = GetHistorySpO2DataEvent.class.getSimpleName() + "--";

    /**
     * Finished day tables waiting to be written in one batch at the end-of-history marker; the
     * list is cleared after that write.
     */
    public List<Spo2Table> tables;
    public Spo2Table currentTable;
    /**
     * Date of the day currentTable is collecting. These fields are zero before the first history
     * packet and after the end marker, so the first packet always counts as a new day.
     */
    public int lastYear;
    public int lastMonth;
    public int lastDay;

    public GetHistorySpO2DataEvent() {
        tables = new ArrayList<>();
    }

    @Override
    public String getEventName() {
        return GetHistorySpO2DataEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        if(device == null || TextUtils.isEmpty(address)) {
            notifyEventError(cmdId, new Throwable("GetHistorySpO2DataEvent error, boundedDevice is null"));
            return;
        }
        int[] ints = CommonUtil.getUpdateDate(device.getAddress());
        int year = ints[0];
        int month = ints[1];
        int day = ints[2];
        LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(), "year is %1d, month is %1d, day is %1d", year, month, day));

        // Two fixed header bytes, the start year as two big-endian bytes, then month, day and two
        // zero bytes; the year 2024 goes out as 0x07 0xE8.
        byte[] cmd = {
                (byte) 0x86,
                (byte) 0xfa,
                (byte) ((year >> 8) & 0xff),
                (byte) (year & 0xff),
                (byte) month,
                (byte) day,
                (byte) 0x00,
                (byte) 0x00};
        sendCmd(cmd);
    }

    @Override
    public void parseBleData(int result, byte[] data) {
        // The second byte selects the reply kind: 0x00 carries a single current reading and 0xfa
        // carries history data.
        int cmd = ByteUtils.unsignedByte(data[1]);
        switch (cmd) {
            case 0x00:
                int todaySpo2Value = ByteUtils.unsignedByte(data[3]);
                // Zero and 0xff mean there is no reading, so nothing is stored, but the event
                // still completes.
                if(todaySpo2Value > 0 && todaySpo2Value != 0xff) {
                    String dateTime = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                    // Reformats the current time as "HH--mm" so it can be split into hour and
                    // minute; 14:05 gives "14--05", which yields hour 14 and minute 5.
                    String hourMin = DateUtils.formatDate(DateUtils.parseDateTime(dateTime, "yyyy-MM-dd HH:mm:ss"), "HH--mm");
                    int hour = Integer.parseInt(hourMin.split("--")[0]);
                    int min = Integer.parseInt(hourMin.split("--")[1]);
                    LogWrapper.logMessage("spo2Value is " + todaySpo2Value + ", time:" + System.currentTimeMillis());
                    SpO2Item item = new SpO2Item(hour, min, todaySpo2Value);

                    Spo2Table spo2Table = CommonUtil.getSpo2TableByDate(DateUtils.parseDayDate((dateTime)));
                    if(spo2Table == null) {
                        spo2Table = new Spo2Table();
                        spo2Table.setRecordDate(DateUtils.parseDayDate((dateTime)));
                        spo2Table.setItems(new ArrayList<>());
                    }

                    // SpO2Item equality decides whether the reading is already present; a match
                    // has its value replaced instead of a second entry being added.
                    if(!spo2Table.getItems().contains(item)) {
                        spo2Table.getItems().add(item);
                    }else {
                        int index = spo2Table.getItems().indexOf(item);
                        if(index >=0 && index <= spo2Table.getItems().size()) {
                            spo2Table.getItems().get(index).setSpo2(item.getSpo2());
                        }
                    }

                    if(spo2Table.getItems() != null && !spo2Table.getItems().isEmpty()) {
                        // Min and max are recomputed from the full item list so that they include
                        // the merged reading.
                        spo2Table.setMinSpo2(Spo2Table.Companion.getSpo2Min(spo2Table.getItems()));
                        spo2Table.setMaxSpo2(Spo2Table.Companion.getSpo2Max(spo2Table.getItems()));
                    }
                    CommonUtil.insertSpo2(spo2Table);
                    SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.spo2Uri, null);
                }
                notifyEventCompleted(result);
                break;
            case 0xfa:
                int subCmd = ByteUtils.unsignedByte(data[2]);
                // 0xfd in the third byte marks the end of the history transfer.
                if(subCmd == 0xfd) {
                    // 数据接收结束
                    if(null != currentTable) {
                        buildCurveData(currentTable);
                        currentTable.setRecordDate(DateUtils.toStartOfDay(lastYear, lastMonth, lastDay));
                        tables.add(currentTable);
                    }
                    CommonUtil.insertSpo2List(tables);
                    tables.clear();
                    currentTable = null;
                    lastYear = 0;
                    lastMonth = 0;
                    lastDay = 0;
                    notifyEventCompleted(result);
                    SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.spo2Uri, null);
                }else if(ByteUtils.unsignedByte(data[2]) == 0x07 && data.length >= 20) {
                    int year = ByteUtils.unsignedByte(data[2]) << 8 | ByteUtils.unsignedByte(data[3]);
                    int month = ByteUtils.unsignedByte(data[4]);
                    int day = ByteUtils.unsignedByte(data[5]);

                    int bleHour = ByteUtils.unsignedByte(data[6]);
                    // 新的一天
                    if(lastYear != year || lastMonth != month || lastDay != day) {
                        // A packet stamped with the next date at hour 0 is treated as hour 24 of
                        // the day still open, so lastYear and currentTable stay unchanged.
                        if(bleHour == 0) {
                            bleHour = 24;
                        }else {
                            if(null != currentTable) {
                                buildCurveData(currentTable);
                                // The closed table is stamped with the day it was accumulated for.
                                currentTable.setRecordDate(DateUtils.toStartOfDay(lastYear, lastMonth, lastDay));
                                tables.add(currentTable);
                            }
                            currentTable = new Spo2Table();
                            currentTable.setItems(new ArrayList<>());

                            lastYear = year;
                            lastMonth = month;
                            lastDay = day;
                        }
                    }

                    // If no day is open yet, for example when the first packet is such an hour-0
                    // packet, its readings are dropped.
                    if(null == currentTable) {
                        return;
                    }

                    // Each packet carries twelve readings in ten-minute steps across the two hours
                    // before its hour. With bleHour 10, indexes 0 to 4 are 08:10 to 08:50, indexes
                    // 5 to 10 are 09:00 to 09:50, and index 11 is 10:00.
                    for(int index = 0;index < 12;index++) {
                        int _hour;
                        int _min;

                        if(index == 11) {
                            _min = 0;
                            _hour = bleHour;
                        }else if(index < 5){
                            _min = 10 + index * 10;
                            _hour = bleHour - 2;
                        }else {
                            _min = (index - 5) * 10;
                            _hour = bleHour - 1;
                        }

                        int spo2Value = ByteUtils.unsignedByte(data[8 + index]);
                        // 0xff becomes 0, and only values from 1 to 99 are kept, so empty slots
                        // and a reading of 100 are not stored.
                        if (spo2Value == 0xff) spo2Value = 0;
                        if (spo2Value > 0 && spo2Value < 100) {
                            SpO2Item item = new SpO2Item(_hour, _min, spo2Value);
                            if (!currentTable.getItems().contains(item)) {
                                currentTable.getItems().add(item);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds chart points: five zero-valued axis markers at 0, 6, 12, 18 and 24 hours, then one
     * point per item. It also widens the table's max and min as a side effect. A min of 0 or less
     * counts as unset, so readings 95 then 97 starting from min 0 give min 95 and max 97. Callers
     * in this file use it for those min and max updates before storing the table.
     */
    public List<SpO2CurveData> buildCurveData(Spo2Table table) {
        List<SpO2CurveData> data = new ArrayList<>();
        data.add(new SpO2CurveData(0, 0, 0, "00:00"));
        data.add(new SpO2CurveData(6, 0, 0, "06:00"));
        data.add(new SpO2CurveData(12, 0, 0, "12:00"));
        data.add(new SpO2CurveData(18, 0, 0, "18:00"));
        data.add(new SpO2CurveData(24, 0, 0, "24:00"));

        if (table.getItems() != null && !table.getItems().isEmpty()) {
            for (SpO2Item item : table.getItems()) {
                data.add(new SpO2CurveData(item.getHour(), item.getMin(), item.getSpo2(), ""));
                // Readings above 100 never become the max.
                if (table.getMaxSpo2() < item.getSpo2() && item.getSpo2() <=100) {
                    table.setMaxSpo2(item.getSpo2());
                }
                if (table.getMinSpo2() <=0 || (table.getMinSpo2() > item.getSpo2() && item.getSpo2() > 0)) {
                    table.setMinSpo2(item.getSpo2());
                }
            }
        }
        return data;
    }
}
