package app.log;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Process-wide values set once at start: the application context and the app's version name
 * (sent with each request).
 */
public final class SessionCache {

    private static Context context;
    private static String versionName;

    private SessionCache() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
        }
    }

    public static Context getContext() {
        return context;
    }

    /** The app's version name, or null before init. */
    public static String get() {
        return versionName;
    }
}
