// Stand-in for the body-fat scale, a device: it advertises as the scale does, through Robolectric's
// Bluetooth LE scan shadows, to the scans the app runs. Its adverts carry its name and manufacturer
// data under id 0x534C: 3C, type 3, pid 1, its MAC and a six-byte packet (a big-endian word, the
// packet's type, unit kg and a checksum, all XOR 0xA0). A weighing is three packets: the start, the
// steady weight in grams and the impedance in ohm, each advertised more than once, 200 ms apart.
package stubs.scale;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

public final class StandInScale {
    public static final String NAME = "Alnovan HS01B";
    /** The time between two adverts, on the app's clock. */
    private static final long ADVERT_INTERVAL_MS = 200;

    private final BluetoothDevice device;

    public StandInScale(String mac) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    /**
     * Someone steps on the scale: it starts, holds the steady weight and measures the impedance,
     * repeating each advert while it holds that state.
     */
    public void weigh(int grams, int ohm) {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) return; // a phone with Bluetooth off hears no advert
        for (byte[] packet : new byte[][]{packet(0, 0xAD), packet(0x80000000 | grams, 0xAD), packet(ohm << 16, 0xA6)}) {
            advertise(packet);
            advertise(packet);
        }
    }

    private static byte[] packet(int word, int type) {
        byte[] b = {(byte) (word >>> 24), (byte) (word >>> 16), (byte) (word >>> 8), (byte) word, (byte) type, 0};
        int sum = 0;
        for (int i = 0; i < 5; i++) sum += b[i] & 0xff;
        b[5] = (byte) (sum & 0x1f);
        for (int i = 0; i < 6; i++) b[i] ^= (byte) 0xA0;
        return b;
    }

    private void advertise(byte[] packet) {
        byte[] name = NAME.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(name.length + 1);
        adv.write(0x09); // complete local name
        adv.write(name, 0, name.length);
        adv.write(3 + 3 + 6 + packet.length);
        adv.write(0xFF); // manufacturer specific data, id 0x534C
        adv.write(0x4C);
        adv.write(0x53);
        adv.write(0x3C);
        adv.write(3);
        adv.write(1);
        for (String part : device.getAddress().split(":")) adv.write(Integer.parseInt(part, 16));
        adv.write(packet, 0, packet.length);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv.toByteArray()), -55,
                SystemClock.elapsedRealtimeNanos());
        var scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ADVERT_INTERVAL_MS));
    }
}
