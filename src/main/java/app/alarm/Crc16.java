package app.alarm;

public class Crc16 {

    /**
     * CRC-16 with polynomial 0x1021 and initial value 0; the result is also printed as hex.
     */
    public static int crc16(byte[] bytes) {

        // Starts from zero and feeds bits most significant first with no final XOR; a different
        // seed or bit order would change every checksum.
        int crc = 0x0000;
        int polynomial = 0x1021;

        for (byte b : bytes) {
            for (int i = 0; i < 8; i++) {
                boolean c15 = ((b >> (7 - i) & 1) == 1);
                boolean v15 = ((crc >> 15 & 1) == 1);
                // The shift can carry past bit 15, so upper bits are cleared only once after the
                // loop rather than per step.
                crc <<= 1;
                if (c15 ^ v15) {
                    crc ^= polynomial;
                }
            }
        }

        // Only the low 16 bits are returned, so the result is always in 0..0xFFFF.
        crc &= 0xffff;
        String hexString = Integer.toHexString(crc).toUpperCase();
        System.out.println(hexString);
        return crc;
    }


}
