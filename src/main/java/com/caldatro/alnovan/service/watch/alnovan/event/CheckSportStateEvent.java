/*
 * Asks the watch for its sport status and reports the outcome through EventBus as a
 * WatchSportStateEvent. A response posts the watch's error code, while an error or a timeout posts
 * a fixed -10, so listeners receive an event on each of these paths.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.event.WatchSportStateEvent;

import app.log.LogWrapper;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi.hl_cmds;
import protocol.PbApi.hl_cmds.cmd_t;

/**
 * 检测手表运动状态
 */
public class CheckSportStateEvent extends AlnovanCmdEvent {

    public static final String LOG_TAG = "ys_ble" + CheckSportStateEvent.class.getSimpleName();

    @Override
    public void onCmdResponse(int waitCmdId, hl_cmds cmdBean) {
        super.onCmdResponse(waitCmdId, cmdBean);
        // The error code is forwarded unchanged, and the event completes whatever its value.
        int errorCode = cmdBean.getRErrorCode().getErr();
        LogWrapper.logDebug(LOG_TAG, "checkSportStateEvent, errorCode: " + errorCode
                + ", response: " + cmdBean.getResponse());
        EventBus.getDefault().post(new WatchSportStateEvent(errorCode, 0));
        notifyEventCompleted(waitCmdId);
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
        byte[] payload = newCmdBuilder()
                .setCmd(cmd_t.CMD_CHECK_SPORT_STATUS)
                .build()
                .toByteArray();
        send(payload);
    }

    @Override
    public void notifyEventError(int waitCmdId, Throwable throwable) {
        super.notifyEventError(waitCmdId, throwable);
        // Posted after the base handling, so subscribers see -10 in place of a watch code.
        EventBus.getDefault().post(new WatchSportStateEvent(-10, 0));
    }

    @Override
    public void notifyEventTimeout(int waitCmdId) {
        super.notifyEventTimeout(waitCmdId);
        EventBus.getDefault().post(new WatchSportStateEvent(-10, 0));
    }
}
