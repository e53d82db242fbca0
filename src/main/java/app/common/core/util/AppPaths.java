package app.common.core.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public final class AppPaths {
    /** The app's own storage root: its external files folder, or its internal one when there is none. */
    public static final String rootPath = root();

    private AppPaths() {
    }

    private static String root() {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
