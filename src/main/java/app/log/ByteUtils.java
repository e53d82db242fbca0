/*
 * Static helpers that convert between bytes, ints, longs and hex text, sum and XOR-mask byte
 * arrays, round floats through BigDecimal, and estimate step length and energy from height, step
 * count, weight, sex and age range. The hex encoders share unsignedByte and HEX_CHARS.
 * hexStringToInt builds on hexCharToInt, and kmToMiles and divideFloat build on roundFloat.
 * calcEnergy reuses calcStepLength. calcStepLength also reads the app-wide distance unit from
 * DistanceUtils; no other method depends on anything but its arguments.
 */
package app.log;

import app.device.util.DistanceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ByteUtils {

    /**
     * byte转无符号int
     */
    public static int unsignedByte(byte b) {
        // Masking with 0xFF undoes sign extension, so a byte of -1 yields 255; the result is
        // always in 0..255.
        return b & 0xFF;
    }

    /**
     * 大端模式，高字节在前，低字节在后
     *
     * @param src byte[] data
     * @return int value
     */
    public static int bytesToIntBigEndian(byte[] src) {
        // Needs at least four bytes and reads only the first four; src[0] becomes the top 8 bits,
        // so {0x12,0x34,0x56,0x78} gives 0x12345678.
        return (src[3] & 0xFF) | ((src[2] & 0xFF) << 8) | ((src[1] & 0xFF) << 16) | ((src[0] & 0xFF) << 24);
    }

    /**
     * 小端模式，低字节在前，高字节在后
     *
     * @param src byte[] data
     * @return int value
     */
    public static int bytesToIntLittleEndian(byte[] src) {
        // Mirror of the big-endian reader: src[0] is the lowest byte, so {0x78,0x56,0x34,0x12}
        // also gives 0x12345678.
        return (src[0] & 0xFF) | ((src[1] & 0xFF) << 8) | ((src[2] & 0xFF) << 16) | ((src[3] & 0xFF) << 24);
    }

    /**
     * 大端表示，即高位字节在前，低位字节在后，这是人类最容易读懂的
     */
    public static byte[] intToBytesBigEndian(int value) {
        byte[] src = new byte[4];
        // Each shift brings the wanted byte into the low 8 bits before the mask, so 0x12345678
        // becomes {0x12,0x34,0x56,0x78}, the inverse of bytesToIntBigEndian.
        src[3] =  (byte) (value & 0xFF);
        src[2] =  (byte) ((value >> 8) & 0xFF);
        src[1] =  (byte) ((value >> 16) & 0xFF);
        src[0] =  (byte) ((value >> 24) & 0xFF);
        return src;
    }

    /**
     * 小端表示，高位字节在后，低位字节在前
     */
    public static byte[] intToBytesLittleEndian(int value) {
        byte[] src = new byte[4];
        // Same bytes as the big-endian writer in reverse order, so the result round-trips through
        // bytesToIntLittleEndian.
        src[0] =  (byte) (value & 0xFF);
        src[1] =  (byte) ((value >> 8) & 0xFF);
        src[2] =  (byte) ((value >> 16) & 0xFF);
        src[3] =  (byte) ((value >> 24) & 0xFF);
        return src;
    }

    /**
     * Uppercase digit table indexed by a nibble value 0..15, shared by both hex encoders.
     */
    public final static char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        // Empty input yields null here rather than an empty string, unlike bytesToSpacedHex.
        if (bytes == null || bytes.length == 0) {
            return null;
        } else {
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; ++i) {
                int value = unsignedByte(bytes[i]);
                // High nibble first: byte 0xA5 gives value 165, then HEX_CHARS[10] 'A' and
                // HEX_CHARS[5] '5'.
                chars[2 * i] = HEX_CHARS[value >>> 4];
                chars[2 * i + 1] = HEX_CHARS[value & 0xF];
            }
            return new String(chars);
        }
    }

    public static String bytesToSpacedHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else {
            // Three chars per byte, so the text ends with a trailing space: {0x01,0xFF} gives "01
            // FF " and an empty array gives an empty string.
            char[] chars = new char[bytes.length * 3];
            for (int i = 0; i < bytes.length; ++i) {
                int value = unsignedByte(bytes[i]);
                chars[3 * i] = HEX_CHARS[value >>> 4];
                chars[3 * i + 1] = HEX_CHARS[value & 0xF];
                chars[3 * i + 2] = ' ';
            }
            return new String(chars);
        }
    }

    public static String intArrayToString(int[] array) {
        if (array == null) {
            return null;
        } else {
            String text = "";
            for (int i = 0; i < array.length; ++i) {
                // Each element is followed by a space, so {1,2} gives "1 2 " and an empty array
                // gives an empty string.
                text += String.valueOf(array[i]) + " ";
            }
            return text;
        }
    }

    public static int hexCharToInt(char character) {
        // Any character outside 0-9, a-f and A-F matches neither branch and yields 0.
        int value = 0;
        if (character >= '0' && character <= '9') {
            value = Integer.parseInt(String.valueOf(character));
        } else if ((character >= 'a' && character <= 'f') || (character >= 'A'
                && character <= 'F')) {
            switch (character) {
                case 'a':
                case 'A':
                    value = 10;
                    break;
                case 'b':
                case 'B':
                    value = 11;
                    break;
                case 'c':
                case 'C':
                    value = 12;
                    break;
                case 'd':
                case 'D':
                    value = 13;
                    break;
                case 'e':
                case 'E':
                    value = 14;
                    break;
                case 'f':
                case 'F':
                    value = 15;
                    break;
                default:
            }
        }

        return value;
    }

    public static int hexStringToInt(String hexString) {
        int value;
        // The prefix check is case-insensitive, so both "0x1F" and "0X1F" are reduced to "1F".
        if (hexString.toLowerCase().startsWith("0x")) {
            hexString = hexString.substring(2);
        }

        char[] hexDigits = hexString.toCharArray();
        value = 0;

        for (int i = 0; i < hexDigits.length; ++i) {
            if (hexCharToInt(hexDigits[i]) == -1) {
                return 0;
            }

            // Each digit is weighted by 16 raised to its distance from the right end, so "1F"
            // gives 1*16 + 15*1 = 31; the compound assignment narrows the double sum back to int.
            value += hexCharToInt(hexDigits[i]) * Math.pow(16.0D, (double)
                    (hexDigits.length - i - 1));
        }
        return value;
    }

    public static byte[] hexStringToBytes(String hexString) {
        // Two hex characters per byte; an odd trailing character is ignored, so "0A1" yields a
        // single byte.
        int length = hexString.length() / 2;
        byte[] bytes = new byte[length];

        for (int i = 0; i < length; ++i) {
            // The two substrings are characters 2i and 2i+1, so "FF" decodes as 0xFF = 255, which
            // the byte cast turns into -1.
            bytes[i] = Byte.valueOf((byte) Integer.decode("0x" + hexString.substring(i * 2, (2 * i + 2)- 1) + hexString.substring(2 * i + 1, 2 * i + 2)).intValue());
        }
        return bytes;
    }

    /**
     * Bytes are added as unsigned values, so {0xFF, 0x01} over 0..2 sums to 256, not 0.
     */
    public static int sumBytes(byte[] array, int start, int end) {
        int sum = 0;
        // The guard tests end against the length, so ranges reaching the end of the array are
        // summed. The sum covers the range from start up to but not including
        // end.
        if (array != null && end <= array.length) {
            for (int i = start; i < end; ++i)
                sum += unsignedByte(array[i]);
        }
        return sum;
    }

    public static byte[] xorBytes(int factor, byte[] array) {
        if (array==null) {
            return null;
        } else {
            // The given array is changed in place and the same array is returned; only the low 8
            // bits of factor reach each byte, so a factor of 0x1FF acts like 0xFF.
            for (int i=0, length= array.length; i<length; i++) {
                array[i] = (byte) (array[i] ^ factor);
            }
            return array;
        }
    }

    @Deprecated
    public static int kgToPounds(float kg) {
        // Rounds to the nearest whole pound: 10 kg * 2.2046 = 22.046 gives 22.
        return Math.round(kg * 2.2046f);
    }

    public static float kmToMiles(float km){
        // The mile value is rounded to two decimals: 10 km * 0.62137 = 6.2137 gives 6.21.
        float miles = roundFloat(0.62137f * km, 2);
        return miles;
    }

    public static float roundFloat(float value, int n) {
        // new BigDecimal(float) takes the exact binary value of the float, so a value that prints
        // as an exact half can sit just below it and round down; divideFloat passes its operands
        // through Float.toString to work from the printed form instead.
        return new BigDecimal(value).setScale(n, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float divideFloat(float x, float y, int n) {
        // A zero divisor returns 0 instead of throwing.
        if (y==0) {
            return 0f;
        } else {
            // The quotient is first kept to 4 places and then rounded again to n, e.g. 1/3 with
            // n=2 gives 0.3333 and then 0.33.
            return roundFloat(new BigDecimal(Float.toString(x)).divide(new BigDecimal(Float.toString(y)), 4, RoundingMode.HALF_UP).floatValue(), n);
        }
    }

    //公英制都按一样的方法，公式，再做距离换算
    public static float calcStepLength(int height, int stepCount, boolean isMale, int ageRange, boolean supportImperial) {
        // The default coefficient covers ageRange 0 male; ageRange 0 female and ageRange 1 of
        // either sex override it, and any other ageRange keeps the default.
        float coefficient = 0.410267f;
        if (ageRange==0) {
            if (!isMale) {
                coefficient = 0.4151582f;
            }
        } else if (ageRange==1) {
            coefficient = (isMale ? 0.5461055f : 0.5047813f);
        }

        // Example: height 170, 10000 steps, default coefficient gives 10000*170*0.00001*0.410267 =
        // 6.974539, rounded to 6.97.
        float stepLength = roundFloat(stepCount*height*0.00001f*coefficient, 2);
        //最后根据是否支持公制 再去调整步距
        if (supportImperial && !DistanceUtils.isKmUnit()) {
            stepLength = kmToMiles(stepLength);
        }
        return stepLength;
    }

    public static float calcEnergy(int height, int stepCount, int weight, boolean isMale, int ageRange) {
        float coefficient = 0.5907296f;
        if (ageRange==0) {
            if (!isMale) {
                coefficient = 0.7918928f;
            }
        } else if (ageRange==1) {
            coefficient = (isMale ? 0.9288487f : 1.23493f);
        }
        // With the example above, weight 60 and male ageRange 0: 6.97*60*0.5907296 = 247.04,
        // rounded to 0 places gives 247.
        return roundFloat(calcStepLength(height, stepCount, isMale, ageRange, false)*weight*coefficient, 0);
    }

    public static float parseFloatSafe(String floatString) {
        float value = 0;
        try {
            // Any parse failure, including null or non-numeric text, leaves the result at 0.
            value = Float.valueOf(floatString);
        } catch (Exception ignore) {

        }
        return value;
    }

    public static String floatToStringOrDash(float value) {
        String data;
        // Zero is shown as the "--" placeholder; any other value, negatives included, is printed
        // via String.valueOf.
        if (value==0) {
            data = "--";
        } else {
            data = String.valueOf(value);
        }
        return data;
    }

    public static String intToStringOrDash(int value) {
        String data;
        if (value==0) {
            data = "--";
        } else {
            data = String.valueOf(value);
        }
        return data;
    }

    /**
     * Low byte first across all eight bytes: 0x0102030405060708L gives {08,07,06,05,04,03,02,01}.
     */
    public static byte[] longToBytesLittleEndian(long value) {
        byte[] src = new byte[8];
        src[0] =  (byte) (value & 0xFF);
        src[1] =  (byte) ((value >> 8) & 0xFF);
        src[2] =  (byte) ((value >> 16) & 0xFF);
        src[3] =  (byte) ((value >> 24) & 0xFF);
        src[4] =  (byte) ((value >> 32) & 0xFF);
        src[5] =  (byte) ((value >> 40) & 0xFF);
        src[6] =  (byte) ((value >> 48) & 0xFF);
        src[7] =  (byte) ((value >> 56) & 0xFF);

        return src;
    }
}
