/*
 * Sends the watch a warning threshold made of a type, a minimum and a maximum, all taken from a
 * SyncStatus passed as the first arg. With no args, doEvent reports an error and sends nothing.
 * The event completes on either a parsed command response or a raw BLE acknowledgement.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import garbelix.SyncStatus;

import protocol.PbApi;

public class SetWarningValueEvent extends AlnovanCmdEvent{
    public final static String LOG_TAG= "ys_ble"+SetWarningValueEvent.class.getSimpleName();

    @Override
    public void onCmdResponse(int bleCmdId, PbApi.hl_cmds response) {
        super.onCmdResponse(bleCmdId,response);

        onEventCompleted(bleCmdId);
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        if(args==null||args.length==0){
            notifyEventError(cmdId,new Throwable("SetWarningValue data is illegalArgument"));
            return;
        }
        // The SyncStatus fields are reused as carriers: the page index holds the type, the total
        // pages hold the minimum and the current page holds the maximum. A first arg of another
        // class throws ClassCastException.
        SyncStatus syncStatus=(SyncStatus) args[0];
        int type =syncStatus.getPageIndex();
        int min = syncStatus.getTotalPages();
        int max = syncStatus.getCurrentPage();
        // For type 1 only, a maximum of 0 becomes 1000. For example, type 1 with min 50 and max 0
        // is sent as 50..1000.
        if(type==1&&max==0){
            max=1000;
        }
        PbApi.set_warming_data_t set_warming_data_t=PbApi.set_warming_data_t.newBuilder()
                .setMType(type).setMMin(min).setMMax(max).build();
        PbApi.hl_cmds cmds=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_WARMING_DATA).setSetWarmingData(set_warming_data_t).build();
        send(cmds.toByteArray());
    }

    @Override
    public void receiverBleAck(byte[] bleAck) {
        super.receiverBleAck(bleAck);
        // The ack carries no id, so this uses the cmdId field kept from doEvent.
        onEventCompleted(cmdId);
    }
}
