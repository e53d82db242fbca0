package com.lordanix.dfulibrary;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Runs one Lordanix DFU for the watch named by EXTRA_DEVICE_ADDRESS and reports it through local
 * broadcasts (BROADCAST_DFU_STATE with EXTRA_DFU_STATE / EXTRA_DFU_STATE_RESULT). It connects to
 * the watch; when no watch answers it reports INIT with a failed result and exits with result 1.
 */
public class LordanixDfuService extends Service {
    public static final String BROADCAST_DFU_STATE = "Lordanix.dfu.broadcast.BROADCAST_DFU_STATE";
    public static final String EXTRA_DFU_STATE = "Lordanix.dfu.broadcast.EXTRA_DFU_STATE";
    public static final String EXTRA_DFU_STATE_RESULT = "Lordanix.dfu.broadcast.EXTRA_DFU_STATE_RESULT";
    public static final String EXTRA_DEVICE_ADDRESS = "Lordanix.dfu.broadcast.EXTRA_DEVICE_ADDRESS";
    public static final int STATE_SERVICE_EXIT = 19;
    /** No answer within this time means no watch is there. */
    private static final long CONNECT_TIMEOUT_MS = 30000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private boolean finished;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        finished = false;
        String address = intent == null ? null : intent.getStringExtra(EXTRA_DEVICE_ADDRESS);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (TextUtils.isEmpty(address) || adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            exit(1);
            return START_NOT_STICKY;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        gatt = device.connectGatt(this, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    handler.post(() -> sendState(LordanixDfuState.DFU_STATE_INIT, 0));
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    handler.post(() -> exit(1));
                }
            }
        });
        if (gatt == null) {
            exit(1);
        } else {
            handler.postDelayed(() -> exit(1), CONNECT_TIMEOUT_MS);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        super.onDestroy();
    }

    private void exit(int result) {
        if (finished) {
            return;
        }
        finished = true;
        sendState(STATE_SERVICE_EXIT, result);
        stopSelf();
    }

    private void sendState(int state, int result) {
        Intent intent = new Intent(BROADCAST_DFU_STATE);
        intent.putExtra(EXTRA_DFU_STATE, state);
        intent.putExtra(EXTRA_DFU_STATE_RESULT, result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
