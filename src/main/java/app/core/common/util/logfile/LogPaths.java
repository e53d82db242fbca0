package app.core.common.util.logfile;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Folders of the app's own log files, under the app's external files folder. */
public final class LogPaths {

    private LogPaths() {
    }

    /** The folder {@code name} (made if absent); the internal files folder if no external one. */
    public static String getDir(String name) {
        Context context = Utils.getApp();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
