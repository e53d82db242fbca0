package app.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

public class StringUtils2 {
    /**
     * Returns "" both for an empty package name and for a package that is not installed.
     */
    public static String getAppName(final Context context, final String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return "";
        }
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo info;
        try {
            info = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            return pm.getApplicationLabel(info).toString();
        } catch (final PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 获取当前的版本名
     */
    public static String getCurrentVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    /**
     * 获取指定pkgName的版本名
     */
    public static String getVersionName(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return null;
        }
        String versionName = null;

        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return versionName;

    }

    public static boolean isHuaweiDevice() {
        // The brand is lowercased before comparing, so "HUAWEI" and "Honor" both match.
        String brand = Build.BRAND.toLowerCase();

        if (!TextUtils.isEmpty(brand)) {
            return brand.equals("huawei") || brand.equals("honor");
        }
        return false;
    }

    public static String decodeUnicode(String theString) {
        if (theString == null) {
            return null;
        }

        System.out.println("src: " + theString);
        StringBuilder dst = new StringBuilder();
        int pos = 0;
        while (pos < theString.length()) {
            char one = theString.charAt(pos);
            // Checking pos + 6 <= length first keeps charAt(pos + 1) and substring(pos + 2, pos +
            // 6) in bounds near the end of the string.
            if (pos + 6 <= theString.length() && one == '\\' && theString.charAt(pos + 1) == 'u') {
                String subStr = theString.substring(pos + 2, pos + 6);
                try {
                    dst.append((char) Integer.parseInt(subStr, 16));
                    pos += 6;
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                    dst.append(one);
                    pos++;
                }
            } else {
                dst.append(theString.charAt(pos));
                pos++;
            }
        }
        return dst.toString();
    }
}
