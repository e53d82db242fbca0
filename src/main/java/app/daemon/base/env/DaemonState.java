package app.daemon.base.env;

import android.content.Context;
import android.content.Intent;

import app.daemon.base.DaemonLog;

/**
 * State of the keep-alive daemon: whether it is enabled and which service it keeps running.
 * The job scheduler and the wake-up receiver restart {@link #target} through {@link #start}.
 */
public final class DaemonState {
    public static boolean enabled;
    public static Context context;
    public static Class<?> target;

    private DaemonState() {
    }

    /** Starts the kept-alive service; does nothing until the daemon is enabled. */
    public static void start(Class<?> serviceClass) {
        if (!enabled || context == null || serviceClass == null) return;
        try {
            context.startService(new Intent(context, serviceClass));
        } catch (Exception e) {
            DaemonLog.log("start " + serviceClass.getSimpleName() + " failed: " + e.getMessage());
        }
    }
}
