package app.log;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppUtils2 {
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px. Uses the application's resources, so it needs HyApplication.mApp to be
     * set.
     */
    public static int dpToPx(float dpValue) {
        return (int)(dpValue * HyApplication.mApp.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 完全退出（杀掉进程）
    public static void exitApp(Context context) {
        ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks exists only from API 21, so older devices skip straight to killing the
        // process and their tasks stay in the recents list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.AppTask> tasks = activityMgr.getAppTasks();
            for (final ActivityManager.AppTask task : tasks) {
                task.finishAndRemoveTask();
            }
        }
        // Nothing after these two calls runs; the task removal has to come first.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

   /**
    * Returns one entry per package for apps with a launcher activity. Order follows what
    * queryIntentActivities returns.
    */
   public static List<AppInfo> getLauncherAppInfos() {
        List<AppInfo> appInfoList = new ArrayList<>();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = HyApplication.mApp.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(mainIntent, 0);
        String pn = "";
        for (ResolveInfo resolveInfo : resolveInfos) {
            AppInfo app = new AppInfo();
            app.setPackageName(resolveInfo.activityInfo.applicationInfo.packageName);
            // Skips a package only when it equals the one just before it, so duplicates are
            // dropped only if they are adjacent in the result. The first entry is always kept,
            // since pn starts empty.
            if (pn.equals(resolveInfo.activityInfo.applicationInfo.packageName))
                continue;
            pn = app.getPackageName();
            app.setAppName(resolveInfo.loadLabel(pm).toString());
            // The icon may be null when the activity declares no icon resource or its resources
            // cannot be loaded.
            app.setAppIcon(getAppIcon(resolveInfo.activityInfo));
            appInfoList.add(app);
        }

        return appInfoList;
    }

    /**
     * Returns null instead of throwing if the label or icon cannot be loaded, for example when
     * applicationInfo is null.
     */
    public static AppInfo toAppInfo(PackageInfo packageInfo) {
        AppInfo app = null;
        try {
            PackageManager packageManager = HyApplication.mApp.getPackageManager();
            String name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            String pn = packageInfo.packageName;
            Drawable icon = packageInfo.applicationInfo
                    .loadIcon(packageManager);
            app = new AppInfo(name, pn, icon);
        } catch (Exception e) {
        }

        return app;
    }

    /**
     * Returns null when the package is not installed.
     */
    public static AppInfo getAppInfo(String packageName) {
        PackageManager pManager = HyApplication.mApp.getPackageManager();
        AppInfo appInfo;
        try {
            PackageInfo pinfo = pManager.getPackageInfo(packageName, 0);
            appInfo = toAppInfo(pinfo);
        } catch (PackageManager.NameNotFoundException e) {
            appInfo = null;
        }
        return appInfo;
    }

    public static List<String> getMessageAppPackages() {
        List<String> appPKgs = new ArrayList<>();
        appPKgs.add("com.android.mms");
        appPKgs.add("com.oneplus.mms");
        appPKgs.add("com.sonyericsson.conversations");
        appPKgs.add("com.google.android.apps.messaging");
        appPKgs.add("com.tencent.mobileqq");
        appPKgs.add("com.tencent.qqlite");
        appPKgs.add("com.tencent.mm");
        appPKgs.add("com.facebook.katana");
        appPKgs.add("com.twitter.android");
        appPKgs.add("com.linkedin.android");
        appPKgs.add("com.instagram.android");
        appPKgs.add("com.pinterest.twa");

        appPKgs.add("com.whatsapp");
        appPKgs.add("jp.naver.line.android");
        appPKgs.add("line.android");
        appPKgs.add("com.kakao.talk");
        appPKgs.add("com.skype");
        appPKgs.add("com.skype.raider");
        appPKgs.add("com.skype.insiders");
        appPKgs.add("com.facebook.orca");
        appPKgs.add("com.viber.voip");
        appPKgs.add("com.vkontakte.android");
        appPKgs.add("com.samsung.android.calendar");
        appPKgs.add("com.android.calendar");
        return appPKgs;
    }

    /**
     * Returns null when the application's resources cannot be opened or the activity has no icon
     * resource (id 0).
     */
    public static Drawable getAppIcon(ActivityInfo activityInfo) {
        Resources res = null;
        PackageManager pm = HyApplication.mApp.getPackageManager();
        try {
            res = pm.getResourcesForApplication(activityInfo.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (res != null) {
            int iconId = activityInfo.getIconResource();
            if (iconId != 0) {
                return getLauncherIcon(res, iconId);
            }
        }
        return null;
    }

    /**
     * Loads the icon at the launcher's large-icon density, so it looks sharper than the
     * default-density drawable. Returns null if the id is missing.
     */
    public static Drawable getLauncherIcon(Resources res, int iconId) {
        Drawable largeDefaultIcon;
        try {
            ActivityManager activityManager = (ActivityManager) HyApplication.mApp.getSystemService(Context.ACTIVITY_SERVICE);
            int mLauncherLargeIconDensity = activityManager.getLauncherLargeIconDensity();

            largeDefaultIcon = res.getDrawableForDensity(iconId, mLauncherLargeIconDensity);

        } catch (Resources.NotFoundException e) {
            largeDefaultIcon = null;
        }
        return largeDefaultIcon;
    }

    /**
     * flag 1 keeps only user apps, 2 keeps only system apps, and any other value keeps every
     * package. Entries can be null when toAppInfo fails.
     */
    public static List<AppInfo> getInstalledAppInfos(int flag) {
        List<PackageInfo> packageInfos = HyApplication.mApp.getPackageManager().getInstalledPackages(0);
        List<AppInfo> appInfos = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfos) {
            switch (flag) {
                default://all
                    appInfos.add(toAppInfo(packageInfo));
                    break;
                case 1://user
                    if (!isSystemApp(packageInfo)) {
                        appInfos.add(toAppInfo(packageInfo));
                    }
                    break;
                case 2://system
                    if (isSystemApp(packageInfo)) {
                        appInfos.add(toAppInfo(packageInfo));
                    }
                    break;
            }
        }
        return appInfos;
    }

    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Metrics of the default display. Areas taken by system bars may be left out.
        wm.getDefaultDisplay().getMetrics(dm);
        int[] result = {dm.widthPixels, dm.heightPixels};
        return result;
    }

    /**
     * 获取文字大小,调用Paint来测量大小
     * @param str
     * @param mPaint
     * @return
     */
    static public int[] getTextSize(String str, Paint mPaint) {
        Rect rect = new Rect();
        // Measures the tight bounds of the glyphs, which can be smaller than the advance width or
        // the line height.
        mPaint.getTextBounds(str, 0, str.length(), rect);
        int[] result = {rect.width(), rect.height()};
        return result;
    }

    /**
     * 判定是系统应用还是用户应用
     * @param packageInfo
     * @return true为系统应用,false则为用户应用
     */
    static public boolean isSystemApp(PackageInfo packageInfo) {
        // A null packageInfo, or a failure reading its flags, counts as a user app.
        if (packageInfo == null) {
            return false;
        } else {
            try {
                return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            } catch (Exception e) {

            }
            return false;
        }
    }

    /**
     * Uses system density, not the app's resources, so it ignores app-level overrides. For
     * example, 28px at 2.75 gives 10.18 + 0.5, truncated to 10.
     */
    public static int pxToDp(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Truncates to an int before returning a float, so the result is always a whole number.
     */
    public static float pxToSp(float pxValue) {
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static void showSoftInput(View anyView) {
        InputMethodManager inputMethodManager = (InputMethodManager) anyView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than shows, so if the keyboard is already up this call can hide it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        anyView.requestFocus(); //确保所有的输入法都被弹出现来
    }

    public static float spToPx(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, Resources.getSystem().getDisplayMetrics());
    }


}
