/*
 * Sends the full alarm list to the watch as CMD_SET_ALARMS, always in eight slots when the input
 * is valid. buildAlarmList turns the AlarmTable rows from args[0] into alarm_t messages. For each
 * row, repeatToBits and packRepeatFlags pack the enable flag and the repeat mask into one config
 * byte. Unused slots are filled with zeroed alarms, and any reply completes the event.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import app.log.LogWrapper;

import com.google.protobuf.ByteString;
import com.caldatro.lib_room.table.AlarmTable;

import java.util.ArrayList;
import java.util.List;

import protocol.PbApi;

/**
 * 设置闹钟
 * bit0:ON/OFF
 * bit1-bit7:repeat
 * 0:不重复，1:重复
 */
public class SetAlarmEvent extends AlnovanCmdEvent {
    public static final String LOG_TAG = "ys_ble" + SetAlarmEvent.class.getSimpleName();

    public final List<PbApi.alarm_t> buildAlarmList() {
        List<PbApi.alarm_t> alarms = new ArrayList<>();
        // Without exactly one argument the list stays empty and doEvent reports an error;
        // otherwise the result has eight entries.
        if (null != args && args.length == 1) {
            List<AlarmTable> tables = (List<AlarmTable>) args[0];
            // Rows past the eighth are ignored, and missing rows keep the zeroed default slot
            // (config 0, 0:00, timestamp 0, empty name).
            for (int i = 0; i < 8; i++) {
                PbApi.alarm_t alarm = buildAlarm((byte) 0, 0, 0, 0, "");
                AlarmTable alarmTable = null;
                if (i < tables.size()) {
                    alarmTable = tables.get(i);
                }
                if (null != alarmTable) {
                    byte repeat = packRepeatFlags(alarmTable.getEnable(), repeatToBits(alarmTable.getRepeate()));
                    LogWrapper.logDebug(LOG_TAG, "value :" + repeat);
                    // The time must be "hour:minute" with numeric parts; for example, "07:30"
                    // gives hour 7 and minute 30.
                    String[] time = alarmTable.getTime().split(":");
                    int hour = Integer.parseInt(time[0]);
                    int min = Integer.parseInt(time[1]);
                    // The timestamp is narrowed to int when it is placed in the once field.
                    long timestamp = alarmTable.getTimestamp();
                    String name = alarmTable.getName();
                    if (TextUtils.isEmpty(name)) name = "";
                    alarm = buildAlarm(repeat, hour, min, timestamp, name);
                }
                alarms.add(alarm);
            }
        }
        return alarms;
    }

    /**
     * Bit 0 holds enable as given, and bit i+1 holds buffer[i]. Example: enable 1 with repeat 0x05
     * gives bits [1,0,1,0,0,0,0], so the byte is 1 | 2 | 8 = 11. An enable value other than 0 or 1
     * would also set repeat bits.
     */
    public final byte packRepeatFlags(int enable, byte[] buffer) {
        byte value = (byte) enable;
        for (int i = 0; i < buffer.length; i++) {
            value |= (byte) (buffer[i] << (i + 1));
        }
        return value;
    }

    public final PbApi.alarm_t buildAlarm(byte repeat, int hour, int min, long timestamp, String name) {
        LogWrapper.logDebug(LOG_TAG, "repeat: " + repeat + ", time: " + hour + ":" + min);
        // The config byte is sent as a one-byte ByteString and the name as UTF-8 bytes.
        return PbApi.alarm_t.newBuilder()
                .setMAlarm1Once((int) timestamp)
                .setMAlarm1Cfg(ByteString.copyFrom(new byte[]{repeat}))
                .setMAlarm1Hour(hour)
                .setMAlarm1Min(min)
                .setMAlarm1Remarks(ByteString.copyFromUtf8(name))
                .build();
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        try {
            List<PbApi.alarm_t> alarms = buildAlarmList();
            LogWrapper.logDebug(LOG_TAG, "alarm size :" + alarms.size());
            // The list is empty only when the arguments were missing or the wrong count, since a
            // valid call yields eight slots.
            if (alarms.isEmpty()) {
                notifyEventError(cmdId, new Throwable("alarms is empty"));
                return;
            }
            PbApi.set_alarms_t alarms_t = PbApi.set_alarms_t.newBuilder()
                    .addAllAlarms(alarms)
                    .build();
            send(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ALARMS)
                    .setSetAlarms(alarms_t)
                    .build().toByteArray());
        } catch (Exception e) {
        }
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        // Any reply completes the event.
        onEventCompleted(cmdId);
    }

    /**
     * Copies bits 0 to 6 of repeat into a seven-entry array of 0s and 1s. Higher bits are dropped,
     * and 65535 yields all zeros, the same as no repeat bits.
     */
    public byte[] repeatToBits(int repeat) {
        byte[] bits = new byte[7];
        if (repeat == 65535) return bits;

        if ((repeat & 0x0001) > 0) bits[0] = 1;
        if ((repeat & 0x0002) > 0) bits[1] = 1;
        if ((repeat & 0x0004) > 0) bits[2] = 1;
        if ((repeat & 0x0008) > 0) bits[3] = 1;
        if ((repeat & 0x0010) > 0) bits[4] = 1;
        if ((repeat & 0x0020) > 0) bits[5] = 1;
        if ((repeat & 0x0040) > 0) bits[6] = 1;
        return bits;
    }
}
