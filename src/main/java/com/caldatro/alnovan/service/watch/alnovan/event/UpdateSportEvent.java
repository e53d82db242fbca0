/*
 * Pushes the phone's current sport-session values to the watch. It completes when the watch
 * acknowledges the frame, not on a data reply. The caller passes seven values in a fixed order:
 * status, mode, seconds, calories, distance, speed and steps.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.log.LogWrapper;

import protocol.PbApi;

/**
 * 推送运动模式数据
 */
public class UpdateSportEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_ble" + UpdateSportEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        if (args == null || args.length < 7){
            notifyEventError(cmdId, new Throwable("UpdateSportEvent data error"));
            return;
        }
        // Types are strict: indices 0 to 3, 5 and 6 must be Integer and index 4 a Float, or the
        // cast throws ClassCastException.
        int sportStatus = (int) args[0];
        int sportMode = (int) args[1];
        int second = (int) args[2];
        int calory = (int) args[3];
        float distance = (float) args[4];
        int speed = (int) args[5];
        int step = (int) args[6];
        // Distance is multiplied by 1000 and truncated, so 1.25 becomes 1250 and 0.0005 becomes 0.
        // The flag is always 0 and the duration always 1.
        PbApi.set_sport_status_t sport_status_t = PbApi.set_sport_status_t.newBuilder()
                .setMSportMode(sportMode)
                .setMSportStep(step)
                .setMSportStatus(sportStatus)
                .setMSportSpeed(speed)
                .setMSportDistance((int) (1000 * distance)) // 换算成m
                .setMSportCalorie(calory)
                .setMSportFlag(0)
                .setMSportDuration(1)
                .setMSportSecond(second)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_STATUS)
                .setSetSportStatus(sport_status_t)
                .build().toByteArray();
        send(data, 900);
    }

    @Override
    public void receiverBleAck(byte[] data) {
        super.receiverBleAck(data);
        LogWrapper.logDebug(TAG, "receiverBleAck======");
        // The base class's ack handling runs first, and completion then uses the cmdId field
        // rather than a parameter.
        notifyEventCompleted(cmdId);
    }
}
