package app.log;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.MsgNotifyService;

import java.util.List;

public class NotifyServiceUtils {

    /**
     * Restarts MsgNotifyService by toggling its component state when it is not listed as running
     * in this process.
     */
    public static void ensureServiceRunning() {
        ComponentName cn = new ComponentName(HyApplication.mApp, MsgNotifyService.class);
        ActivityManager am = (ActivityManager) HyApplication.mApp.getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android versions this list may contain only this app's own services.
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(Integer.MAX_VALUE);
        if (list == null) {
            return;
        }
        boolean isServiceRunning = false;
        for (ActivityManager.RunningServiceInfo info : list) {
            if (info.service.equals(cn) && info.pid == android.os.Process.myPid()) {
                isServiceRunning = true;
            }
        }

        if (isServiceRunning) {//service is running. return
            return;
        }
        NotifyServiceUtils.enableNotifyService();
    }

    public static void enableNotifyService() {
        ComponentName cn = new ComponentName(HyApplication.mApp, MsgNotifyService.class);
        PackageManager pm = HyApplication.mApp.getPackageManager();
        // Disabling and then re-enabling the component forces the system to rebind it.
        // DONT_KILL_APP keeps this process alive while that happens.
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
