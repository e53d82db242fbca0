// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in connects to the device by its address
// over the phone's GATT and writes the image to the device's image characteristics in packets.
package com.realsil.sdk.dfu.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.UUID;

/**
 * One image transfer: connect to the address (no answer within CONNECT_TIMEOUT_MS fails), find
 * IMAGE_SERVICE, then write to IMAGE_CONTROL the start (OP_START and the image length, 4 bytes
 * little endian), the image to IMAGE_DATA in packets of the MTU, and OP_END; each write goes out
 * when the device has taken the one before. Progress counts the bytes taken; 100 is reported once
 * the device has taken the end.
 */
public class GattDfuAdapter extends DfuAdapter {
    public static final UUID IMAGE_SERVICE = UUID.fromString("000010ff-3c17-d293-8e48-14fe2e4da212");
    public static final UUID IMAGE_CONTROL = UUID.fromString("000011ff-3c17-d293-8e48-14fe2e4da212");
    public static final UUID IMAGE_DATA = UUID.fromString("000012ff-3c17-d293-8e48-14fe2e4da212");
    public static final byte OP_START = 1;
    public static final byte OP_END = 2;
    private static final long CONNECT_TIMEOUT_MS = 10000L;
    private static final int MTU = 247;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable connectTimeout = () -> fail(ERROR_CONNECT_FAILED);
    private DfuHelperCallback callback;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic control;
    private BluetoothGattCharacteristic data;
    private int packetSize = 20;
    private byte[] image;
    private int sent = -1;
    private boolean ended;

    GattDfuAdapter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GattDfuAdapter getInstance(Context context) {
        return new GattDfuAdapter(context);
    }

    public boolean initialize(DfuHelperCallback callback) {
        this.callback = callback;
        handler.post(() -> {
            if (this.callback != null) {
                this.callback.onStateChanged(STATE_INIT_OK);
            }
        });
        return true;
    }

    /** Connects to the device at the address; STATE_PREPARED follows when it offers its image service. */
    public boolean connectDevice(ConnectParams params) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || params.address == null || !BluetoothAdapter.checkBluetoothAddress(params.address)) {
            handler.post(() -> fail(ERROR_CONNECT_FAILED));
            return false;
        }
        gatt = adapter.getRemoteDevice(params.address).connectGatt(context, false, gattCallback);
        if (gatt == null) {
            handler.post(() -> fail(ERROR_CONNECT_FAILED));
            return false;
        }
        handler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS);
        return true;
    }

    public OtaDeviceInfo getOtaDeviceInfo(int mode) {
        return new OtaDeviceInfo(0);
    }

    /** Sends the image at the config's file path to the prepared device. */
    public boolean startOtaProcedure(DfuConfig config) {
        if (data == null) {
            handler.post(() -> fail(ERROR_CONNECT_FAILED));
            return false;
        }
        try {
            image = Files.readAllBytes(Paths.get(config.getFilePath()));
        } catch (IOException | RuntimeException e) {
            handler.post(() -> fail(ERROR_TRANSFER_FAILED));
            return false;
        }
        sent = -1;
        ended = false;
        int n = image.length;
        handler.post(() -> write(control, new byte[]{OP_START, (byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24)}));
        return true;
    }

    /** Stops the transfer; one still open is reported as failed. */
    public void abort() {
        handler.removeCallbacksAndMessages(null);
        if (gatt != null) {
            fail(ERROR_TRANSFER_FAILED);
        }
    }

    // The device took the last write: send the next packet, or the end after the last one.
    private void next() {
        if (ended) {
            close();
            report(100);
            return;
        }
        sent = sent < 0 ? 0 : Math.min(image.length, sent + packetSize);
        if (sent > 0) {
            report((int) (sent * 99L / Math.max(1, image.length)));
        }
        if (sent < image.length) {
            write(data, Arrays.copyOfRange(image, sent, Math.min(image.length, sent + packetSize)));
        } else {
            ended = true;
            write(control, new byte[]{OP_END});
        }
    }

    @SuppressWarnings("deprecation")
    private void write(BluetoothGattCharacteristic c, byte[] value) {
        if (gatt == null) {
            return;
        }
        c.setValue(value);
        if (!gatt.writeCharacteristic(c)) {
            fail(ERROR_TRANSFER_FAILED);
        }
    }

    private void report(int progress) {
        if (callback != null) {
            callback.onProgressChanged(new DfuProgressInfo(progress));
        }
    }

    private void fail(int error) {
        handler.removeCallbacks(connectTimeout);
        close();
        if (callback != null) {
            callback.onError(error, 0);
        }
    }

    private void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                handler.post(g::discoverServices);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && gatt == g) {
                handler.post(() -> fail(data == null ? ERROR_CONNECT_FAILED : ERROR_TRANSFER_FAILED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(IMAGE_SERVICE);
            if (service == null) {
                handler.post(() -> fail(ERROR_CONNECT_FAILED));
                return;
            }
            control = service.getCharacteristic(IMAGE_CONTROL);
            data = service.getCharacteristic(IMAGE_DATA);
            handler.post(() -> g.requestMtu(MTU));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                packetSize = mtu - 3;
            }
            handler.post(() -> {
                handler.removeCallbacks(connectTimeout);
                if (callback != null) {
                    callback.onStateChanged(STATE_PREPARED);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (g != gatt) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                handler.post(() -> fail(ERROR_TRANSFER_FAILED));
            } else {
                handler.post(GattDfuAdapter.this::next);
            }
        }
    };
}
