/*
 * Handles a key-click command. doEvent reads a boolean flag from args[0], logs it and writes a
 * frame to the first characteristic of service 0. parseBleData then decides from the watch's reply
 * whether the command is finished. The AudioManager is fetched once and cached in a field.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.content.Context;
import android.media.AudioManager;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

import app.log.DeviceCheck;
import app.log.LogWrapper;

public class OnClickKeyEvent extends CmdEventImpl {
    public static final String LOG_TAG = "OnClickKeyEvent";
    public AudioManager audioManager;
    public long lastClickTime = 0L;

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // With no args the method returns without writing anything.
        if (this.args == null || this.args.length < 1) {
            return;
        }
        if (this.audioManager == null) {
            this.audioManager = (AudioManager) HyApplication.mApp.getSystemService(Context.AUDIO_SERVICE);
        }
        // The flag is only logged; the written frame does not depend on it.
        boolean clickOn = (Boolean) this.args[0];

        byte[] cmd = new byte[0];
        LogWrapper.logDebug("", clickOn + "");
        sendCmd(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), cmd);
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        // Replies shorter than two bytes are reported as errors, since the sub-type is read from
        // data[1].
        if (data == null || data.length < 2) {
            notifyEventError(cmdId, new Throwable("OnClickKeyEvent data is illegalArgument"));
            return;
        }
        switch (data[1]) {
            // Sub-type 0x02 calls DeviceCheck.isEnabled, ignores its result and completes.
            case 0x02:
                DeviceCheck.isEnabled(HyApplication.mApp);
                notifyEventCompleted(cmdId);
                break;
            // Sub-type 0x0A leaves the command open.
            case 0x0A:
                break;
            default:
                notifyEventCompleted(cmdId);
                break;
        }
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        // Unlike MusicControlEvent, this does not call super.onWriteSuccess before completing.
        notifyEventCompleted(cmdId);
    }
}
