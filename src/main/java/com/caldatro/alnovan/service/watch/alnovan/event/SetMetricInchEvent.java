/*
 * Sends the stored distance unit from the shared watch data to the watch, and completes on the
 * first BLE reply without inspecting it.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.lib_common.bean.WatchDataHelper;

import protocol.PbApi;

public class SetMetricInchEvent extends AlnovanCmdEvent {

    public static final String CLASS_NAME = "" + SetMetricInchEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return CLASS_NAME;
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // Read on every run, so a changed unit takes effect the next time the event runs. There is
        // no fallback if reading the watch data throws.
        int unit = WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit();
        PbApi.set_metric_inch_t setMetricInchT = PbApi.set_metric_inch_t.newBuilder()
                .setMMetricInch(unit)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_METRIC_INCH)
                .setSetMetricInch(setMetricInchT)
                .build().toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int defRespKey, byte[] data) {
        super.parseBleData(defRespKey, data);
        notifyEventCompleted(defRespKey);
    }
}
