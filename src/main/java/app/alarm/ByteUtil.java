/*
 * Converts four-byte arrays to and from ints in both byte orders, formats bytes as spaced hex
 * text, sums unsigned bytes over a range, and parses hex text into an int. The methods are
 * independent static helpers. They share only the hexDigits table, and hexStringToInt calls
 * hexCharToInt once per character.
 */
package app.alarm;

public class ByteUtil {

    public static int bytesToIntBigEndian(byte[] bytes) {
        // bytes[0] is the most significant byte, and masking each byte with 0xFF stops sign
        // extension, so {0x12,0x34,0x56,0x78} gives 0x12345678. An array shorter than four bytes
        // throws ArrayIndexOutOfBoundsException, and any bytes after index 3 are ignored.
        return (bytes[3] & 0xFF) |
                ((bytes[2] & 0xFF) << 8) |
                ((bytes[1] & 0xFF) << 16) |
                ((bytes[0] & 0xFF) << 24);
    }

    public static int bytesToIntLittleEndian(byte[] bytes) {
        // This is the mirror of the big-endian read, with bytes[0] as the least significant byte,
        // so {0x78,0x56,0x34,0x12} gives 0x12345678.
        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }

    public static final char[] hexDigits =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHexString(byte[] b) {
        if (b == null) {
            return null;
        }

        // Each byte takes three chars, two hex digits and a space, so the string keeps a trailing
        // space: {0x0A, 0xFF} becomes "0A FF ".
        char[] chars = new char[b.length * 3];
        for (int i = 0; i < b.length; i++) {
            // The mask turns the byte into 0..255, so bi >>> 4 and bi & 0xF both index hexDigits
            // within 0..15.
            int bi = 0xFF & b[i];
            int t = i * 3;
            chars[t + 0] = hexDigits[bi >>> 4];
            chars[t + 1] = hexDigits[bi & 0xF];
            chars[t + 2] = ' ';
        }
        return new String(chars);
    }

    public static int sumBytes(byte[] values, int index, int length) {
        int result = 0;
        if (values != null) {
            // The range must end within the array; a range past the last byte, or a null array,
            // sums to 0.
            if ((index + length) <= values.length) {
                for (int i = index; i < index + length; i++) {
                    // Each byte is added as unsigned, so 0xFF counts as 255 rather than -1.
                    result += values[i] & 0xFF;
                }
            }
        }
        return result;
    }

    /**
     * 十六进制字符转为 int 类型
     *
     * @param hex hex character
     * @return int number
     */
    public static int hexCharToInt(char hex) {
        switch (hex) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                return Integer.parseInt(String.valueOf(hex));
            case 'a':
            case 'A':
                return 10;
            case 'b':
            case 'B':
                return 11;
            case 'c':
            case 'C':
                return 12;
            case 'd':
            case 'D':
                return 13;
            case 'e':
            case 'E':
                return 14;
            case 'f':
            case 'F':
                return 15;
            default:
                // Any non-hex character maps to -1, which hexStringToInt checks for.
                return -1;
        }
    }

    /**
     * 将十六进制字符串转为 int 类型
     *
     * @param hex 十六进制字符串
     * @return 转换后的 int 值
     */
    public static int hexStringToInt(String hex) {

        // A leading "0x" or "0X" is stripped. A null argument throws NullPointerException here,
        // and an empty string after stripping returns 0.
        hex = hex.toLowerCase().startsWith("0x") ? hex.substring(2) : hex;

        /*将十六进制字符串转换成字符数组*/
        char[] chars = hex.toCharArray();
        int result = 0;
        // Digits accumulate most significant first, so "1F" gives 1*16+15 = 31. More than eight
        // digits wrap around in int arithmetic.
        for (int i = 0; i < chars.length; i++) {
            // One invalid character anywhere makes the whole result 0, so "0x1G" and "0" return
            // the same value.
            if (hexCharToInt(chars[i]) == -1) {
                result = 0;
                return result;
            }
            /*将每个字符转换成int值，并且对应上它所在的位置*/
            result = result * 16 + hexCharToInt(chars[i]);

        }
        return result;
    }

    /**
     * byte 转为无符号 int
     */
    public static int unsignedByte(byte value) {
        return value & 0xFF;
    }

    public static byte[] intToBytesLittleEndian(int number) {
        return new byte[]{(byte) (number & 0xFF),
                (byte) ((number >> 8) & 0xFF),
                (byte) ((number >> 16) & 0xFF),
                (byte) ((number >> 24) & 0xFF)};
    }
}
