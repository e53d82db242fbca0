/*
 * Holds process-wide state that the utility classes read, set once by init.
 */
package app.util;

import android.content.Context;
import android.os.Debug;
import android.os.Process;

public class AppContext {
    public static boolean isDebug;

    /**
     * Null until init runs, so ResourceUtils, IoUtils.dipToPx and FileUtils2 throw
     * NullPointerException if called before init.
     */
    public static Context context;

    public static void killProcessIfDebuggerAttached(boolean debug) {
        if (Debug.isDebuggerConnected() && !debug) {
            // The process ends as soon as a debugger is connected while debug is false; with debug
            // true nothing happens.
            Process.killProcess(Process.myPid());
        }
    }

    public static void init(Context context, boolean debug) {
        // Keeps the application context rather than the one passed in, so the stored reference
        // does not hold an Activity alive.
        AppContext.context = context.getApplicationContext();

        isDebug = debug;

        killProcessIfDebuggerAttached(debug);
    }
}
