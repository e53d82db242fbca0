// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): only the key
// helpers that the app calls, converting a key between its UTF-8 bytes and its chars.
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

public class SQLiteDatabase {
    public static char[] getChars(byte[] data) {
        if (data == null) return null;
        CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(data));
        char[] result = new char[chars.remaining()];
        chars.get(result);
        return result;
    }

    public static byte[] getBytes(char[] data) {
        if (data == null) return null;
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        byte[] result = new byte[bytes.remaining()];
        bytes.get(result);
        return result;
    }
}
