/*
 * Sends a long-sit reminder interval and two packed time values to the watch from seven
 * caller-supplied arguments, then sends a follow-up flag event when the reply arrives. doEvent
 * records both enable flags on the instance and parseBleData reads them afterward, so the reply
 * must reach the same instance that ran doEvent.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.log.LogWrapper;
import app.log.ByteUtils;

import java.util.Locale;

import protocol.PbApi;

public class SetLongSitEvent extends AlnovanCmdEvent {

    public static final String CLASS_NAME = "" + SetLongSitEvent.class.getSimpleName();

    /**
     * 是否要在手环上开启久坐提醒功能
     */
    public int enable;

    /**
     * 是否要在手环上开启勿扰提醒功能
     */
    public int noDisturbEnable;

    @Override
    public String getEventName() {
        return CLASS_NAME;
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // Exactly seven args are required, in this order: Boolean enable, Integer interval, start
        // hour, start minute, end hour, end minute and a Boolean no-disturb flag. Any other count
        // ends the event with an error.
        if (args == null || args.length != 7) {
            notifyEventError(cmd, new Throwable("SetLongSit WatchBleService is null"));
            return;
        }

        // 每隔多长时间提醒
        int duration = (int) args[1];
        // 开始和结束时间
        int startHour = (int) args[2];
        int startMinute = (int) args[3];
        int endHour = (int) args[4];
        int endMinute = (int) args[5];

        this.enable = ((boolean) args[0]) ? 1 : 0;
        this.noDisturbEnable = ((boolean) args[6]) ? 1 : 0;
        // 时间按 {0, 时, 0, 分} 排列
        byte startHourByte = 0;
        // Each cast keeps only the low 8 bits, which is enough for hours up to 23 and minutes up
        // to 59.
        byte startMinuteByte = (byte) startHour;
        byte endHourByte = 0;
        byte endMinuteByte = (byte) startMinute;
        // startTime packs the start hour and minute as {0, hour, 0, minute}, so 9:30 gives {0, 9,
        // 0, 30}.
        byte[] startBytes = new byte[]{startHourByte, startMinuteByte, endHourByte, endMinuteByte};

        byte noDisturbStartHourByte = 0;
        byte noDisturbStartMinuteByte = (byte) endHour;
        byte noDisturbEndHourByte = 0;
        byte noDisturbEndMinuteByte = (byte) endMinute;
        // endTime packs the end hour and minute the same way, so 18:05 gives {0, 18, 0, 5}.
        byte[] endBytes = new byte[]{noDisturbStartHourByte, noDisturbStartMinuteByte, noDisturbEndHourByte, noDisturbEndMinuteByte};

        int startTime = ByteUtils.bytesToIntBigEndian(startBytes);
        int endTime = ByteUtils.bytesToIntBigEndian(endBytes);
        // Both no-disturb times are converted from empty arrays, so they never depend on the
        // arguments.
        int noDisturbStartTime = ByteUtils.bytesToIntBigEndian(new byte[]{});
        int noDisturbEndTime = ByteUtils.bytesToIntBigEndian(new byte[]{});

        LogWrapper.logDebug(CLASS_NAME, String.format(Locale.getDefault(), "startTime is %1d, endTime is %2d, noDisturbStartTime is %3d, noDisturbEndTime is %4d",
                startTime, endTime, noDisturbStartTime, noDisturbEndTime));
        PbApi.set_longsit_duration_t setLongSitDuration = PbApi.set_longsit_duration_t.newBuilder()
                .setMLongsitDuration(duration)
                .setMStartTime(startTime)
                .setMEndTime(endTime)
                .setMNodisturbStartTime(noDisturbStartTime)
                .setMNodisturbEndTime(noDisturbEndTime)
                .build();

        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_LONGSIT_DURATION)
                .setSetLongsitDuration(setLongSitDuration)
                .build().toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int defRespKey, byte[] data) {
        super.parseBleData(defRespKey, data);
        notifyEventCompleted(defRespKey);

        // 设置免打扰标志位
        byte noDisturbStatus = 0x00;
        // Bit 0 carries the long-sit flag and bit 1 the no-disturb flag. Both enabled gives 0x03,
        // and only no-disturb gives 0x02.
        noDisturbStatus |= (enable);
        noDisturbStatus |= (noDisturbEnable << 1);
        // Completion is notified before this follow-up, which uses a fixed key and the payload
        // {0x02, flags}.
        notifyNextEvent(131077, new byte[]{0x02, noDisturbStatus});
    }
}
