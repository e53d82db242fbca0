/*
 * Contract for controlling a watch over Bluetooth. It connects a BluetoothDevice together with its
 * BoundedDeviceTable record and reports connection state to one registered listener. It sends
 * commands identified by an integer cmdId, removes or clears pending ones, and exposes the
 * underlying BaseWatchControl and BleCommandHandler.
 */
package com.caldatro.alnovan.service.control;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.caldatro.alnovan.service.callback.IConnectStateChangeListener;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.protocol.callback.OnTaskStateChangeCallback;

import app.ble.control.BleCommandHandler;
import app.watch.ble.BaseWatchControl;

public interface IWatchBleControl {
    BluetoothDevice getBluetoothDevice();
    void setConnectStateChangeListener(IConnectStateChangeListener listener);
    void setTaskStateChangeCallback(OnTaskStateChangeCallback callback);
    void clearTasks();
    BoundedDeviceTable getBoundedDevice();
    void connectDevice(BluetoothDevice bluetoothDevice, BoundedDeviceTable deviceTable);
    int getBleConnState();
    boolean isWatchConnected();
    void disConnectDevice();
    void removeCmdEvent(int cmd, boolean removeWithData);
    BaseWatchControl getBleClient();
    BleCommandHandler getControlHelper();
    void release();
    /**
     * The arguments are varargs, so the compiler does not check how many arguments each cmdId gets
     * or what their types are.
     */
    void sendBleCmdToDevice(int cmdId, Object... args);
    void sendBleCmdToDeviceBindUI(Context context, int cmdId, Object... args);
    void sendBleCmdToDeviceNow(int cmdId, Object... args);
    /**
     * Takes a watchType alongside the cmdId, so one call can depend on which kind of watch is
     * attached.
     */
    void sendBleCmdToDeviceWithConfigCheck(int cmdId, int watchType, Object... args);
}
