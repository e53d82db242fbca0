/*
 * Requests the watch's current sport state with an empty command and posts it on the EventBus as a
 * WatchSportStateEvent. Errors and timeouts post -10 and 0 instead.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.alnovan.event.WatchSportStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取当前手表运动状态
 */
public class GetDeviceCurSportModeEvent extends YoucyCmdEvent {

    @Override
    public String getEventName() {
        return GetDeviceCurSportModeEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int delayedTime) {
        super.doEvent(delayedTime);
        // Without an address the event fails at once, passing delayedTime as the command id.
        // Because notifyEventError is overridden, this also posts the -10 state.
        if (TextUtils.isEmpty(address)) {
            notifyEventError(delayedTime, new Throwable("bleAddress is null"));
            return;
        }
        byte[] data = new byte[]{};
        sendCmd(data);
    }
    @Override
    public void notifyEventError(int cmdId, Throwable throwable) {
        super.notifyEventError(cmdId, throwable);
        EventBus.getDefault().post(new WatchSportStateEvent(-10, 0));

    }
    @Override
    public void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        EventBus.getDefault().post(new WatchSportStateEvent(-10, 0));
    }
    @Override
    public void parseBleData(int serviceId, byte[] response) {
        super.parseBleData(serviceId, response);
        // Only a 4-byte reply is forwarded, with bytes 2 and 3 passed as signed values. Every
        // reply completes the event whatever its length.
        if (response != null && response.length == 4) {
            EventBus.getDefault().post(new WatchSportStateEvent(response[2], response[3]));
        }
        notifyEventCompleted(serviceId);
    }
}
