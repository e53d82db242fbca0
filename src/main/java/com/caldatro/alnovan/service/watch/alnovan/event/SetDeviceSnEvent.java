/*
 * Sends the device's software serial info to the watch, unpacked from one byte array passed as the
 * first argument, and completes as soon as any response arrives. doEvent needs args set before it
 * runs, while the response handler only logs the reply and marks the event done.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.google.protobuf.ByteString;

import app.log.ByteUtils;
import app.log.LogWrapper;

import protocol.PbApi;

public class SetDeviceSnEvent extends AlnovanCmdEvent {
    @Override
    public void onCmdResponse(int cmd1, PbApi.hl_cmds responseCmds) {
        super.onCmdResponse(cmd1, responseCmds);
        LogWrapper.logDebug("ys_bleSetDeviceSnEvent", responseCmds.toString());
        notifyEventCompleted(cmd1);
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // Missing or empty args end the event with an error before anything is sent.
        if (args == null || args.length < 1) {
            notifyEventError(cmd, new Throwable("SetDeviceSnEvent data is IllegalArgumentException"));
            return;
        }

        // The array must hold at least 16 bytes: byte 0 is the project number, byte 1 the default
        // language, bytes 2-5 the language switches, bytes 6-9 the function switches and bytes
        // 10-15 the serial. A shorter array throws here or in arraycopy.
        byte[] swsnData = (byte[]) args[0];
        // Bytes widen with their sign, so 0x80 becomes -128 rather than 128.
        int projectNum = swsnData[0];
        int defaultLang = swsnData[1];
        byte[] langsSwitchBytes = new byte[4];
        byte[] funcSwitchBytes = new byte[4];
        byte[] swsnBytes = new byte[6];
        System.arraycopy(swsnData, 2, langsSwitchBytes, 0, 4);
        System.arraycopy(swsnData, 6, funcSwitchBytes, 0, 4);
        System.arraycopy(swsnData, 2 + 4 + 4, swsnBytes, 0, 6);

        PbApi.swsn_info_t swsnInfo = PbApi.swsn_info_t.newBuilder()
                .setSwsn(ByteString.copyFrom(swsnBytes))
                .setFuncSwitch(ByteUtils.bytesToIntBigEndian(funcSwitchBytes))
                .setLangsSwitch(ByteUtils.bytesToIntBigEndian(langsSwitchBytes))
                .setDefaultLang(defaultLang)
                .setProjectNum(projectNum)
                .build();

        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SWSN_SET_DATA_INFO)
                .setSwsnInfo(swsnInfo)
                .build().toByteArray();
        send(data);
    }

    @Override
    public String getEventName() {
        return "ys_bleSetDeviceSnEvent";
    }
}
