/*
 * Sends fixed country information to the watch as CMD_SET_COUNTRY_INFO, then completes on any
 * reply. Neither value depends on event arguments or on any setting read here.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.google.protobuf.ByteString;

import protocol.PbApi;

public class SetCountryInfoEvent extends AlnovanCmdEvent {
    public static final String LOG_TAG = "ys_ble" + SetCountryInfoEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // The country name is sent as UTF-8 bytes and the timezone as the integer 8; both are
        // constants.
        PbApi.set_country_info_t country_info_t = PbApi.set_country_info_t.newBuilder()
                .setMCountryName(ByteString.copyFromUtf8("中国"))
                .setMCountryTimezone(8)
                .build();
        send(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_COUNTRY_INFO)
                .setSetCountryInfo(country_info_t).build().toByteArray());
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        // The reply content is not inspected before completion.
        super.parseBleData(cmdId, data);
        onEventCompleted(cmdId);
    }
}
