// Stand-in for Cactus (com.gyf.cactus:cactus, not on Maven Central), the keep-alive library: register()
// shows the ongoing keep-alive notification and reports background/foreground changes (from the
// activity lifecycle) and screen lock/unlock (from the screen broadcasts) to the callbacks;
// unregister() undoes both. Music and one-pixel tricks are accepted as settings and not used.
package com.gyf.cactus;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.gyf.cactus.callback.CactusBackgroundCallback;

import java.util.ArrayList;
import java.util.List;

public final class Cactus {
    private static final String CHANNEL_ID = "cactus";
    private static final int NOTIFICATION_ID = 0x2021;
    private static final Cactus INSTANCE = new Cactus();

    private final List<CactusBackgroundCallback> callbacks = new ArrayList<>();
    private boolean debug;
    private boolean musicEnabled;
    private boolean onePixEnabled;
    private boolean crashRestartUIEnabled;
    private int smallIcon;
    private String title = "";
    private String content = "";
    private PendingIntent pendingIntent;
    private Application application;
    private int startedActivities;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private BroadcastReceiver screenReceiver;

    private Cactus() {
    }

    public static Cactus getInstance() {
        return INSTANCE;
    }

    public Cactus isDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Cactus setMusicEnabled(boolean enabled) {
        this.musicEnabled = enabled;
        return this;
    }

    public Cactus setOnePixEnabled(boolean enabled) {
        this.onePixEnabled = enabled;
        return this;
    }

    public Cactus setCrashRestartUIEnabled(boolean enabled) {
        this.crashRestartUIEnabled = enabled;
        return this;
    }

    public Cactus setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public Cactus setTitle(String title) {
        this.title = title;
        return this;
    }

    public Cactus setContent(String content) {
        this.content = content;
        return this;
    }

    public Cactus setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        return this;
    }

    public Cactus addBackgroundCallback(CactusBackgroundCallback callback) {
        callbacks.add(callback);
        return this;
    }

    /**
     * Posts the notification directly and starts no service, so unlike the library nothing here
     * keeps the process alive; the debug and crash-restart settings are stored but never read.
     */
    public void register(Context context) {
        if (application != null) {
            return;
        }
        application = (Application) context.getApplicationContext();
        showNotification();
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    for (CactusBackgroundCallback cb : callbacks) {
                        cb.onBackground(false);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    for (CactusBackgroundCallback cb : callbacks) {
                        cb.onBackground(true);
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                boolean locked = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
                for (CactusBackgroundCallback cb : callbacks) {
                    cb.onLockScreen(locked);
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        application.registerReceiver(screenReceiver, filter);
    }

    public void unregister(Context context) {
        if (application == null) {
            return;
        }
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        application.unregisterReceiver(screenReceiver);
        NotificationManager nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_ID);
        application = null;
        startedActivities = 0;
    }

    private void showNotification() {
        NotificationManager nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(application, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(application);
        }
        builder.setContentTitle(title).setContentText(content).setOngoing(true).setContentIntent(pendingIntent);
        if (smallIcon != 0) {
            builder.setSmallIcon(smallIcon);
        }
        nm.notify(NOTIFICATION_ID, builder.build());
    }
}
