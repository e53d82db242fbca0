/*
 * Keeps a process-wide list of app package names to ignore and a substring-based check against it.
 * The list starts from fixed messaging and social package names, some grouped in Pkg.
 * registerSmsPackage adds the device's default SMS app once per process. It resolves that app
 * through the telephony provider or, if that throws, through whichever activity handles an smsto:
 * send intent.
 */
package constants;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationConstant {
    /**
     * Plain static flag with no locking; it is set before the lookup, so later calls skip it.
     */
    public static boolean smsPackageResolved;

    public static String getSmsPackage(Context context) {
        try {
            // If this platform call throws, the package manager is asked for the default handler
            // of an smsto: ACTION_SENDTO intent, and a fixed platform messaging package is
            // returned when none resolves.
            return Telephony.Sms.getDefaultSmsPackage(context);
        } catch (Exception e) {
            Uri uri = Uri.parse("smsto:");
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                return resolveInfo.activityInfo.packageName;
            }
            return "com.android.mms";
        }
    }

    public static void registerSmsPackage(Context context) {
        if (smsPackageResolved) {
            return;
        }
        smsPackageResolved = true;
        String pkg = getSmsPackage(context);
        // The contains check keeps the SMS package from being listed twice.
        if (!NotificationConstant.ignoredPackages.contains(pkg)) {
            NotificationConstant.ignoredPackages.add(pkg);
        }
    }

    public static class Pkg {
        public static final List<String> qqPackages = new ArrayList<String>() {
            {
                add("com.tencent.mobileqq");
                add("com.tencent.qqlite");
            }
        };
        public static final List<String> skypePackages = new ArrayList<String>() {
            {
                add("com.skype");
                add("com.skype.insiders");
                add("com.skype.raider");
            }
        };
        public static final List<String> linePackages = new ArrayList<String>() {
            {
                add("jp.naver.line.android");
                add("line.android");
            }
        };
    }

    /**
     * Declared above the static block so the list exists when the block fills it; reading Pkg
     * there initializes the nested class and its three lists.
     */
    public static final List<String> ignoredPackages = new ArrayList<>();

    static {
        ignoredPackages.add("com.tencent.mm");
        ignoredPackages.addAll(Pkg.qqPackages);
        ignoredPackages.add("com.facebook.katana");
        ignoredPackages.add("com.twitter.android");
        ignoredPackages.add("com.whatsapp");
        ignoredPackages.addAll(Pkg.skypePackages);
        ignoredPackages.add("com.facebook.orca");
        ignoredPackages.addAll(Pkg.linePackages);
        ignoredPackages.add("com.linkedin.android");
        ignoredPackages.add("com.instagram.android");
        ignoredPackages.add("com.viber.voip");
        ignoredPackages.add("");
        ignoredPackages.add("com.vkontakte.android");
        ignoredPackages.add("calendar");
    }

    public static boolean isPackageIgnored(String packageName) {
        for (String pack : ignoredPackages) {
            // Matching runs both ways on substrings, so a listed name plus any suffix also
            // matches. A null packageName throws from pack.contains.
            if (TextUtils.equals(pack, packageName) ||
                    pack.contains(packageName) ||
                    packageName.contains(pack)) {
                return true;
            }
        }
        return false;
    }
}
