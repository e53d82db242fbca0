/*
 * Sends nothing over BLE; it only reports BLE_INIT_SUCCESS as the watch state and completes at
 * once.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.WatchConstant;

public class SendBleInitSuccessEvent extends YoucyCmdEvent {
    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        notifyStateChange(WatchConstant.WatchBleState.BLE_INIT_SUCCESS);
        notifyEventCompleted(cmdId);
    }
}
