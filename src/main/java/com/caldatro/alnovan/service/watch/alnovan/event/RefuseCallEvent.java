package com.caldatro.alnovan.service.watch.alnovan.event;

import app.alarm.HangUpUtil;

import com.blankj.utilcode.util.Utils;

/**
 * The watch rejected the incoming call: the phone hangs up, and the event completes.
 */
public class RefuseCallEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_bleRefuseCallEvent";

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        HangUpUtil.endCall(Utils.getApp());
        onEventCompleted(cmdId);
    }
}
