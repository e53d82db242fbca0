package app.core.common.util.logfile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One plain-text log file: opened with {@link #start}, written a line at a time, closed with
 * {@link #release}. Writes before start or after release are dropped.
 */
public class LogManager {

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
    private Writer writer;

    /** Opens {@code dir/fileName.txt}, appending to it if {@code append}, else starting it anew. */
    public synchronized void start(String dir, String fileName, boolean append) {
        release();
        try {
            new File(dir).mkdirs();
            writer = new FileWriter(new File(dir, fileName + ".txt"), append);
        } catch (IOException e) {
            writer = null;
        }
    }

    /** Writes one line, after the time it is written. */
    public void write(String line) {
        write(line, true);
    }

    /** Writes one line, after the time it is written if {@code withTime}. */
    public synchronized void write(String line, boolean withTime) {
        if (writer == null) {
            return;
        }
        try {
            if (withTime) {
                writer.write(timeFormat.format(new Date()));
                writer.write(' ');
            }
            writer.write(String.valueOf(line));
            writer.write('\n');
            writer.flush();
        } catch (IOException ignored) {
        }
    }

    public synchronized void release() {
        if (writer == null) {
            return;
        }
        try {
            writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
    }
}
