package app.daemon.base;

import android.util.Log;

/**
 * Log of the keep-alive daemon (job scheduler, wake-up receiver).
 */
public final class DaemonLog {
    private static final String TAG = "Daemon";

    private DaemonLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
