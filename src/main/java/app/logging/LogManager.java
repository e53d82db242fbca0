/*
 * Static entry point for logging on top of the Logan library. init derives the log, zip, parse and
 * crash directories under the app's external files directory and configures Logan; log formats and
 * writes entries, flush pushes buffered ones, and exportLogs decodes the newest Logan files with
 * LogDecoder and zips them. log, flush and exportLogs do nothing, or return null, while logDir is
 * null, which holds until init has found an external files directory. The enabled flag changes
 * message tagging and whether older exports are deleted.
 */
package app.logging;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ZipUtils;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class LogManager {
    /**
     * Shared static state written by init; nothing here synchronises access to it apart from
     * timeFormat.
     */
    public static Context appContext;
    public static boolean enabled = true;
    public static String logDir;
    public static String zipDir;
    public static String parseDir;
    public static String crashDir;
    public static LogDecoder decoder;

    /**
     * If getExternalFilesDir returns null, the paths keep their earlier values, null on first use,
     * and Logan is not initialised.
     */
    public static void init(Context context, boolean enabled) {
        appContext = context.getApplicationContext();
        LogManager.enabled = enabled;
        File file = context.getApplicationContext().getExternalFilesDir(null);
        if (file != null) {
            logDir = file.getAbsolutePath() + java.io.File.separator + "logan_v1";
            zipDir = file.getAbsolutePath() + java.io.File.separator + "log_zip";
            parseDir = file.getAbsolutePath() + java.io.File.separator + "logan_parse";
            crashDir = file.getAbsolutePath() + java.io.File.separator + "crash";

            // The key and IV given to Logan must match the ones exportLogs passes to LogDecoder,
            // or the exported files cannot be decoded.
            Logan.init(new LoganConfig.Builder()
                    .setCachePath(context.getApplicationContext().getFilesDir().getAbsolutePath())
                    .setPath(logDir)
                    .setEncryptKey16("0123456789054321".getBytes())
                    .setEncryptIV16("0123456789054321".getBytes()).build());
        }
    }


    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * SimpleDateFormat is not thread-safe, which is why log locks on this instance; it records
     * only minutes, seconds and milliseconds.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss:SSS");

    /**
     * The arguments are swapped so larger timestamps come first: a file at 1000 against one at
     * 2000 gives Long.compare(2000, 1000) = 1, so the older file sorts after.
     */
    public static int compareByLastModified(File file, File file2) {
        return Long.compare(file2.lastModified(), file.lastModified());
    }

    public static File exportLogs(boolean smallLog, List<File> extraFiles) throws IOException {
        flush();
        if (null == logDir) {
            return null;
        }

        if (null == decoder) {
            decoder = new LogDecoder("0123456789054321".getBytes(), "0123456789054321".getBytes());
        }

        try {
            // Blocks the calling thread for one second after the flush and before the log files
            // are read; an interrupt is swallowed.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }

        File src = new File(logDir);
        OutputStream os = null;

        // The parse directory is wiped and recreated on every export, so only this export's
        // decoded files are zipped.
        File dest = new File(parseDir);
        if (dest.exists()) {
            FileUtils.delete(dest);
        }
        dest.mkdirs();
        // If logDir is not a directory, nothing is decoded, but a zip containing the empty parse
        // directory is still produced.
        if (src.isDirectory()) {
            File[] files = src.listFiles();
            if (files == null) {
                return null;
            }
            Arrays.sort(files, FileAgeComparator.INSTANCE);

            int max_count = smallLog ? 2 : 3;

            long totalSize = 0;
            max_count = Math.min(max_count, files.length);
            for (int i = 0; i < max_count; i++) {
                File file = files[i];
                // Only in small mode, a later file is skipped once the raw encrypted size reaches
                // 3 MiB; a 4 MiB newest file means only that one file is decoded.
                if (smallLog && i > 0 && totalSize >= 1024 * 3 * 1024) {
                    break;
                }
                totalSize += file.length();
                InputStream is = new FileInputStream(file);
                String filename = file.getName();
                try {
                    Date logDate = new Date();
                    // Names that parse as epoch milliseconds become yyyy-MM-dd; any other name is
                    // kept as it is.
                    logDate.setTime(Long.parseLong(file.getName()));
                    filename = TimeUtils.date2String(logDate, "yyyy-MM-dd");
                } catch (Exception e) {
                }

                File parseFile = new File(parseDir + java.io.File.separator + filename + "_parse.log");
                if (parseFile.exists() && parseFile.isFile()) {
                    parseFile.deleteOnExit();
                }
                parseFile.createNewFile();
                os = new FileOutputStream(parseFile);
                try {
                    // decodeStream swallows its own errors, and the finally closes the input first
                    // and then the output, even if that close throws.
                    decoder.decodeStream(is, os);
                } catch (Exception e) {
                } finally {
                    try {
                        is.close();
                    } finally {
                        os.close();
                    }
                }
            }

        }

        // When logging is disabled, earlier exports are cleared before the new archive is written.
        if (!new File(zipDir).exists()) {
            new File(zipDir).mkdirs();
        } else {

            if (!isEnabled()) {
                FileUtils.deleteAllInDir(zipDir);
            }
        }

        String timeString = TimeUtils.date2String(new Date(), "yyyy-MM-dd-HH-mm-ss-SSS");

        // Both suffixes hold a zip archive written by ZipUtils.zipFiles.
        String suffix = smallLog ? ".txt" : ".zip";
        File fileZip = new File(zipDir + java.io.File.separator + timeString + suffix);

        fileZip.createNewFile();

        List<File> srcFiles = new ArrayList<>();
        // The parse directory is always included; the crash directory and extra files are added
        // only if they exist.
        srcFiles.add(dest);
        File crashDirFile = new File(crashDir);
        if (crashDirFile.exists() && crashDirFile.isDirectory()) {
            srcFiles.add(crashDirFile);
        }

        if (null != extraFiles && !extraFiles.isEmpty()) {
            for (File file : extraFiles) {
                if (file.exists()) {
                    srcFiles.add(file);
                }
            }
        }

        ZipUtils.zipFiles(srcFiles, fileZip);
        return fileZip;
    }

    /**
     * Any Throwable from Logan.f, including when Logan was never initialised, is swallowed.
     */
    public static void flush() {
        if (null == logDir) {
            return;
        }
        try {
            Logan.f();
        } catch (Throwable throwable) {
        }
    }


    /**
     * Levels of 2000 and above lose 2000 and get the CaldaTro tag. Levels 1000 to 1999 lose 1000
     * and, only when enabled, get the sport tag; for example, 1006 becomes level 6 with "[sport]"
     * prepended. The reduced level is passed to Logan.w.
     */
    public static void log(String content, int level) {
        if (null == logDir) {
            return;
        }

        // the thread tag is built but not added to the message
        String time;
        synchronized (timeFormat) {
            time = timeFormat.format(new Date());
        }
        String message = "[" + time + "]" + content;
        if (!enabled) {
            String id = "";
            if(level >= 2000) {
                level -= 2000;
                message = "[CaldaTro]" + message;
            } else  if(level >= 1000) {
                level -= 1000;
            }

            if(level == 6)  {
                id = "[" + Thread.currentThread().getName() + "]";
            }
        }else{
            String id= "[" + Thread.currentThread().getName() + "]";
            if(level >= 2000) {
                level -= 2000;
                message = "[CaldaTro]" + message;
            } else  if(level >= 1000) {
                level -= 1000;
                message = "[sport]" + message;
            }
        }

        try {
            // Write failures are swallowed, so logging never throws to the caller.
            Logan.w(message, level);
        } catch (Exception e) {
        }

    }

}
