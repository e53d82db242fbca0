/*
 * Builds the notification for a foreground service and, on Android O and later, promotes the
 * running service to the foreground when it is started. The static buildNotification lazily
 * fetches the system NotificationManager and creates one notification channel, keyed by the
 * package name. It caches both in static fields, so that work happens once per process however
 * many times it is called. onStartCommand calls showNotify, which passes the built notification to
 * startForeground under NOTIFY_ID. Binding returns a LocalBinder that carries no methods of its
 * own.
 */
package com.caldatro.hayloufun.sport.map;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import app.device.util.ContextHolder;
import app.resources.MipmapIds;
import app.resources.StringIds;

public class LocationForcegroundService extends Service {
    /**
     * Passed to startForeground, so the foreground notification is always posted under this single
     * id.
     */
    public static final int NOTIFY_ID = 3001;
    /**
     * Static and shared by every call in the process; it is filled on the first build on Android O
     * or later.
     */
    private static NotificationManager notificationManager;
    /**
     * Set only after createNotificationChannel returns, so if channel creation throws, the next
     * build tries again.
     */
    private static boolean isCreatedChannel;
    private static final String NOTIFICATION_CHANNEL_NAME = "CustomAMapBackgroundLocation";

    /**
     * onBind hands out this same instance to every client.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder { //通过Binder实现调用者Client与Service之间的通信

    }

    /**
     * Picks the channel-aware builder on O and later and the plain builder below that, then sets
     * the icon, the app label, the working text and the current time. Any exception lands in the
     * empty catch, and the method then returns null.
     */
    public static Notification buildNotification(Context context) {
        Notification.Builder builder;
        Notification notification = null;
        try {
            Context appContext = context.getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) appContext
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                }
                // The channel id is the package name, so the builder created below refers to the
                // same channel that is created here.
                String channelId = appContext.getPackageName();
                if (!isCreatedChannel) {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId,
                            NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableLights(true);//是否开启通知指示灯
                    notificationChannel.setLightColor(Color.BLUE);//指示灯颜色
                    notificationChannel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
                    notificationManager.createNotificationChannel(notificationChannel);
                    isCreatedChannel = true;
                }
                // From O onward a notification must name a channel, so the builder is tied to the
                // channel id.
                builder = new Notification.Builder(appContext, channelId);
            } else {
                // Older APIs have no channels, so no channel setup is done on this branch.
                builder = new Notification.Builder(appContext);
            }
            builder.setSmallIcon(MipmapIds.ic_alnovan_logo)
                    .setContentTitle(getAppName(appContext))
                    .setContentText(ContextHolder.INSTANCE.getStringRes(StringIds.app_working))
                    .setWhen(System.currentTimeMillis());

            notification = builder.build();
        } catch (Exception e) {
        }

        return notification;
    }

    /**
     * Reads the label resource id from the package's ApplicationInfo and resolves it through the
     * resources; any Throwable leaves the empty string as the result.
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (Throwable e) {

        }

        return appName;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below O the service is not put in the foreground and runs as an ordinary started
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showNotify();
        }
        // Keeps the default restart behaviour of Service.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 显示通知
     */
    @SuppressLint("NewApi")
    public void showNotify() {
        startForeground(NOTIFY_ID, buildNotification(this.getApplicationContext()));
    }
}
