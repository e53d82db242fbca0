package app.log;

import com.caldatro.lib_common.utils.LogUtil;

/**
 * Thin pass-through to LogUtil.
 */
@Deprecated
public class LogWrapper {

    public static void logMessage(String message) {
        LogUtil.logWithDefaultTag(message);
    }

    public static void logDebug(String tag, String message) {
        // Always passes false for isVpn.
        logDebugFlagged(tag, message, false);
    }

    public static void logDebugFlagged(String tag, String message, boolean isVpn) {
        LogUtil.writeLog(tag, message, isVpn);
    }

    public static void logFormatted(String tag, String format, Object... args) {
        // String.format throws if the arguments do not match the format.
        logDebug(tag, String.format(format, args));
    }

    public static void logError(String tag, Throwable e) {
        LogUtil.logDebugException(tag, e);
    }

    public static void logWarning(String tag, String message) {
        LogUtil.logError(tag, message);
    }

    public static void logInfo(String tag, String message) {
        LogUtil.logInfo(tag, message);
    }

    public static void logThrowable(String tag, String message, Throwable e) {
        LogUtil.logWarnWithThrowable(tag, message, e);
    }
}
