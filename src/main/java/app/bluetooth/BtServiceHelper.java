package app.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.lang.reflect.Field;

import app.core.common.log.Logger;
import ble.fix.BleFixUtils;

/**
 * Reaches the system Bluetooth service behind BluetoothAdapter and runs the repairs of
 * {@link BleFixUtils} when scanning stops finding devices or fails.
 */
public final class BtServiceHelper {
    private static final String TAG = "ys_ble-BtServiceHelper";

    private BtServiceHelper() {
    }

    /** The adapter's IBluetooth proxy, read from its private mService field. */
    public static Object getService(BluetoothAdapter adapter) throws Exception {
        Field serviceField = BluetoothAdapter.class.getDeclaredField("mService");
        serviceField.setAccessible(true);
        Object service = serviceField.get(adapter);
        serviceField.setAccessible(false);
        return service;
    }

    /** A scan batch came back empty: the system may have lost this app's BLE registration. */
    public static void handleEmptyScan() {
        Logger.info(TAG, "handleEmptyScan");
        BleFixUtils.fixBleBug();
    }

    /** The scanner could not register this app (scan error 2). */
    public static void handleScanFailure(BluetoothAdapter adapter) {
        Logger.info(TAG, "handleScanFailure");
        if (adapter == null || !adapter.isEnabled()) return;
        BleFixUtils.fixBleBug();
    }

    /** Repair asked for from the test screens. */
    public static void repair(Context context) {
        BleFixUtils.fixBleBug();
    }

    /** Turns Bluetooth off; recoverBluetooth turns it on again. */
    @SuppressLint("MissingPermission")
    public static boolean resetBluetooth(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return false;
        return adapter.disable();
    }

    @SuppressLint("MissingPermission")
    public static void recoverBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.enable();
    }
}
