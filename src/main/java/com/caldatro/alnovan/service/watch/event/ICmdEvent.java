/*
 * Defines the contract the watch service uses to drive a command event: initialize with device,
 * protocol manager and callback, set the data and key, run it with doEvent, feed it BLE data and
 * acks, report disconnects, then release it.
 */
package com.caldatro.alnovan.service.watch.event;

import android.content.Context;

import com.caldatro.alnovan.service.callback.CmdEventCallback;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import app.ble.watch.WatchLeManager;

public interface ICmdEvent {

    void doEvent(int longcmd);

    boolean isDeprecated();

    void receiverBleAck(byte[] bytes);

    boolean isContinueOnDisconnected();

    void handleBleDisconnected();

    /**
     * 返回当前事件id
     */
    int getCmdId();

    void parseBleData(int i, byte[] bArr);

    void initialize(BoundedDeviceTable device, WatchLeManager watchLeManager, CmdEventCallback eventCallback);

    void setData(int longcmd, Object... objArr);

    void setSecreteKey(byte[] bArr);

    void sendAck2Ble();

    void release();

    void bindUI(Context context);

}
