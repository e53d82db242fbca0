/*
 * Android service that clients bind to in-process. It hands back a LocalBinder whose fields point
 * at the service object itself, so callers use it directly. Through it, callers register or remove
 * connection-state listeners and call connectBleDevice. The one-argument connectBleDevice forwards
 * with auto-connect set to false.
 */
package com.caldatro.lib_bluetooth.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.lib_bluetooth.bean.BleDataInfo;
import com.caldatro.alnovan.service.callback.IConnectStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BleComServiceImpl extends Service{
    private static final String TAG = "ys_ble";

    public static final String ACTION_DO_TASK = "do.task";
    public static final String ACTION_STOP_TASK = "stop.task";
    public static final  int REQUEST_CODE_ALARM = 1;    // 闹钟执行请求码
    /**
     * 10 000 ms.
     */
    private static final int INTERVAL = 1000 * 10;  // 间隔10秒时间

    private LocalBinder mBinder;

    private final int NOTIFICATION_ID = 19;     //通知ID


    private long lastTime = 0;
    private boolean isAutoConnect = true;

    //连接状态变化的监听
    private List<IConnectStateChangeListener> listeners = new ArrayList<>();

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeConnectStateChangeListener(IConnectStateChangeListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * The contains check keeps each listener at most once, so a listener added twice is dropped by
     * a single removal.
     */
    public void addConnectStateChangeListener(IConnectStateChangeListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The binder exists only after onCreate, so a bind before that would receive null.
        return mBinder != null ? mBinder : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "onCreate");
        mBinder = new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy");
    }

    public class LocalBinder extends Binder {

        /**
         * Both fields hold the same enclosing service instance.
         */
        public final BleComServiceImpl service = BleComServiceImpl.this;

        public BleComServiceImpl owner = BleComServiceImpl.this;

    }

    public void connectBleDevice(BleDataInfo device) {
        connectBleDevice(device, false);
    }

    public void connectBleDevice(BleDataInfo device, boolean isAutoConnect) {


    }
}
