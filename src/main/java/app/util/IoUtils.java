/*
 * Holds stream and display helpers. The read methods copy an InputStream fully into memory, close
 * it whether or not the copy succeeds, and signal failure with null.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class IoUtils {

    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /** Closes the stream, if any, ignoring a failure to close. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation; 10dp at density 2.75 gives 27.5
     * + 0.5 = 28.
     */
    public static int dipToPx(float dp) {
        final float scale = AppContext.context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static ByteArrayOutputStream readToStream(InputStream in){
        if(in==null){
            return null;
        }
        ByteArrayOutputStream arrayOutputStream=null;
        try {
            arrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            // Copies in chunks of up to 1024 bytes until read returns -1; a 2500-byte stream takes
            // reads of 1024, 1024 and 452.
            while ((read = in.read(buffer, 0, 1024)) != -1) {
                arrayOutputStream.write(buffer, 0, read);
            }
            return arrayOutputStream;
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on both success and failure, so the caller's stream is always closed and must
            // not be reused.
            close(in);
        }
    }

    public static byte[] readBytes(InputStream in)  {
        if(in==null){
            return null;
        }
        ByteArrayOutputStream out = readToStream(in);
        // null when reading failed
        return out == null ? null : out.toByteArray();
    }
}
