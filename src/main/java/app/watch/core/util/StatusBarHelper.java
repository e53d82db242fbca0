package app.watch.core.util;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * The status bar of the base activity: transparent, with the page drawn under it; the page's
 * top margin (getStatusBarHeight) keeps its head below the bar.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static void setupStatusBar(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
