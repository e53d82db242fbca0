/*
 * Base implementation of a command event aimed at a bound watch. initialize stores the device, its
 * address, the protocol manager and the callback, and setData records the command id and its
 * arguments. doEvent logs the run, and sendCmd or sendCmdInternal write through the protocol. The
 * notify methods pass each outcome to the callback and skip it silently when the callback is null.
 * Hooks such as parseBleData, receiverBleAck and handleBleDisconnected do nothing here, and getMtu
 * and getEventName return 0 and "". bindUI registers the event as an observer on an activity's
 * lifecycle, and release clears the key and removes that observer.
 */
package com.caldatro.alnovan.service.watch.event;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import com.caldatro.alnovan.service.callback.CmdEventCallback;
import com.caldatro.alnovan.service.callback.WriteCmdCallback;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import app.ble.watch.WatchLeManager;
import app.core.common.log.Logger;
import app.log.ByteUtils;
import app.log.LogWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The class also serves as its own WriteCmdCallback. sendCmdInternal with its flag set passes this
 * object, so write results arrive at onWriteSuccess, onWriteFailure or onWriteTimeout, which only
 * log.
 */
public class CmdEventImpl implements ICmdEvent, WriteCmdCallback, DefaultLifecycleObserver {
    public static final String TAG = CmdEventImpl.class.getSimpleName();
    /**
     * Evaluates to "ys_bleCmdEventImpl"; doEvent strips the "ys_ble" prefix from event names for
     * its log line.
     */
    public final static String logTag = "ys_ble" + TAG;
    public WatchLeManager protocol;
    public byte[] secreteKey;
    public CmdEventCallback callback;
    public BoundedDeviceTable device;
    public String address;
    /**
     * Set by both setData and doEvent. The notify methods log it as "ocmdId" beside the id they
     * are given, so a mismatch shows up in the logs.
     */
    public int cmdId;
    public Object[] args;
    public Lifecycle lifecycle;

    /**
     * Requires initialize to have set protocol first; unlike sendCmdInternal and configure, there
     * is no null check here.
     */
    public void stopProtocol() {
        protocol.disconnectDevice();
    }

    public void notifyNextEvent(int cmdId, Object... args) {
        Logger.info(TAG, "doNextEvent--- cmdId:" + cmdId + ", hasCode:" + getDebugName());
        if (callback != null) {
            callback.onNextEvent(cmdId, args);
        }
    }


    /**
     * Detaches from any previous lifecycle first so the event never observes two at once. A null
     * context, or one that is not an AppCompatActivity, leaves it unbound.
     */
    @Override
    public void bindUI(Context context) {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
        if (context instanceof AppCompatActivity) {
            lifecycle = ((AppCompatActivity) context).getLifecycle();
            lifecycle.addObserver(this);
        }
    }

    /**
     * Splits data into chunks of at most mtu bytes. For example, 45 bytes with an mtu of 20 gives
     * 3 packets covering [0,20), [20,40) and [40,45). Data no longer than mtu, including an empty
     * array, comes back as the same array in a one-element list. An mtu of 0 with non-empty data
     * throws ArithmeticException.
     */
    public List<byte[]> splitByMtu(byte[] data, int mtu) {
        List<byte[]> datas = new ArrayList<>();
        if (data.length <= mtu) {
            datas.add(data);
        } else {
            //获取总包数
            int pakSize = (data.length % mtu == 0) ? data.length / mtu : data.length / mtu + 1;
            for (int i = 0; i < pakSize; i++) {
                int from = i * mtu;
                int to = from + mtu;

                // Only the last packet can overrun, and this trims it to the bytes that remain.
                if (to > data.length) {
                    to = data.length;
                }
                byte[] smallData = Arrays.copyOfRange(data, from, to);
                datas.add(smallData);
            }
        }
        return datas;
    }

    @Override
    public void doEvent(int cmdId) {
        // Overwrites any id stored earlier by setData.
        this.cmdId = cmdId;
        // getEventName returns "" here, so the logged name is empty unless a subclass overrides it.
        String className = getEventName().replace("ys_ble", "");
        Logger.info(TAG, String.format(Locale.getDefault(), "doEvent:name %1s cmdId  0x%2s mtu %3s", className + " " + getDebugName(), Integer.toHexString(cmdId), getMtu()));
    }

    public String getEventName() {
        return "";
    }

    /**
     * Class simple name plus the hex identity hash, e.g. "CmdEventImpl@1a2b3c", so log lines can
     * tell instances apart.
     */
    public String getDebugName() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }

    @Override
    public void receiverBleAck(byte[] data) {

    }

    public int getMtu() {
        return 0;
    }

    public byte[] getSecreteKey() {
        return secreteKey;
    }

    @Override
    public int getCmdId() {
        return cmdId;
    }

    @Override
    public void parseBleData(int cmdId, byte[] datas) {

    }

    public void notifyEventCompleted(int cmdId, Object... args) {
        Logger.info(TAG, "EventCompleted ocmdId:" + this.cmdId + ", cmdId:" + cmdId + ", hasCode:" + getDebugName());
        if (callback != null) {
            callback.onEventCompleted(cmdId, args);
        }
    }

    public void notifyEventError(int cmdId, Throwable throwable) {
        Logger.warn(TAG, "EventError ocmdId:" + this.cmdId + ", cmdId:" + cmdId + ", hasCode:" + getDebugName());
        if (callback != null) {
            callback.onEventFailure(cmdId, throwable);
        }
    }

    /**
     * address is updated only for a non-null device, so a null device leaves the previous address
     * in place.
     */
    @Override
    public void initialize(BoundedDeviceTable device, WatchLeManager protocol, CmdEventCallback callback) {
        this.device = device;
        this.protocol = protocol;
        this.callback = callback;
        if (device != null) {
            this.address = device.getAddress();
        }
    }

    public void notifyEventSuccess(int cmdId, Object... data) {
        Logger.info(TAG, "EventSuccess ocmdId:" + this.cmdId + ", cmdId:" + cmdId + ", hasCode:" + getDebugName());
        if (callback != null) {
            callback.onEventSuccess(cmdId, data);
        }
    }

    public void notifyEventTimeout(int cmdId) {
        Logger.warn(TAG, "EventTimeout ocmdId:" + this.cmdId + ", cmdId:" + cmdId + ", hasCode:" + getDebugName());
        if (callback != null) {
            callback.onEventTimeout(cmdId);
        }
    }

    @Override
    public boolean isContinueOnDisconnected() {
        return false;
    }

    @Override
    public void handleBleDisconnected() {

    }

    /**
     * Returns false before initialize; otherwise returns the protocol's isDataSecretSupported
     * result, which is distinct from the isSecretSupported check in isReady.
     */
    public boolean isConnected() {
        if (protocol == null) {
            return false;
        } else {
            return protocol.isDataSecretSupported();
        }
    }

    public boolean isReady() {
        if (protocol == null) {
            return false;
        } else {
            return protocol.isSecretSupported();
        }
    }

    /**
     * Passes both values to startDataReception; does nothing without a protocol.
     */
    public void configure(int param, int value) {
        if (protocol == null) {
            return;
        }
        protocol.startDataReception(param, value);
    }

    public void notifyEventRemove(int cmdId) {
        if (callback != null) {
            callback.onEventRemove(cmdId);
        }
    }

    @Override
    public void onWriteFailure(byte[] bytes, int status) {
        Logger.warn(TAG, "WriteFail：" + getEventName() + " s:" + status);
    }

    @Override
    public void onWriteSuccess(byte[] bytes) {
        LogWrapper.logDebug(logTag, "onWriteSuccess--- getCmdId =" + Integer.toHexString(getCmdId()) + ", cmd: " + ByteUtils.bytesToSpacedHex(bytes));

    }

    @Override
    public void onWriteTimeout(byte[] bytes) {
        Logger.warn(TAG, "WriteTimeout：" + getEventName() + ", cmd: " + ByteUtils.bytesToSpacedHex(bytes));
    }

    public void notifyStateChange(int state) {
        if (callback != null) {
            callback.onEventStateChange(state);
        }
    }

    public void sendCmd(int i, int i2, byte[] datas) {
        sendCmdInternal(i, i2, datas, false);
    }

    /**
     * When babk is true the write goes through writeDataWithCallback with this object, so the
     * onWrite methods below fire; when false, writeData is used with no callback. Does nothing
     * while protocol is null.
     */
    public void sendCmdInternal(int i, int i2, byte[] datas, boolean babk) {
        if (protocol == null) {
            return;
        }
        if (babk) {
            protocol.writeDataWithCallback(i, i2, datas, this);
        } else {
            protocol.writeData(i, i2, datas);
        }
    }

    @Override
    public void release() {
        // Only the key and the lifecycle link are dropped; protocol, callback and device stay set.
        secreteKey = null;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    @Override
    public void setData(int cmdId, Object... args) {
        this.cmdId = cmdId;
        // Stores the varargs array as passed, without copying it.
        this.args = args;
    }

    @Override
    public void sendAck2Ble() {
        LogWrapper.logDebug(logTag, "sendAck2Ble ==");
    }

    @Override
    public void setSecreteKey(byte[] secreteKey) {
        this.secreteKey = secreteKey;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
