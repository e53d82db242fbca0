/*
 * Declares the constants and per-session fields for a Bluetooth LE firmware-update link: three
 * UUID strings for the serial service and its two characteristics, the standard descriptor UUID,
 * and slots for the Android context, device, GATT connection, handler, two characteristics and a
 * state object. Multi-byte values default to little-endian order.
 */
package com.lordanix.dfulibrary;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;

import java.nio.ByteOrder;

public class LordanixDfuEx {
    private static final String TAG = "Lordanix";
    /**
     * The three serial UUIDs share their first and last groups and differ only in the third group.
     */
    static final String SERIAL_TRAM_SERVICE = "00000000-0000-0000-6473-5f696c666973";
    static final String SERIAL_TRAM_CONFIGURE = "00000000-0000-0100-6473-5f696c666973";
    public static final String SERIAL_TRAM_DATA = "00000000-0000-0200-6473-5f696c666973";

    private static final String BLE_DATA = "lordanix_ble_data";
    /**
     * This is the standard Bluetooth Client Characteristic Configuration descriptor, the one
     * written to turn notifications or indications on for a characteristic.
     */
    public static final String UUID_CCC = "00002902-0000-1000-8000-00805f9b34fb";
    private Context context;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothGatt mBluetoothGatt;
    private Handler mBleHandler;
    private BluetoothGattCharacteristic mBluetoothGattCharacteristic, mWriteCharacteristic;

    private LordanixDfuState dfuState;
    private ByteOrder order=ByteOrder.LITTLE_ENDIAN;

}
