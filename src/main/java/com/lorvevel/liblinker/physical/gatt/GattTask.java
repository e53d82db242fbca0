/*
 * Represents one GATT operation waiting to run: its TaskType, the BluetoothGatt it acts on, a
 * payload event holding its arguments, and a timeout with attempt and retry counters. Static
 * factories pair each type with its payload class and return null when a required device or
 * characteristic is null. Typed getters cast the payload back to that class. The fields are public
 * and mutable, so whatever runs the task can change the counters and the timeout in place.
 */
package com.lorvevel.liblinker.physical.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import link.transport.gatt.GattCharacteristicEvent;
import link.transport.gatt.GattCharacteristicWriteEvent;
import link.transport.gatt.GattDescriptorEvent;
import link.transport.gatt.GattDeviceEvent;
import link.transport.gatt.GattNotificationEvent;
import link.transport.gatt.GattServicesEvent;
import link.transport.gatt.GattStateEvent;

public class GattTask<T> {
    public enum TaskType {
        CONNECT,
        INITIALIZE,
        DISCONNECT,
        DISCOVER_SERVICES,
        WRITE_CHARACTERISTIC,
        READ_CHARACTERISTIC,
        WRITE_DESCRIPTOR,
        SET_NOTIFICATION,
        SET_MTU,
        SET_CONNECTION_PRIORITY,
    }

    public TaskType type;
    public BluetoothGatt gatt;
    public T payload;
    public int attempts;
    public int timeout;
    public int retryCount;

    /**
     * A new task starts with timeout 3000, attempts 1 and retryCount 0; only the timeout has a
     * setter, so the counters change through the public fields.
     */
    public GattTask(TaskType type, BluetoothGatt gatt, T payload) {
        this.type = type;
        this.gatt = gatt;
        this.payload = payload;

        this.timeout = 3000;
        this.attempts = 1;
        this.retryCount = 0;
    }

    /**
     * A connect task has no gatt yet, only the device wrapped in a GattDeviceEvent. A null device
     * gives a null task, so callers must check the result before queueing it.
     */
    public static GattTask createConnect(BluetoothDevice device) {
        if(device != null) {
            return new GattTask(TaskType.CONNECT, null, new GattDeviceEvent(device));
        }
        return null;
    }

    /**
     * Disconnect carries no payload, so every payload getter returns null for it instead of
     * throwing.
     */
    public static GattTask createDisconnect(BluetoothGatt gatt) {
        return new GattTask(TaskType.DISCONNECT, gatt, null);
    }

    public static GattTask createConnectionPriority(BluetoothGatt gatt, int priority) {
        return new GattTask(TaskType.SET_CONNECTION_PRIORITY, gatt, new GattStateEvent(gatt, priority));
    }

    public static GattTask createSetMtu(BluetoothGatt gatt, int mtu) {
        // clamp to the valid ATT MTU range
        if(mtu < 23) {
            mtu = 23;
        } else if(mtu > 517) {
            mtu = 517;
        }
        // The MTU travels in a GattServicesEvent, which getMtuPayload casts back.
        return new GattTask(TaskType.SET_MTU, gatt, new GattServicesEvent(gatt, mtu));
    }

    public static GattTask createSetNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enabled) {
        if(characteristic != null) {
            return new GattTask(TaskType.SET_NOTIFICATION, gatt, new GattNotificationEvent(gatt, characteristic, enabled));
        }
        return null;
    }

    public static GattTask createWriteCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if(characteristic != null) {
            return new GattTask(TaskType.WRITE_CHARACTERISTIC, gatt, new GattCharacteristicWriteEvent(gatt, characteristic, value));
        }
        return null;
    }

    /**
     * Each getter casts without checking the type. Calling one that does not match the factory
     * used, such as getWritePayload on a SET_MTU task, throws ClassCastException.
     */
    public GattDeviceEvent getConnectPayload() {
        return (GattDeviceEvent) payload;
    }

    public GattStateEvent getConnectionPriorityPayload() {
        return (GattStateEvent) payload;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public int getAttempts() {
        return attempts;
    }

    public GattServicesEvent getMtuPayload() {
        return (GattServicesEvent) payload;
    }

    public GattNotificationEvent getNotificationPayload() {
        return (GattNotificationEvent) payload;
    }

    public GattCharacteristicEvent getReadPayload() {
        return (GattCharacteristicEvent) payload;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public TaskType getType() {
        return type;
    }

    public GattCharacteristicWriteEvent getWritePayload() {
        return (GattCharacteristicWriteEvent) payload;
    }

    public GattDescriptorEvent getDescriptorPayload() { return (GattDescriptorEvent) payload; }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
