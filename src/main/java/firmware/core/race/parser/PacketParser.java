/*
 * Reads fields of a raw packet at fixed offsets: the length from bytes 4 and 5, the flag from byte
 * 1 and the payload from byte 8 to the end.
 */
package firmware.core.race.parser;

import firmware.core.util.ByteUtil;

import java.util.Arrays;

public class PacketParser {

    public static int getLength(byte[] bytes) {
        return ByteUtil.bytesToU16(bytes[5], bytes[4]);
    }

    public static byte getFlagByte(byte[] bytes) {
        return bytes[1];
    }

    public static byte[] getPayload(byte[] bytes) {
        return Arrays.copyOfRange(bytes, 8, bytes.length);
    }

    /**
     * Events 0x900 and 0x901 carry their status at offset 8, all others at offset 6.
     */
    public static byte getStatusByte(int eventId, byte[] bytes) {
        if (eventId == 0x900 || eventId == 0x901)
            return bytes[8];
        else
            return bytes[6];
    }
}
