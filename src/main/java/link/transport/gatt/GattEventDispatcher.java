/*
 * Fans GATT callbacks out, process-wide, to listeners registered under string keys. getInstance
 * lazily creates one shared dispatcher under a static lock, and addListener registers listeners.
 * Each dispatch method calls the matching GattListener method on every registered listener, in map
 * iteration order. Every dispatch method except dispatchCharacteristicChanged holds the
 * dispatcher's monitor while it calls listeners. As a result, those dispatches run one at a time,
 * both against each other and against addListener.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.lorvevel.liblinker.physical.gatt.GattListener;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class GattEventDispatcher {
    public static GattEventDispatcher instance = null;
    public static Object lock = new Object();

    public ConcurrentHashMap<String, GattListener> listeners = new ConcurrentHashMap<>();

    /**
     * The null check and the creation both sit inside the static lock, so concurrent first calls
     * still create only one instance; the field is read again for the return after the lock is
     * released.
     */
    public static GattEventDispatcher getInstance() {
        synchronized (lock) {
            if (instance == null)
                instance = new GattEventDispatcher();
        }
        return instance;
    }

    /**
     * Null keys or listeners are ignored. A key that is already present keeps its first listener,
     * so a second add under the same key is dropped rather than replacing it.
     */
    public void addListener(String key, GattListener listener) {
        synchronized (this) {
            if (key == null || listener == null)
                return;

            if (listeners.containsKey(key))
                return;

            listeners.put(key, listener);
        }
    }

    /**
     * Runs without the dispatcher's monitor and relies on ConcurrentHashMap's weakly consistent
     * iteration, so it can overlap another dispatch or an add.
     */
    public void dispatchCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        for (Map.Entry<String, GattListener> item : listeners.entrySet())
            item.getValue().onGattCharacteristicChanged(gatt, characteristic);
    }

    public void dispatchConnected(BluetoothGatt gatt) {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet()) {
                item.getValue().onGattConnected(gatt);
            }
        }
    }

    public void dispatchDisconnected(BluetoothGatt gatt) {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet())
                item.getValue().onGattDisconnected(gatt);
        }
    }

    public void dispatchFailed(BluetoothGatt gatt, String task, int status) {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet()) {
                item.getValue().onGattFailed(gatt, task, status);
            }
        }
    }

    public void dispatchMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet()) {
                item.getValue().onGattMtuChanged(gatt, mtu, status);
            }
        }
    }

    public void dispatchNotificationStateChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enabled, int status) {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet()) {
                item.getValue().onGattNotificationStateChanged(gatt, characteristic, enabled, status);
            }
        }
    }

    /**
     * Unlike the other dispatches, this passes a port string instead of a BluetoothGatt.
     */
    public void dispatchReadyToReconnect(String port) {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet())
                item.getValue().onGattReadyToReconnect(port);
        }
    }

    public void dispatchServicesDiscovered(BluetoothGatt gatt, int status) {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet()) {
                item.getValue().onGattServicesDiscovered(gatt, status);
            }
        }
    }

    public void dispatchTaskTimeout(BluetoothGatt gatt, String task, int timeoutMillis) {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet()) {
                item.getValue().onGattTaskTimeout(gatt, task, timeoutMillis);
            }
        }
    }

    public void dispatchWaitingReady() {
        synchronized (this) {
            for (Map.Entry<String, GattListener> item : listeners.entrySet())
                item.getValue().onGattWaitingReady();
        }
    }
}
