/*
 * Parses a found device's hex string into header fields and decides whether the device may be
 * bound. onDeviceFound lets the base class record the device first, then parseHeader fills pType,
 * pId, the received checksum, device type, status and MAC suffix and recomputes a checksum over
 * five bytes. A string that fails to parse leaves pId at 0. isPaired then combines the two
 * checksums, pId and a database lookup of bound devices.
 */
package app.bluetooth.pairing;

import android.bluetooth.BluetoothDevice;

import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import app.ble.BleDataBase;
import app.log.ByteUtils;
import app.log.LogWrapper;

import java.util.List;

public class DeviceBindingChecker extends BleDataBase {
    public static final String TAG = "a";
    /**
     * Compared with receivedChecksum in isPaired; both stay 0 until parseHeader runs, and pId also
     * stays 0, so an unparsed instance is never accepted.
     */
    public int calculatedChecksum;
    public int deviceStatus;
    public int deviceType;
    public String macSuffix;
    public int receivedChecksum;

    public DeviceBindingChecker() {
        LogWrapper.logDebug(TAG, "init====");
        this.ready = true;
    }

    @Override
    public boolean isPaired() {
        // Usable only when the parsed checksum matches the computed one, pId is non-zero and no
        // other type-2 device is already bound.
        if (this.receivedChecksum != this.calculatedChecksum || this.pId == 0) return false;
        return !hasOtherBoundDevice();
    }

    @Override
    public void onDeviceFound(String dataString, BluetoothDevice bluetoothDevice, String extra) {
        super.onDeviceFound(dataString, bluetoothDevice, extra);
        try {
            parseHeader(dataString, 0);
        } catch (Exception ignored) {
            // Zeroing pId makes isPaired return false even when some fields were set before the
            // exception.
            this.pId = 0;
        }
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    /**
     * Queries every bound-device row on each call; a null or empty list gives false. It returns
     * true on the first type-2 row whose address differs from this device's, so finding the
     * already-bound device again does not block it.
     */
    public final boolean hasOtherBoundDevice() {
        List<BoundedDeviceTable> all = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getAll();
        if (all == null || all.size() == 0) return false;
        for (BoundedDeviceTable boundedDeviceTable : all) {
            if (boundedDeviceTable.getType() == 2 && !boundedDeviceTable.getAddress().equals(this.address)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads fixed two-character hex fields from start, then a twelve-character MAC suffix; a short
     * string throws, and onDeviceFound swallows that.
     */
    public void parseHeader(String hex, int start) {
        // Character layout from start: 0-1 specificValue, 2-3 pType, 4-5 pId, 6-7 received
        // checksum, 8-9 device type, 10-11 status, 12-23 MAC suffix. Each two-character field is
        // one byte.
        int prefixEnd = start + 2;
        this.specificValue = hex.substring(start, prefixEnd);
        int flagAEnd = prefixEnd + 2;
        this.pType = ByteUtils.hexStringToInt(hex.substring(prefixEnd, flagAEnd));
        int flagBEnd = flagAEnd + 2;
        this.pId = ByteUtils.hexStringToInt(hex.substring(flagAEnd, flagBEnd));
        int checksumEnd = flagBEnd + 2;
        this.receivedChecksum = ByteUtils.hexStringToInt(hex.substring(flagBEnd, checksumEnd));
        int typeEnd = checksumEnd + 2;
        this.deviceType = ByteUtils.hexStringToInt(hex.substring(checksumEnd, typeEnd));
        int statusEnd = typeEnd + 2;
        this.deviceStatus = ByteUtils.hexStringToInt(hex.substring(typeEnd, statusEnd));
        this.macSuffix = hex.substring(statusEnd, statusEnd + 12);
        // Requires device to be set already, which super.onDeviceFound is relied on to do.
        this.address = this.device.getAddress();
        this.calculatedChecksum = 0;
        // Offset 8 counts from the start of the string, not from start. With start 0, as
        // onDeviceFound passes, the sum covers device type, status and the first three MAC-suffix
        // bytes.
        int offset = 8;
        // 从第 8 个字符起累加 5 个字节，结果取低 8 位作为校验和
        for (int count = 0; count < 5; count++) {
            int sum = this.calculatedChecksum;
            int next = offset + 2;
            this.calculatedChecksum = sum + ByteUtils.hexStringToInt(hex.substring(offset, next));
            // Masking at each step gives the same result as masking once at the end. For example,
            // bytes 10 20 30 40 F0 sum to 0x190, which is kept as 0x90.
            this.calculatedChecksum &= 255;
            offset = next;
        }
    }
}
