/*
 * Runs the connection verification exchange with the watch. doEvent writes the request, and
 * parseBleData maps the state byte of a 0x04 reply to a WatchBleState value and reports it. The
 * notifyStateChange override keeps a 35-second read timer running only while the watch is in the
 * start state. On timeout the verify-timeout state is reported and an empty HeartRateRecord is
 * posted on the default EventBus.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.service.watch.WatchConstant;

import constants.YoucyWatchBleUUIDs;

import app.log.LogWrapper;
import app.log.ByteUtils;
import app.model.HeartRateRecord;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SendVerificationEvent extends YoucyCmdEvent {
    // Maps the state byte reported by the watch to a connection verify state
    public final Map<Byte, Integer> stateMap = new HashMap<Byte, Integer>() {
        {
            // Bytes not listed here map to null and are reported as state 0.
            put((byte) 0x01, WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC);
            put((byte) 0x02, WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM);
            put((byte) 0x03, WatchConstant.WatchBleState.CONNECTED_VERIFY_RESET);
            put((byte) 0x04, WatchConstant.WatchBleState.CONNECTED_VERIFY_START);
            put((byte) 0x05, WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL);
        }
    };

    @Override
    public String getEventName() {
        return SendVerificationEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        int id = (UserInfoManager.Companion.getInstance().getUserInfo() == null) ? 36350304 : UserInfoManager.Companion.getInstance().getUserInfo().getUserId();

        byte[] cmd = new byte[0];
        sendCmd(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), cmd);
    }


    @Override

    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        LogWrapper.logDebug("sendVerificationEvent", "cmdId:" + cmdId + ", result:" + ByteUtils.bytesToSpacedHex(data));
        // Only replies with 0x04 in data[1] are handled; any other reply is just logged, and
        // nothing is completed here.
        if (data[1] == 0x04) {
            // The state byte is data[2], so shorter replies are dropped.
            if (data.length < 3) {
                return;
            }
            Integer val = stateMap.get(data[2]);
            notifyStateChange(val == null ? 0 : val);
        }

    }

    @Override
    public void notifyEventTimeout(int cmd) {
        // Calls the base notifyStateChange directly, so this class's timer logic does not run for
        // the timeout state.
        super.notifyStateChange(WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT);
        super.notifyEventTimeout(cmd);
        // Posted after the timeout has been passed to the base class.
        EventBus.getDefault().post(new HeartRateRecord());
    }

    @Override
    public void notifyStateChange(int state) {
        // The start state waits up to 35000 ms for the next reply; any other state stops that
        // wait.
        if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_START) {
            startReadTimer(35000L);
        } else {
            cancelReadTimer();
        }
        super.notifyStateChange(state);
    }


}
