/*
 * Level-filtered logging into an in-memory buffer held in static fields. The severity helpers and
 * their aliases drop null messages and messages above logLevel. Passing messages go to
 * appendToBuffer, which adds a timestamped, level-labelled line to logBuffer and then, if handler
 * is set, posts a delayed empty message to it. Tag-only paths such as log, print and logMessage go
 * to writeLog, whose body is empty, so their text is discarded. Throwables are rendered to
 * stack-trace text before joining these paths.
 */
package com.caldatro.lib_common.utils;

import android.os.Handler;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class LogUtil {
    /**
     * Each append call is synchronized, but the chained appends that form one line are separate
     * calls.
     */
    public static final StringBuffer logBuffer = new StringBuffer();
    /**
     * Signalled after each buffered line; while null, lines still accumulate in logBuffer.
     */
    public static Handler handler;
    /**
     * A message passes when logLevel is at least its level's priority; the default VERBOSE (5)
     * lets every level through.
     */
    public static int logLevel = Level.VERBOSE.priority;// 日志级别
    public static boolean consoleEnabled;
    public static boolean fileEnabled = false;
    public static boolean logcatEnabled;
    public static boolean enabled = true; // 是否启用

    public enum Level {
        /**
         * Lower priority means more severe, from FATAL 0 to VERBOSE 5. With logLevel set to WARN
         * (2), error (1) and warn (2) pass while info (3) is dropped.
         */
        FATAL(0, " [F] "), ERROR(1, " [E] "), WARN(2, " [W] "), INFO(3, " [I] "), DEBUG(4, " [D] "), VERBOSE(5, " [V] ");

        Level(int value, String tag) {
            priority = value;
            label = tag;
        }

        public final String label;
        public final int priority;
    }

    public static void logWithDefaultTag(String message) {
        writeLog("ys_", message, false);
    }

    public static void logMessage(String tag, String message) {
        writeLog(tag, message, false);
    }

    public static void logDebugWithThrowable(String tag, String message, Throwable throwable) {
        if (!enabled) return;
        if (logLevel < Level.DEBUG.priority) {
            return;
        }
        String errorMsg = getStackTraceString(throwable);
        // A null message logs only the stack trace; otherwise the message and the trace are joined
        // by a newline.
        if (message == null) {
            logMessage(tag, errorMsg);
        } else {
            logMessage(tag, message + "\n" + errorMsg);
        }
    }

    public static void writeLog(String tag, String message, boolean alwaysShow) {
    }

    /*
     * 用来记录Exception错误日志
     */
    public static void logDebugException(String levelTag, Throwable throwable) {
        if (!enabled) return;
        // 检查日志是否在不同级别上打印
        if (logLevel < Level.DEBUG.priority) {
            return;
        }
        // Exception忽略message的形式输出
        String message = "";
        // An empty rather than null message makes the output begin with a newline before the stack
        // trace.
        logDebugWithThrowable(levelTag, message, throwable);
    }

    public static void logError(String tag, String message) {
        // Unlike logInfo and debug, this skips the enabled check, so errors are buffered even when
        // enabled is false; logWarn and logVerbose behave the same way.
        if (logLevel < Level.ERROR.priority) {
            return;
        }
        if (message == null) {
            return;
        }
        appendToBuffer(tag + " " + message, Level.ERROR);
    }

    public static String getTimestamp() {
        String timestamp;
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
            // Calendar months are zero-based, hence the +1. Fields are not zero-padded, so
            // 09:05:03.042 renders as 9:5:3.42.
            timestamp = (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND) + "." + calendar.get(Calendar.MILLISECOND);
        } catch (Exception e) {
            // Falls back to raw epoch milliseconds if building the calendar string throws.
            timestamp = System.currentTimeMillis() + "";
        }
        return timestamp;
    }

    public static String getStackTraceString(Throwable tr) {
        // Null yields an empty string; otherwise the full printStackTrace output, including
        // causes, is captured.
        if (tr == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.getBuffer().toString();
    }

    public static void logInfo(String tag, String message) {
        if (!enabled) return;
        if (logLevel < Level.INFO.priority) {
            return;
        }
        if (message == null) {
            return;
        }
        appendToBuffer(tag + " " + message, Level.INFO);
    }

    public static void logVerbose(String tag, String message) {
        if (logLevel < Level.VERBOSE.priority) {
            return;
        }
        if (message == null) {
            return;
        }
        appendToBuffer(tag + " " + message, Level.VERBOSE);
    }

    public static void logWarn(String tag, String message) {
        if (logLevel < Level.WARN.priority) {
            return;
        }
        if (message == null) {
            return;
        }
        appendToBuffer(tag + " " + message, Level.WARN);
    }

    public static void logWarnWithThrowable(String tag, String message, Throwable throwable) {
        if (logLevel < Level.WARN.priority) {
            return;
        }
        String errorMsg = getStackTraceString(throwable);
        // Same null handling as logDebugWithThrowable, but it is gated on WARN and goes to the
        // buffer through logWarn.
        if (message == null) {
            logWarn(tag, errorMsg);
        } else {
            logWarn(tag, message + "\n" + errorMsg);
        }
    }

    public static void appendToBuffer(String message, Level level) {
        try {
            // The line is buffered before the handler check, so it is kept whether or not a
            // handler exists.
            logBuffer.append(getTimestamp()).append(level.label).append(message).append("\n");
            if (handler == null) {
                String msg = " handler not inited log:" + message + "\n";
            } else {
                // Sends what 0 with no payload after 80 ms; it only signals that logBuffer has
                // grown.
                handler.sendEmptyMessageDelayed(0, 80);
            }
        } catch (Exception e) {
        }
    }


    public static void log(String message) {
        logWithDefaultTag(message);
    }

    public static void log(String tag, String message) {
        logMessage(tag, message);
    }

    public static void d(String message) {
        debug("ys_", message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void debug(String tag, String message) {
        // Unlike d-style calls routed through logMessage, this path reaches the buffer.
        if (!enabled || logLevel < Level.DEBUG.priority || message == null) {
            return;
        }
        appendToBuffer(tag + " " + message, Level.DEBUG);
    }

    public static void i(String tag, String message) {
        logInfo(tag, message);
    }

    public static void libLogE(String tag, String message) {
        logError(tag, message);
    }

    public static void error(String tag, String message) {
        logError(tag, message);
    }

    public static void warn(String tag, String message) {
        logWarn(tag, message);
    }

    public static void logTag(String tag, String message) {
        logMessage(tag, message);
    }

    public static void logWithTag(String tag, String message) {
        logMessage(tag, message);
    }

    public static void print(String tag, String message) {
        logMessage(tag, message);
    }

    public static void printLog(String tag, String message) {
        logMessage(tag, message);
    }
}
