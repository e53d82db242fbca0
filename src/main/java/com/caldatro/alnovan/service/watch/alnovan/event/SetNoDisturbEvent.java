/*
 * Sends the do-not-disturb time window for one device address, and completes on the first BLE
 * reply. The window comes from the local database row for that address, or from built-in defaults
 * when no row exists. Missing args or an empty address return without sending or notifying.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.NoDisturbModeTable;

import protocol.PbApi;

public class SetNoDisturbEvent extends AlnovanCmdEvent {
    public static final String CLASS_NAME = "" + SetNoDisturbEvent.class.getSimpleName();
    public int enable;

    @Override
    public String getEventName() {
        return CLASS_NAME;
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        if (args == null || args.length < 1) {
            return;
        }

        String deviceAddress = (String)args[0];
        if (TextUtils.isEmpty(deviceAddress)) {
            return;
        }

        NoDisturbModeTable noDisturbModeTable =  AppDatabase.Companion.getInstance()
                .getNoDisturbModeDao().getDataByMac(deviceAddress);
        // Without a stored row, a disabled 22:00 to 08:00 window is used, and this default is not
        // written back to the database.
        if (noDisturbModeTable == null) {
            noDisturbModeTable = new NoDisturbModeTable();
            noDisturbModeTable.setAddress(deviceAddress);
            noDisturbModeTable.setEnable(0);
            noDisturbModeTable.setStartTime("22:00");
            noDisturbModeTable.setEndTime("08:00");
        }

        // Times must be "H:M" strings with numeric parts, or a missing colon or non-number throws.
        // For "22:00" and "08:00" the first slot becomes {22, 0, 8, 0}.
        int startH = Integer.parseInt(noDisturbModeTable.getStartTime().split(":")[0]);
        int startM = Integer.parseInt(noDisturbModeTable.getStartTime().split(":")[1]);
        int endH = Integer.parseInt(noDisturbModeTable.getEndTime().split(":")[0]);
        int endM = Integer.parseInt(noDisturbModeTable.getEndTime().split(":")[1]);
        // The enable value is kept on the instance, and only the times go into the command.
        this.enable = noDisturbModeTable.getEnable();

        // The second time slot is always sent as four zeros.
        PbApi.set_notdisturb_t setNotDisturb = PbApi.set_notdisturb_t.newBuilder()
                .setMNotdisturbTime1(ByteString.copyFrom(new byte[]{(byte) startH, (byte) startM, (byte) endH, (byte) endM}))
                .setMNotdisturbTime2(ByteString.copyFrom(new byte[]{0, 0, 0, 0}))
                .build();

        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NOTDISTURB)
                .setSetNotdisturb(setNotDisturb)
                .build().toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int defRespKey, byte[] data) {
        super.parseBleData(defRespKey, data);
        notifyEventCompleted(defRespKey);
    }
}
