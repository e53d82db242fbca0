/*
 * Tells the watch to generate test data with CMD_SET_MAKE_TEST_DATA. Any response is logged under
 * the class's simple name and completes the event, with no check of its error code.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.log.LogWrapper;

import protocol.PbApi.hl_cmds;
import protocol.PbApi.hl_cmds.cmd_t;

/**
 * 让手表生成测试数据
 */
public class CreateTestDataEvent extends AlnovanCmdEvent {


    @Override
    public void onCmdResponse(int waitCmdId, hl_cmds cmdBean) {
        super.onCmdResponse(waitCmdId, cmdBean);
        LogWrapper.logDebug(CreateTestDataEvent.class.getSimpleName(),cmdBean.toString());
        notifyEventCompleted(waitCmdId);
    }

    @Override
    public String getEventName() {
        return CreateTestDataEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
        byte[] payload = newCmdBuilder()
                .setCmd(cmd_t.CMD_SET_MAKE_TEST_DATA)
                .build()
                .toByteArray();
        send(payload);
    }
}
