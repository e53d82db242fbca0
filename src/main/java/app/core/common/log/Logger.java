/*
 * Every line goes out twice: once to logcat through android.util.Log and once to the app.logging
 * LogManager file as a "tag: message" string with the same priority. The many public methods
 * differ only in which priority they pick, whether they take a tag and whether they format first.
 * All of them end in log(int, String, String). That one method handles null tags and null
 * messages. It needs no instance and keeps no state of its own.
 */
package app.core.common.log;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

import app.logging.LogManager;

/**
 * The app's log: each line goes to logcat and to the log file kept by {@link LogManager}. Lines
 * without a tag go under {@link #TAG}.
 */
public final class Logger {

    /**
     * Also stands in whenever a caller passes a null tag to any tag-taking method, so no line
     * reaches logcat or the file without a tag.
     */
    private static final String TAG = "Alnovan";

    private Logger() {
    }

    /** Opens the log file store; lines logged before this reach logcat only. */
    public static void init(Context context) {
        LogManager.init(context, true);
    }

    /**
     * The single sink for every other method. A null tag becomes TAG for both outputs. A null msg
     * prints as "null" in both: String.valueOf does it for logcat and string concatenation does it
     * for the file. Logcat receives tag and message as separate arguments, while the file gets
     * them joined as "tag: msg" with the priority passed beside it.
     */
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
        LogManager.log((tag == null ? TAG : tag) + ": " + msg, priority);
    }

    /** A line from the watch link, written like any other line at its level. */
    public static void logBle(int level, String tag, String msg) {
        // The level is an android.util.Log priority constant such as Log.WARN, and it is passed on
        // unchanged.
        log(level, tag, msg);
    }

    public static void log(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void log(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void logMessage(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void logEvent(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void logNotice(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void logTagged(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void verbose(String msg) {
        log(Log.VERBOSE, TAG, msg);
    }

    public static void debug(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void printDebug(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void print(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void print(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void info(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void printInfo(String msg) {
        log(Log.INFO, TAG, msg);
    }

    /**
     * The text is formatted with Locale.ENGLISH, so digits and decimal marks do not follow the
     * device locale: "%.1f" with 1.5 gives "1.5" even where the locale would write "1,5". The
     * format is applied even when no args are given, so a literal percent sign must be written as
     * %%.
     */
    public static void infoFormat(String tag, String format, Object... args) {
        log(Log.INFO, tag, String.format(Locale.ENGLISH, format, args));
    }

    public static void logFormat(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, String.format(Locale.ENGLISH, format, args));
    }

    public static void warn(String msg) {
        log(Log.WARN, TAG, msg);
    }

    public static void warn(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void warning(String tag, String format, Object... args) {
        // When there are no args, the format text is logged as it stands, so a message such as
        // "100%" passes through untouched. When there are args, it is formatted in English like
        // infoFormat.
        log(Log.WARN, tag, args.length == 0 ? format : String.format(Locale.ENGLISH, format, args));
    }

    public static void error(String msg) {
        log(Log.ERROR, TAG, msg);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void logError(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void printError(String msg) {
        log(Log.ERROR, TAG, msg);
    }
}
