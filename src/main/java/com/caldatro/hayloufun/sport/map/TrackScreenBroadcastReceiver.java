/*
 * Reacts to screen on/off broadcasts. When the screen turns on, it broadcasts
 * "finish_lock_screen_activity" to close the lock-screen activity. When the screen turns off, it
 * starts TrackRunningLockScreenActivity only if lockScreenEnabled is true and the keyguard is
 * currently locking input.
 */
package com.caldatro.hayloufun.sport.map;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.metrics.DebugLogger;

/**
 * Screen广播接收者
 */
public class TrackScreenBroadcastReceiver extends BroadcastReceiver{

    public String lastAction = null;
    /**
     * Static, so one switch covers every receiver instance; while it is false, screen-off does
     * nothing.
     */
    public static boolean lockScreenEnabled;
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null)
            return;
        lastAction = intent.getAction();
        DebugLogger.INSTANCE.d("TrackScreen action =" + lastAction);
        if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {//亮屏时关闭锁屏界面
            Intent localIntent1 = new Intent();
            localIntent1.setAction("finish_lock_screen_activity");
            context.sendBroadcast(localIntent1);
        } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction) && lockScreenEnabled) {
            //息屏且处于锁屏状态时显示锁屏界面
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                Intent lockIntent = new Intent(context, TrackRunningLockScreenActivity.class);
                // NEW_TASK is required to start an activity from a non-activity context such as a
                // receiver.
                lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lockIntent);
            }
        }
    }
}
