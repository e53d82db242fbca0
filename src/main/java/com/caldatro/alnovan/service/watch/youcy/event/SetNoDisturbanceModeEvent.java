/*
 * Loads the no-disturb row for the address in the first argument from the Room database. If there
 * is no row, it uses an unsaved, disabled one running from 22:00 to 08:00. It writes a 7-byte 0x15
 * command with the start hour and minute, the end hour and minute, and an enable byte. A
 * successful write completes the event and a failed write reports an error.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.NoDisturbModeTable;

/**
 * @ClassName SetNoDisturbanceModeEvent
 * @Description 设置免打扰
 */
public class SetNoDisturbanceModeEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return SetNoDisturbanceModeEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // Missing arguments or an empty address return without any notification; arguments after
        // the first are ignored.
        if (args == null || args.length < 1) {
            return;
        }
        String address = (String) args[0];
        if (TextUtils.isEmpty(address)) {
            return;
        }
        AppDatabase instance = AppDatabase.Companion.getInstance();
        NoDisturbModeTable noDisturbModeTable = instance.getNoDisturbModeDao().getDataByMac(address);
        if (noDisturbModeTable == null) {
            // The fallback row is used only to build this command and is never written back to the
            // database.
            noDisturbModeTable = new NoDisturbModeTable();
            noDisturbModeTable.setAddress(address);
            noDisturbModeTable.setEnable(0);
            noDisturbModeTable.setStartTime("22:00");
            noDisturbModeTable.setEndTime("08:00");
        }
        byte[] cmdData = new byte[7];
        cmdData[0] = 0x15;
        cmdData[1] = 0;
        // Times must be "H:mm" text. "22:00" gives 22 and 0, and text without a colon or with
        // non-digits throws out of doEvent uncaught.
        cmdData[2] = (byte) Integer.parseInt(noDisturbModeTable.getStartTime().split(":")[0]);
        cmdData[3] = (byte) Integer.parseInt(noDisturbModeTable.getStartTime().split(":")[1]);
        cmdData[4] = (byte) Integer.parseInt(noDisturbModeTable.getEndTime().split(":")[0]);
        cmdData[5] = (byte) Integer.parseInt(noDisturbModeTable.getEndTime().split(":")[1]);
        // Only a stored enable of 1 sends 1; any other value sends 0.
        cmdData[6] = (byte) ((noDisturbModeTable.getEnable() == 1) ? 0x1 : 0x0);
        sendCmd(cmdData);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public void onWriteFailure(byte[] data, int errCode) {
        super.onWriteFailure(data, errCode);
        notifyEventError(cmdId, new Throwable("SetNoDisturbance write failure"));
    }
}
