/*
 * Reads resources through the application context stored by AppContext.init.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourceUtils {

    public static Drawable getDrawable2(
            int i) {
        // Uses the Resources overload without a theme, so theme attributes in the drawable are not
        // resolved.
        return getResources().getDrawable(i);
    }
    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static Resources getResources() {
        return AppContext.context.getResources();
    }
}
