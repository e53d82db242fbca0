/*
 * Java front end to a native library that is loaded when the class is initialized. It exposes
 * encryption, decryption and key-generation calls implemented in native code, along with hex
 * helpers. Str2Hex and hexStrToByte turn hex text into bytes, and bytesToHex goes the other way.
 * test runs an encrypt-then-decrypt round trip over random data. test2 generates key pairs and
 * combines fixed keys crosswise. The native methods are instance methods, so each caller
 * constructs an instance first.
 */
package com.caldatro.mbedtls;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

public class MbedtlsJni {

    static {
        // Runs once, on first use of the class. If the library cannot be found, the load throws
        // UnsatisfiedLinkError and no native method is callable.
        System.loadLibrary("mbedtls");
    }

    public native byte[] stringFromJNI();

    public native byte[] mbedtlsAes256Encrypt(byte[] testKey, byte[] dataToEncrypt,int datalen);

    public native byte[] mbedtlsAes256Decrypt(byte[] testKey, byte[] decryptedData,int datalen);

    public native ArrayList<byte[]> generatePkeySkey();

    public native byte[] generateKeyByPS(byte[] public_key, byte[] private_key);

    /**
     * Spaces are stripped first, then each pair of characters becomes one byte, so "0a ff" gives
     * {0x0A, -1}. An odd-length string loses its last character because length / 2 rounds down.
     */
    public static byte[] Str2Hex(String hexString) {
        String str = hexString.replaceAll(" ", "");
        byte[] buff = new byte[str.length() / 2];


        for (int i = 0; i < buff.length; i++) {
            buff[i] = hexStrToByte(str.substring(i * 2, i * 2 + 2));
        }

        return buff;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder buf = new StringBuilder();
        for (byte b : bytes) {
            // %02X of a Byte prints its unsigned value, so -1 becomes "FF". Every byte is followed
            // by a space, the last one included.
            buf.append(String.format("%02X", b));
            buf.append(" ");
        }
        return buf.toString();
    }

    public static byte hexStrToByte(String hexStr) {
        // Parsing as an int accepts 00 to ff, and the cast keeps the low 8 bits, so "ff" gives 255
        // and then -1. Non-hex text throws NumberFormatException.
        return (byte) Integer.parseInt(hexStr, 16);
    }

    public static void test() {
        MbedtlsJni test = new MbedtlsJni();
        String key = "abcdefghijklmnopqrstuvwxyz123456";
        // The 32 ASCII characters encode to a 32-byte key under UTF-8.
        byte[] testKey = key.getBytes(StandardCharsets.UTF_8);
        byte[] dataToEncrypt = new byte[4096];
        int declen=4096;
        for (int i = 0; i < 4096; i++) {
            dataToEncrypt[i] = (byte) (new Random().nextInt(254));
        }
        // The full 4096-byte buffer and its length go to the native call. The result's length is
        // then used for decryption.
        byte[] encryptedData = test.mbedtlsAes256Encrypt(testKey, dataToEncrypt, dataToEncrypt.length);
        String hexString= bytesToHex(encryptedData);
        byte[] decryptedData = test.mbedtlsAes256Decrypt(testKey, encryptedData, encryptedData.length);

        // Success needs equal lengths and then identical bytes at every index. The loop stops at
        // the first mismatch it finds.
        if (decryptedData.length == dataToEncrypt.length) {
            boolean bChange = false;
            for (int i = 0; i < decryptedData.length; i++) {
                if (decryptedData[i] != dataToEncrypt[i]) {
                    bChange = true;
                    break;
                }
            }
            if (bChange) {
                String strLog = "java层 解密结果不对： "+decryptedData.length+"  "+declen;
            } else {
                String strLog = "java层 加解密成功： "+decryptedData.length+"  "+declen;
            }
        } else {
            String strLog = "java层 解密长度不对： "+decryptedData.length+"  "+declen;
        }

    }
    public static void test2() {
        MbedtlsJni test = new MbedtlsJni();
        // The key list is formatted entry by entry in hex, and a second call below does the same
        // with its own result.
        ArrayList<byte[]> keys=test.generatePkeySkey();
        for(int i=0;i<keys.size();i++) {
            String strLog = "java层 generatePkeySkey1：    " + bytesToHex(keys.get(i));
        }
        ArrayList<byte[]> keys2=test.generatePkeySkey();
        for(int i=0;i<keys2.size();i++) {
            String strLog = "java层 generatePkeySkey2：   " + bytesToHex(keys2.get(i));
        }

        byte[] pkey1=Str2Hex("2580612b28a21d2302205a07ca7b5c88799c2936f0ec0674ed716afeff558ad1a05878eaa32a28b241d8a8f5a3c0ef0ea92bb28f3ecb245af44b7bcbcd8a41ee");
        byte[] skey1=Str2Hex("362b2ff298599f7cf5560f1d0d9dd15cb2d0c8ca998868f045ddb69cd3011144");
        byte[] pkey2=Str2Hex("4db1b357496b0aae41e5f0ab8169d5e51909608edf4fe65064c7bf25d274549b0f92e461bc6bad481a48028a977915ffc19ac29a520eec83defee88b3d2daf5b");
        byte[] skey2=Str2Hex("a0c2f0670e6baeda67d9f0f92dff5bf18c2f771f9dd68a06260a68fda1a6e638");
        String strLog = "java层获取key： pkey1 " + bytesToHex(pkey1);
        String strLog6 = "java层获取key： skey2 " + bytesToHex(skey2);
        // Pairs the first public key with the second private key. The call below pairs the second
        // public key with the first private key, so the two results can be set side by side.
        String strLog1 = "java层 Check key1： " + bytesToHex(test.generateKeyByPS(pkey1,skey2));

        String strLog2 = "java层获取key2： pkey2 " + bytesToHex(pkey2);
        String strLog3 = "java层获取key2： skey1 " + bytesToHex(skey1);
        String strLog4 = "java层 Check key2： " + bytesToHex(test.generateKeyByPS(pkey2,skey1));

    }
}
