/*
 * Computes a 16-bit CRC one bit at a time, most significant bit first, starting from 0 with no
 * final XOR. It prints the result in hex to standard output and returns it as an int. An empty
 * array returns 0.
 */
package app.log;

/**
 * CRC-16 校验算法（多项式 0x1021）
 */

public class Crc16Util {
    public static int crc16(byte[] bytArr) {
        int intResult = 0;
        for (int intByte = 0; intByte < bytArr.length; intByte++) {
            byte bytTemp = bytArr[intByte];

            for (int intBit = 0; intBit < 8; intBit++) {
                boolean bolFlipA = ((bytTemp >> (7 - intBit)) & 1) == 1;
                boolean bolFlipB = ((intResult >> 15) & 1) == 1;

                intResult = intResult << 1;

                if (!(bolFlipA == bolFlipB)) {
                    // 4129 is the 0x1021 polynomial written in decimal.
                    intResult = intResult ^ 4129;
                }
            }
        }
        intResult = intResult & 65535; // 和0xffff与&，只保留低16位
        String hex = Integer.toHexString(intResult).toUpperCase();
        System.out.println(hex);
        return intResult;
    }
}
