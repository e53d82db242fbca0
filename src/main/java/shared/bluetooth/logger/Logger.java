package shared.bluetooth.logger;

import android.util.Log;

import app.logging.LogManager;

/**
 * The shared logger of the link and firmware-update libraries: one instance, whose lines go to
 * logcat and to the app's log file.
 */
public class Logger {

    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    private void log(int priority, String tag, String msg) {
        Log.println(priority, String.valueOf(tag), String.valueOf(msg));
        LogManager.log(tag + ": " + msg, priority);
    }

    public void log(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }
}
