/*
 * Reads the watch's feature configuration by sending a page-switch command, then turns the two
 * page-switch words in the reply into FunctionFlags. The reply is also saved into the stored watch
 * data, and the event completes with the flags as its argument. A timeout resends the request up
 * to three times before the base timeout handling runs, and the retry counter is reset on
 * completion.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.brarivia.protocol.alnovan.bean.AlnovanWatchConfig;

import garbelix.FunctionFlags;
import app.log.LogWrapper;
import app.view.util.WatchInfoSaver;

import protocol.PbApi;

/**
 * @Des 获取手表配置
 */
public class GetWatchConfigEvent extends AlnovanCmdEvent {

    public static final String TAG = "ys_ble" + GetWatchConfigEvent.class.getSimpleName();

    /**
     * Resends made after timeouts; reset to 0 by notifyEventCompleted.
     */
    public int retryCount = 0;


    @Override
    public void onCmdResponse(int eventId, PbApi.hl_cmds data) {
        super.onCmdResponse(eventId, data);
        if (data == null || data.getSetPageSwitch() == null) {
            return;
        }
        int switcher = data.getSetPageSwitch().getMPageSwitch();
        int switcher1 = data.getSetPageSwitch().getMPageSwitch1();
        LogWrapper.logDebug(TAG, "switcher is " + switcher + ", switcher1 is " + switcher1);
        // A save failure is only logged inside saveWatchConfig, so the event still completes with
        // the flags.
        saveWatchConfig(switcher, switcher1);
        FunctionFlags functionFlags = new FunctionFlags(switcher, switcher1);
        notifyEventCompleted(eventId, functionFlags);
    }

    public final void saveWatchConfig(int switcher, int switcher1) {
        try {
            AlnovanWatchConfig config = new AlnovanWatchConfig(switcher, switcher1);
            WatchConfigData configData = WatchDataHelper.INSTANCE.getWatchData();
            configData.setWatchConfig(config);
            WatchInfoSaver.save(configData);
        } catch (Exception e) {
            LogWrapper.logDebug(TAG, "saveWatchConfig error: " + e);
        }
    }


    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // Sent with page switch 0 and operate type 1; onCmdResponse reads the switch values from
        // the page-switch field of the reply.
        PbApi.set_page_switch_t pageSwitch = PbApi.set_page_switch_t.newBuilder()
                .setMPageSwitch(0)
                .setMOperateType(1)
                .build();
        PbApi.hl_cmds data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_PAGE_SWITCH)
                .setSetPageSwitch(pageSwitch)
                .build();
        send(data.toByteArray(), 3 * 1000);
    }


    @Override
    public void notifyEventCompleted(int eventCode, Object... args) {
        super.notifyEventCompleted(eventCode, args);
        retryCount = 0;
    }

    @Override
    public void notifyEventTimeout(int eventId) {
        // Unlike GetMTUEvent, the base timeout runs only after three resends have failed.
        if (retryCount < 3) {
            doEvent(eventId);
            retryCount++;
        } else {
            super.notifyEventTimeout(eventId);
        }
    }
}
