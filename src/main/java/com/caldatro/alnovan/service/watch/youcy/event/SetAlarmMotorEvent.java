/*
 * Encodes alarm rows as 9-byte commands that begin with 6, one per alarm, and writes them with
 * sendCmd. doEvent expects exactly one argument, a List of AlarmTable. A null or empty list makes
 * it write a switched-off command for each slot from 1 to a stored count instead. Completion is
 * notified after the loop in doEvent, at the end of sendDefaultAlarms, and again by onWriteSuccess
 * for every successful write.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import app.prefs.watch.WatchPrefs;

import com.caldatro.lib_room.table.AlarmTable;

import java.util.List;

/**
 * @ClassName SetAlarmMotorEvent
 * @Description 设置闹钟提醒
 */
public class SetAlarmMotorEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return SetAlarmMotorEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // With no arguments or more than one, it returns without notifying completion or error.
        if (args == null || args.length != 1) {
            return;
        }
        try {
            // The cast is unchecked, so a list holding other types fails only when the loop reads
            // an element, and the catch below turns that into an error notification.
            List<AlarmTable> list = (List<AlarmTable>) args[0];
            if (list == null || list.isEmpty()) {
                sendDefaultAlarms();
                return;
            }
            for (AlarmTable alarmTable : list) {
                if (alarmTable == null) {
                    continue;
                }
                sendAlarm(alarmTable);
            }
            notifyEventCompleted(eventId);
        } catch (Exception e) {
            // Parsing failures in sendAlarm, such as a time without a colon or an id without an
            // underscore, land here; alarms already sent before the failing one stay sent.
            notifyEventError(eventId, new Throwable(e));
        }
    }

    /**
     * Byte 1 is the repeat bits when on, or 0x60 when off. Bytes 2 and 3 hold hour and minute, and
     * bytes 4 to 6 are fixed values when on and zero when off. Byte 8 is the slot taken from the
     * id. Example: enabled, repeat 0x1F, time "07:30", id "a_2" gives {6, 0x1F, 7, 30, 2, 8, 6, 0,
     * 2}.
     */
    public final void sendAlarm(AlarmTable alarmTable) {
        // Only an enable value of exactly 1 counts as on; any other value is sent as off.
        int switchStatus = (alarmTable.getEnable() == 1 ? 1 : 0);
        int bits = alarmTable.getRepeate();
        String[] times = alarmTable.getTime().split(":");
        byte[] cmdData = new byte[9];
        cmdData[0] = 6;
        cmdData[1] = (byte) (switchStatus == 0 ? 0x60 : bits);
        cmdData[2] = (byte) (Integer.parseInt(times[0]));
        cmdData[3] = (byte) (Integer.parseInt(times[1]));
        cmdData[4] = (byte) (switchStatus == 0 ? 0x0 : 0x2);
        cmdData[5] = (byte) (switchStatus == 0 ? 0x0 : 0x8);
        cmdData[6] = (byte) (switchStatus == 0 ? 0x0 : 0x6);
        cmdData[7] = 0;
        cmdData[8] = (byte) (Integer.parseInt(alarmTable.getId().split("_")[1]));
        sendCmd(cmdData);
    }

    /**
     * The count comes from "clock_max_support_count", with 3 as the default. A count of 0 sends
     * nothing but still notifies completion.
     */
    public final void sendDefaultAlarms() {
        int count = WatchPrefs.getInt("clock_max_support_count", 3);
        for (int i = 1; i <= count; i++) {
            sendCmd(new byte[]{0x06, 0x60, 0, 0, 0, 0, 0, 0, (byte) i});
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }
}
