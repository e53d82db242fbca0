package com.lordanix.dfulibrary;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Lordanix DFU library's service (the vendor's library is not served): runs one
 * DFU for the watch named by EXTRA_DEVICE_ADDRESS and reports it through local broadcasts
 * (BROADCAST_DFU_STATE with EXTRA_DFU_STATE / EXTRA_DFU_STATE_RESULT, progress as state 20 with
 * EXTRA_PROGRESS). It connects to the watch, finds its serial service (LordanixDfuEx), reports
 * INIT, then sends each image given (init, hcpu, then res and font when given): to the configure
 * characteristic a start (1, the image's index, its length as 4 bytes little endian), the image to
 * the data characteristic in packets of the MTU, and an end (2, the index); each write goes out
 * when the watch took the last. It exits with result 0 when all are sent, 1 otherwise.
 */
public class LordanixDfuService extends Service {
    public static final String BROADCAST_DFU_STATE = "Lordanix.dfu.broadcast.BROADCAST_DFU_STATE";
    public static final String EXTRA_DFU_STATE = "Lordanix.dfu.broadcast.EXTRA_DFU_STATE";
    public static final String EXTRA_DFU_STATE_RESULT = "Lordanix.dfu.broadcast.EXTRA_DFU_STATE_RESULT";
    public static final String EXTRA_DEVICE_ADDRESS = "Lordanix.dfu.broadcast.EXTRA_DEVICE_ADDRESS";
    public static final String EXTRA_PROGRESS = "Lordanix.dfu.broadcast.EXTRA_PROGRESS";
    /** The image paths, in the order they are sent; the image's index here is its index on the watch. */
    public static final String[] IMAGE_PATHS = {"Lordanix.dfu.broadcast.INIT_FILE_PATH",
            "Lordanix.dfu.broadcast.INIT_HCPU_PATH", "Lordanix.dfu.broadcast.INIT_RES_PATH",
            "Lordanix.dfu.broadcast.INIT_FONT_PATH"};
    public static final byte OP_START = 1;
    public static final byte OP_END = 2;
    public static final int STATE_SERVICE_EXIT = 19;
    public static final int STATE_PROGRESS = 20;
    /** No answer within this time means no watch is there. */
    private static final long CONNECT_TIMEOUT_MS = 30000L;
    private static final int MTU = 247;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable connectTimeout = () -> exit(1);
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic configure;
    private BluetoothGattCharacteristic data;
    private boolean finished;
    private final List<Integer> indexes = new ArrayList<>();
    private final List<byte[]> images = new ArrayList<>();
    private int current;
    /** Bytes of the current image sent, -1 before its start. */
    private int sent;
    private boolean ended;
    private long total;
    private long done;
    private int packetSize = 20;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        finished = false;
        String address = intent == null ? null : intent.getStringExtra(EXTRA_DEVICE_ADDRESS);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (TextUtils.isEmpty(address) || adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)
                || !readImages(intent)) {
            exit(1);
            return START_NOT_STICKY;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        gatt = device.connectGatt(this, false, callback);
        if (gatt == null) {
            exit(1);
        } else {
            handler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS);
        }
        return START_NOT_STICKY;
    }

    private boolean readImages(Intent intent) {
        indexes.clear();
        images.clear();
        total = 0;
        done = 0;
        current = 0;
        sent = -1;
        ended = false;
        for (int i = 0; i < IMAGE_PATHS.length; i++) {
            String path = intent.getStringExtra(IMAGE_PATHS[i]);
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            try {
                byte[] image = Files.readAllBytes(Paths.get(path));
                indexes.add(i);
                images.add(image);
                total += image.length;
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
        return !images.isEmpty();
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

    // The watch took the last write: the next packet, the image's end, or the next image's start.
    private void next() {
        byte[] image = images.get(current);
        int index = indexes.get(current);
        if (ended) {
            current++;
            sent = -1;
            ended = false;
            if (current == images.size()) {
                exit(0);
                return;
            }
            image = images.get(current);
            index = indexes.get(current);
        }
        if (sent < 0) {
            sent = 0;
            int n = image.length;
            write(configure, new byte[]{OP_START, (byte) index, (byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24)});
        } else if (sent < image.length) {
            int to = Math.min(image.length, sent + packetSize);
            byte[] packet = Arrays.copyOfRange(image, sent, to);
            done += to - sent;
            sent = to;
            sendProgress((int) (done * 100 / Math.max(1, total)));
            write(data, packet);
        } else {
            ended = true;
            write(configure, new byte[]{OP_END, (byte) index});
        }
    }

    @SuppressWarnings("deprecation")
    private void write(BluetoothGattCharacteristic c, byte[] value) {
        if (gatt == null) {
            return;
        }
        c.setValue(value);
        if (!gatt.writeCharacteristic(c)) {
            exit(1);
        }
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                handler.post(g::discoverServices);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                handler.post(() -> exit(1));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(UUID.fromString(LordanixDfuEx.SERIAL_TRAM_SERVICE));
            if (service == null) {
                handler.post(() -> exit(1));
                return;
            }
            configure = service.getCharacteristic(UUID.fromString(LordanixDfuEx.SERIAL_TRAM_CONFIGURE));
            data = service.getCharacteristic(UUID.fromString(LordanixDfuEx.SERIAL_TRAM_DATA));
            handler.post(() -> g.requestMtu(MTU));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                packetSize = mtu - 3;
            }
            handler.post(() -> {
                handler.removeCallbacks(connectTimeout);
                sendState(LordanixDfuState.DFU_STATE_INIT, 0);
                next();
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (g != gatt) {
                return;
            }
            handler.post(status == BluetoothGatt.GATT_SUCCESS ? LordanixDfuService.this::next : () -> exit(1));
        }
    };

    private void exit(int result) {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        sendState(STATE_SERVICE_EXIT, result);
        stopSelf();
    }

    private void sendProgress(int percent) {
        Intent intent = new Intent(BROADCAST_DFU_STATE);
        intent.putExtra(EXTRA_DFU_STATE, STATE_PROGRESS);
        intent.putExtra(EXTRA_PROGRESS, percent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendState(int state, int result) {
        Intent intent = new Intent(BROADCAST_DFU_STATE);
        intent.putExtra(EXTRA_DFU_STATE, state);
        intent.putExtra(EXTRA_DFU_STATE_RESULT, result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
