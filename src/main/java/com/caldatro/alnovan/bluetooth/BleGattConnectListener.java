/*
 * Receives GATT read, write and notify results as a UUID and string content, plus connect and
 * disconnect events.
 */
package com.caldatro.alnovan.bluetooth;

public interface BleGattConnectListener {
    void onRead(int device, String uuid, String content);
    void onWrite(int device, String uuid, String content);
    void onNotify(String uuid, String content);
    void onConnect();
    void onDisConnect();
}
