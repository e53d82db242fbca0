/*
 * Decrypts and gunzips the block-framed log files that Logan writes. The constructor stores the
 * key and IV and builds one AES/CBC/NoPadding decrypt cipher. decodeStream reads the whole input
 * into memory, scans for block headers, runs each block through a CipherInputStream and a
 * GZIPInputStream, and appends the plaintext to the output. Every block reuses that one cipher,
 * which depends on CipherInputStream finishing it with doFinal at end of input or on close,
 * returning it to its initialised state with the same IV.
 */
package app.logging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LogDecoder {
    /**
     * Stays null if getInstance fails in initCipher; if key or iv are replaced later, initCipher
     * must run again.
     */
    public Cipher cipher;
    public byte[] key;
    public byte[] iv;

    public LogDecoder(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
        initCipher();
    }

    /**
     * AES requires a 16, 24 or 32 byte key and a 16 byte IV; any init failure is swallowed and
     * leaves the cipher unusable, so the blocks then decode to nothing.
     */
    public final void initCipher() {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        try {
            this.cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        } catch (NoSuchAlgorithmException e) {
        } catch (NoSuchPaddingException e) {
        } catch (InvalidKeyException e) {
        } catch (InvalidAlgorithmParameterException e) {
        }
    }

    /**
     * The caller owns both streams, and neither is closed here. An IOException while reading
     * returns before anything is written.
     */
    public void decodeStream(InputStream in, OutputStream stream) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        byte[] byteBuf;
        try {
            while (true) {
                int len = in.read(buff);
                if (len < 0) {
                    break;
                }
                bos.write(buff, 0, len);
                bos.flush();
            }
            byteBuf = bos.toByteArray();
        } catch (IOException e) {
            return;
        }
        // Each block: 0x01, a 4-byte big-endian size, the encrypted gzip data, then an optional 0x00
        try {
            // Bytes other than the 0x01 marker are skipped one at a time.
            for (int i = 0; i < byteBuf.length; i++) {
                byte biscotti = byteBuf[i];
                if (biscotti == (byte) 0x01) {
                    i += 1;
                    // All four size bytes must lie inside the buffer, otherwise scanning of the
                    // whole buffer stops.
                    if (i + 3 >= byteBuf.length) {
                        break;
                    }
                    // For example, size bytes 00 00 01 00 give 256.
                    int chunkSize = (byteBuf[i] & 0xff) << 24 |
                            (byteBuf[i + 1] & 0xff) << 16 |
                            (byteBuf[i + 2] & 0xff) << 8 |
                            (byteBuf[i + 3] & 0xff) << 0;
                    // i is now on the last size byte, so the data occupies i+1 through chunkEnd
                    // inclusive, and afterChunk is the byte just past it.
                    i += 3;
                    // A size whose high bit is set is negative and, like zero, is skipped;
                    // scanning resumes after the size field.
                    if (chunkSize > 0) {
                        int chunkEnd = i + chunkSize;
                        int afterChunk = chunkEnd + 1;
                        // Counts the bytes after the size field. With a 300-byte buffer and the
                        // marker at 0, i is 4 and remaining is 295, so a size of 295 is the final
                        // block, while a size of 294 followed by 0x00 or 0x01 at 299 is also
                        // accepted.
                        int remaining = byteBuf.length - i - 1;
                        boolean skipTerminator;
                        if (remaining == chunkSize) {
                            skipTerminator = false;
                        } else if (remaining > chunkSize && byteBuf[afterChunk] == 0) {
                            skipTerminator = true;
                        } else if (remaining > chunkSize && 1 == byteBuf[afterChunk]) {
                            skipTerminator = false;
                        } else {
                            // not a valid block: go on scanning right after the marker
                            i -= 4;
                            // With i back on the marker, the loop's increment lands on the first
                            // size byte.
                            continue;
                        }
                        byte[] chunkBuf = new byte[chunkSize];
                        // Moves i onto the first data byte.
                        i += 1;
                        System.arraycopy(byteBuf, i, chunkBuf, 0, chunkSize);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        InflaterInputStream inflater = null;
                        // Each block is decoded on its own, so a corrupt block loses only its own
                        // output.
                        try {
                            out.reset();
                            CipherInputStream cipherStream = new CipherInputStream(new ByteArrayInputStream(chunkBuf), this.cipher);
                            inflater = new GZIPInputStream(cipherStream);
                            int n = 0;
                            while ((n = inflater.read(buff)) >= 0) {
                                out.write(buff, 0, n);
                            }
                        } catch (Exception exception) {
                            // whatever was decoded before the failure is still written
                        }
                        byte[] data = out.toByteArray();
                        out.reset();
                        stream.write(data);
                        // Closing the GZIPInputStream also closes the CipherInputStream over this
                        // block.
                        if (inflater != null) {
                            inflater.close();
                        }
                        // The loop's increment then lands on the next marker. Example: data ending
                        // at 299 with 0x00 at 300 sets i to 300, and the next scan starts at 301.
                        i = skipTerminator ? afterChunk : chunkEnd;
                    }
                }
            }
        } catch (IOException e) {
        }
    }
}
