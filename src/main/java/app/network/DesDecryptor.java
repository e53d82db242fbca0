/*
 * Turns Base64 cipher text into plain text: the input's UTF-8 bytes go to the library's
 * Base64-decrypt helper with a DES/CBC/PKCS7Padding transformation and a hard-coded key that is
 * also passed as the IV.
 */
package app.network;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

@SuppressWarnings("WeakerAccess")
public final class DesDecryptor {

    public static String decrypt(String aContent) {
        String key = "12345678";
        byte[] result = EncryptUtils.decryptBase64AES(
                aContent.getBytes(StandardCharsets.UTF_8),
                key.getBytes(StandardCharsets.UTF_8),
                "DES/CBC/PKCS7Padding",
                key.getBytes(StandardCharsets.UTF_8));
        // The decrypted bytes are decoded with the platform default charset, not the UTF-8 used
        // for the input.
        return new String(result);
    }

}
