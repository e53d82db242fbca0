// Stand-in for Logan (com.dianping.android.sdk:logan, not on Maven Central): buffers log lines and on
// flush (or when the buffer grows past 16 KB) appends them to the day's file in the log directory as
// one chunk: 0x01, a 4-byte big-endian length, the gzip of the lines encrypted with AES/CBC (PKCS#7
// padded), then 0x00 -- the layout the app's LogDecoder reads.
package com.dianping.logan;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Logan {
    private static final int FLUSH_SIZE = 16 * 1024;
    private static LoganConfig config;
    private static final StringBuilder buffer = new StringBuilder();

    private Logan() {
    }

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
    }

    /** Logs one line; type is the caller's log level. */
    public static synchronized void w(String log, int type) {
        if (config == null) {
            return;
        }
        JSONObject item = new JSONObject();
        try {
            item.put("c", log);
            item.put("f", type);
            item.put("l", System.currentTimeMillis());
            item.put("n", Thread.currentThread().getName());
            item.put("i", Thread.currentThread().getId());
            item.put("m", Looper.myLooper() == Looper.getMainLooper());
        } catch (JSONException e) {
            return;
        }
        buffer.append(item).append('\n');
        if (buffer.length() > FLUSH_SIZE) {
            f();
        }
    }

    /** Writes the buffered lines to the day's file. */
    public static synchronized void f() {
        if (config == null || buffer.length() == 0) {
            return;
        }
        byte[] plain = buffer.toString().getBytes(StandardCharsets.UTF_8);
        buffer.setLength(0);
        try {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(plain);
            }
            byte[] data = zipped.toByteArray();
            int pad = 16 - data.length % 16;
            byte[] padded = new byte[data.length + pad];
            System.arraycopy(data, 0, padded, 0, data.length);
            for (int i = data.length; i < padded.length; i++) {
                padded[i] = (byte) pad;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(config.encryptKey16, "AES"),
                    new IvParameterSpec(config.encryptIv16));
            byte[] encrypted = cipher.doFinal(padded);
            File dir = new File(config.path);
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            try (FileOutputStream out = new FileOutputStream(new File(dir, String.valueOf(day.getTimeInMillis())), true)) {
                int n = encrypted.length;
                out.write(new byte[]{1, (byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
                out.write(encrypted);
                out.write(0);
            }
        } catch (IOException | java.security.GeneralSecurityException e) {
            // a failed write loses these lines only
        }
    }
}
