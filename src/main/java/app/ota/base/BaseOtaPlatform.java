/*
 * Shared base for the OTA platforms. initialize copies the device address, file path and callback
 * out of a BaseOtaEntity, startUpdate starts listening for Bluetooth adapter state changes, and
 * release clears it all. The notify methods forward events to the OtaCallback only when one is
 * set. The success and failure paths also remove the Bluetooth listener, so a run that ends either
 * way leaves it unregistered. bindApplication and onBluetoothStateChanged are empty hooks for
 * subclasses.
 */
package app.ota.base;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.caldatro.ota.core.BaseOtaEntity;
import com.caldatro.ota.core.IOtaPlatform;
import com.caldatro.ota.core.OtaCallback;

import java.util.Objects;

/**
 * OTA基类, 有关OTA的平台可继承
 *
 *
 */
public class BaseOtaPlatform implements IOtaPlatform {

    public Context context;// OTA上下文
    public BaseOtaEntity otaEntity;// OTA信息
    public String otaFilePath;// OTA文件路径
    public String deviceAddress;// 要升级的设备的蓝牙地址
    public OtaCallback callback;// 回调
    public boolean receiverRegistered;// 蓝牙状态是否注册过
    /**
     * Passes only ACTION_STATE_CHANGED broadcasts on to onBluetoothStateChanged, with -1 when the
     * intent carries no EXTRA_STATE.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int currentState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                onBluetoothStateChanged(currentState);
            }
        }
    };



    public void bindApplication(Context context) {

    }

    public void onBluetoothStateChanged(int bluetoothState) {

    }

    public void notifyStateChange(int state) {
        if (callback != null) {
            callback.onStateChange(state);
        }
    }

    /**
     * Failure ends the run, so the Bluetooth listener is removed after the callback; subclass
     * overrides call this to keep that cleanup.
     */
    public void notifyFailure(int state, Throwable t) {
        if (callback != null) {
            callback.onFailure(state, t);
        }
        unregisterStateReceiver();
    }

    public void notifyProgress(float percentage) {
        if (callback != null) {
            callback.onProgress(percentage);
        }
    }

    public void notifySuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
        unregisterStateReceiver();
    }

    public void notifyInitialize() {
        if (callback != null) {
            callback.initialize();
        }
    }

    /**
     * 监听蓝牙变化
     */
    public final void registerStateReceiver() {
        // Does nothing before initialize has set context; receiverRegistered stops repeated calls
        // from registering the same receiver twice.
        if (context == null) {
            return;
        }
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(stateReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    /**
     * 取消蓝牙变化监听
     */
    public final void unregisterStateReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch lets this run after success, failure and release alike, and the
        // flag is reset either way.
        try {
            if (context != null && stateReceiver != null) {
                context.unregisterReceiver(stateReceiver);
            }
        } catch (Exception e) {
            // ignore
        }
        receiverRegistered = false;
    }

    @Override
    public void initialize(BaseOtaEntity otaEntity, OtaCallback callback) {
        // A null entity throws NullPointerException with this message; callback may be null
        // because each notify method checks it.
        Objects.requireNonNull(otaEntity, "otaEntity is null");
        context = otaEntity.context;
        this.otaEntity = otaEntity;
        otaFilePath = otaEntity.otaFilePath;
        deviceAddress = otaEntity.otaDeviceAddress;
        this.callback = callback;
    }

    @Override
    public void release() {
        unregisterStateReceiver();
        otaEntity = null;
        otaFilePath = null;
        deviceAddress = null;
        callback = null;
        stateReceiver = null;
    }

    @Override
    public void startUpdate() {
        registerStateReceiver();
    }
}
