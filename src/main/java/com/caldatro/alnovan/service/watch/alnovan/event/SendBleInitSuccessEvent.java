/*
 * Reports BLE_INIT_SUCCESS to state listeners and completes at once, without sending anything to
 * the device.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.service.watch.WatchConstant;

/**
 * 向上层通知BLE初始化成功
 */
public class SendBleInitSuccessEvent extends AlnovanCmdEvent {

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        notifyStateChange(WatchConstant.WatchBleState.BLE_INIT_SUCCESS);
        onEventCompleted(cmdId);
    }
}
