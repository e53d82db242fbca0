package app.log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/** Strings and colours by resource id, from the application context. */
public final class ColorUtil {

    private ColorUtil() {
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String getResourceString(int resId) {
        return getString(resId);
    }

    public static String getStringById(int resId) {
        return getString(resId);
    }

    public static String getText(int resId) {
        return getString(resId);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    /** True for a character outside ASCII, one that GBK encodes in two bytes. */
    public static boolean isDoubleByte(char c) {
        return c > 0x7F;
    }
}
