/*
 * Asks the watch for its do-not-disturb switch and spreads the answer through the app. doEvent
 * sends the switch command. When the reply carries the switch value, onCmdResponse stores it in
 * the watch config and through CommonUtil, posts it on EventBus and notifies the next queued
 * event. The event completes whether or not the value was present.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;

import app.model.IntHolder;
import app.log.LogWrapper;
import app.view.util.WatchInfoSaver;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 同步免打扰开关指令
 */
public class SyncDisturbSwitchEvent extends AlnovanCmdEvent {

    public final static String LOG_TAG= "ys_ble"+SyncDisturbSwitchEvent.class.getSimpleName();

    @Override
    public void onCmdResponse(int bleCmdId, PbApi.hl_cmds response) {
        super.onCmdResponse(bleCmdId,response);
        LogWrapper.logDebug(LOG_TAG, "parsePbCmdData: "+response.getResponse());
        // A protobuf getter returns a default instance when the field is absent, so reading the
        // field before the has-check does not fail.
        PbApi.r_get_disturb_en_t r_get_disturb_en_t = response.getRGetDisturbEn();
        if (response.hasRGetDisturbEn()) {
            int disturb = r_get_disturb_en_t.getMDisturbEn();
            // Only a value of exactly 1 counts as enabled, while the raw integer is what gets
            // stored and posted.
            saveNoDisturbConfig(disturb ==1);
            CommonUtil.saveNoDisturbEnable( disturb);
            IntHolder holder = new IntHolder( disturb);
            EventBus.getDefault().post(holder);
            // The next event is released only when the switch value arrived. A reply without it
            // completes this event but does not notify.
            notifyNextEvent(131088,"12345");//通知接在这个指令后面的指令可以执行了
        }
        onEventCompleted(bleCmdId);
    }

    public final void saveNoDisturbConfig(boolean enable){
        try {
            // Any failure while loading or saving the config is ignored, so the CommonUtil store
            // and the EventBus post still happen.
            WatchConfigData watchConfigData= WatchDataHelper.INSTANCE.getWatchData();
            watchConfigData.getNoDisturb().setEnable(enable);
            WatchInfoSaver.save(watchConfigData);
        }catch (Exception ignore){}
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        // The request carries the switch field with value 0.
        PbApi.r_get_disturb_en_t r_get_disturb_en_t=PbApi.r_get_disturb_en_t.newBuilder().setMDisturbEn(0).build();
        PbApi.hl_cmds cmds=newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_DISTURB_SWITCH)
                .setRGetDisturbEn(r_get_disturb_en_t)
                .build();
        send(cmds.toByteArray());
    }
}
