/*
 * Asks the watch for its sync MTU and bind state after setting the MTU to 20, and saves the
 * reported MTU in two preference stores. When the watch reports the bind flag as 0, local watch
 * data is reset before the event completes. A timeout triggers a resend up to three times, and the
 * counter is cleared on completion.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.lib_common.bean.WatchDataHelper;
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil;

import app.core.common.log.Logger;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import protocol.PbApi;

public class GetMTUEvent extends AlnovanCmdEvent {

    public static final String TAG = "ys_ble" + GetMTUEvent.class.getSimpleName();

    public int count = 0;

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void onCmdResponse(int eventId, PbApi.hl_cmds data) {
        super.onCmdResponse(eventId, data);
        int code = data.getRGetMtuSize().getMErrCode();
        int mtuSize = data.getRGetMtuSize().getMMtu();
        int isBind = data.getRGetMtuSize().getMIsBind();
        Logger.log(TAG, "GetMtu code:" + code + ", mtuSize: " + mtuSize + ", isBind: " + isBind);
        WatchPrefs.setMtuSize(mtuSize);
        AlnovanSPUtil.Companion.getInstance().setMtuSize(mtuSize);
        // Local watch data is reset only when the watch sends the bind flag and it is 0; a missing
        // flag leaves the data alone.
        if (data.getRGetMtuSize().hasMIsBind() && isBind == 0) {
            //手表未绑定时重置本地手表数据
            WatchDataHelper.INSTANCE.resetWatchData();
        }
        notifyEventCompleted(eventId);
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        LogWrapper.logDebug(TAG, "GetMTUEvent=====");
        PbApi.hl_cmds data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU)
                .build();
        setMtu(20);
        send(data.toByteArray(), 10 * 1000, 1000);
    }


    @Override
    public void notifyEventCompleted(int eventCode, Object... args) {
        super.notifyEventCompleted(eventCode, args);
        count = 0;
    }

    @Override
    public void notifyEventTimeout(int eventId) {
        // The base timeout handling runs on every timeout, and up to three resends follow it;
        // count returns to 0 once a response completes the event.
        super.notifyEventTimeout(eventId);
        if (count < 3) {
            doEvent(eventId);
            count++;
        }
    }

    @Override
    public boolean isEncryptionEnabled() {
        return false;
    }
}
