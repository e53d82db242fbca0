/*
 * Requests the alarm list from the watch and converts each returned alarm into an AlarmTable row.
 * It then replaces the whole alarm table with those rows and posts AlarmChangeEvent so listeners
 * reload. convertAlarm decodes one alarm's config byte into an on/off flag and a repeat code, and
 * formats its time as HH:mm. The error override also posts AlarmChangeEvent, so listeners get a
 * refresh signal on both success and failure.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.event.AlarmChangeEvent;
import com.caldatro.alnovan.ui.device.data.ClockReminderHelperKt;
import com.caldatro.lib_room.table.AlarmTable;

import app.log.LogWrapper;
import app.core.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 获取闹钟
 */
public class SyncWatchAlarmEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_ble" + SyncWatchAlarmEvent.class.getSimpleName();

    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds cmds) {
        super.onCmdResponse(cmdId, cmds);
        // The event is marked complete before the database work, so an exception below does not
        // reach notifyEventError.
        notifyEventCompleted(cmdId);

        // 闹钟返回数据后，重置最新的闹钟数据并通知界面刷新
        List<PbApi.alarm_t> alarmList = cmds.getSetAlarms().getAlarmsList();
        LogWrapper.logDebug(TAG, "alarmList size is " + alarmList.size());
        List<AlarmTable> alarmTableList = new ArrayList<>();
        for (int index = 0; index < alarmList.size(); index++) {
            AlarmTable alarmTable = convertAlarm(index, alarmList.get(index));
            // Slots with no repeat days and no one-shot timestamp are treated as empty and are not
            // stored.
            if (alarmTable.getRepeate() != 0 || alarmTable.getTimestamp() > 0) {
                alarmTableList.add(alarmTable);
            }
        }
        // Delete followed by insert replaces the stored set; if every slot was empty, the table
        // ends up empty.
        AppDatabase.Companion.getInstance().getAlarmDao().deleteAllData();
        AppDatabase.Companion.getInstance().getAlarmDao().insert((alarmTableList));
        EventBus.getDefault().post(new AlarmChangeEvent());
    }

    public final AlarmTable convertAlarm(int index, PbApi.alarm_t alarm) {
        AlarmTable alarmTable = new AlarmTable();
        int hour = alarm.getMAlarm1Hour();
        int min = alarm.getMAlarm1Min();
        byte[] cfgBit = alarm.getMAlarm1Cfg().toByteArray();
        int cfgBitValue = 0;
        // An empty config leaves the value at 0, meaning switched off with no repeat days.
        if (cfgBit.length > 0) {
            // 最低bit为开关，为1打开，为0关闭
            // 高7位为是否周几重复，从最高位开始repeat[6]~repeat[0]
            cfgBitValue = cfgBit[0] & 0xff;
        }
        boolean open = (cfgBitValue & 1) == 1;
        int[] dayArray = new int[7];
        // Example: config byte 0x83 (1000 0011) gives open = true and dayArray = [1,0,0,0,0,0,1],
        // because bit 1 maps to index 0 and bit 7 maps to index 6.
        for (int bitIndex = 1; bitIndex < 8; bitIndex++) {
            dayArray[bitIndex - 1] = (cfgBitValue >> bitIndex) & 1;
        }
        int repeat = ClockReminderHelperKt.getRepeatCodeFromArray(dayArray);
        String remarks = StringUtils.decodeString(alarm.getMAlarm1Remarks().toByteArray(), "utf-8");
        LogWrapper.logDebug(TAG, String.format(Locale.ENGLISH, "hour %1d, min is %1d, repeat is %1d, remark is %1s", hour, min, repeat, remarks));
        int timestamp = alarm.getMAlarm1Once();
        // The id is built from the slot index, so it only identifies the same alarm while the
        // watch keeps the same slot order.
        alarmTable.setId("12345" + "_" + index);
        // Single digits are zero-padded by hand: hour 7 and minute 5 give "07:05".
        alarmTable.setTime((hour < 10 ? ("0" + hour) : hour) + ":" + (min < 10 ? ("0" + min) : min));
        alarmTable.setRepeate(repeat);
        alarmTable.setTimestamp(timestamp);
        alarmTable.setAddress("12345");
        alarmTable.setEnable(open ? 1 : 0);
        // Turn records the alarm's position in the list returned by the watch.
        alarmTable.setTurn(index);
        alarmTable.setName(remarks);
        return alarmTable;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        byte[] data = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_ALARMS).build().toByteArray();
        send(data);
    }

    @Override
    public void notifyEventError(int cmdId, Throwable throwable) {
        super.notifyEventError(cmdId, throwable);
        EventBus.getDefault().post(new AlarmChangeEvent());
    }
}
