/*
 * Sends the watch a set-UI-style command and finishes the event as soon as any reply data for it
 * is parsed.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import protocol.PbApi;

public class SetUiStyleEvent extends AlnovanCmdEvent{

    public final static String LOG_TAG="ys_ble"+SetUiStyleEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        // Both the style and the dial clock are fixed at 0, so every run sends the same request
        // and ignores any args.
        PbApi.set_ui_style_t set_ui_style_t=PbApi.set_ui_style_t.newBuilder().setMUiStyle(0).setMDialClock(0).build();
        PbApi.hl_cmds cmds=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_UI_STYLE).setSetUiStyle(set_ui_style_t)
                .build();
        send(cmds.toByteArray());
    }

    @Override
    public void parseBleData(int bleCmdId, byte[] cmdBytes) {
        super.parseBleData(bleCmdId, cmdBytes);

        onEventCompleted(bleCmdId);
    }
}
