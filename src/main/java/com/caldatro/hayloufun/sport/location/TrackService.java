/*
 * Foreground service that keeps location tracking alive while a sport session runs. On creation it
 * registers a screen on/off receiver, takes a one-hour partial wake lock, schedules a 20-second
 * wake-up alarm and listens for LS_TRACK_DEMO_CMD broadcasts. Each start command posts the ongoing
 * notification and passes the intent's key_cmd to receiveIntent, which starts or stops the shared
 * LocationTracker and sets TrackScreenBroadcastReceiver.lockScreenEnabled. onDestroy undoes all of
 * this: receivers, notification, wake lock and alarm, then the tracker.
 */
package com.caldatro.hayloufun.sport.location;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.caldatro.hayloufun.sport.map.TrackScreenBroadcastReceiver;

import app.resources.MipmapIds;
import app.resources.StringIds;
import app.sport.location.LocationTracker;
import app.metrics.DebugLogger;

public class TrackService extends Service {


    //notification
    private static final int TACKE_SERVICE_ID = 99;
    /**
     * Holds the notification that showNotify built on the latest onStartCommand.
     */
    private Notification notification;
    /**
     * Id passed to startForeground; stopForeground(true) in onDestroy removes this notification.
     */
    private static final int NotificatioID = 111;
    /**
     * Recreating a channel that already has this id does not reset it, so showNotify can create
     * the channel on every start.
     */
    private static final String CHANNEL_ID = "100";
    private static final String NOTIFICATION_CHANNEL_NAME = "运动";

    //demo
    public static final String LS_TRACK_DEMO_CMD = "LS_TRACK_DEMO_CMD";
    /**
     * Intent extra holding one of the command codes below; receiveIntent reads it with -1 as the
     * missing value.
     */
    public static final String KEY_CMD = "key_cmd";
    /**
     * Only START and STOP change tracking; PAUSE and RESUME have no case in receiveIntent, and
     * KEEP_Alarm, which the keep-alive alarm carries, makes it return early.
     */
    public static final int START = 1;
    public static final int PAUSE = 2;
    public static final int RESUME = 3;
    public static final int STOP = 4;
    public static final int KEEP_Alarm = 5;


    //重启方式组
    public PowerManager.WakeLock wakeLock;
    /**
     * The wake lock and this alarm PendingIntent are kept in fields so releaseWakeLock can release
     * the same lock and cancel the same alarm.
     */
    public PendingIntent pendingIntent;



    public static double sCurrentLatitude;
    public static double sCurrentLongitude;
    /**
     * Created once and reused if registerBroadcastReceiver runs again.
     */
    public TrackScreenBroadcastReceiver mScreenBroadcastReceiver;

    /**
     * A partial wake lock keeps the CPU running with the screen off; it is taken only if none is
     * stored, and the system drops it after one hour. A one-shot alarm is then set. Only onCreate
     * calls this, so the alarm is set once per service instance.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        //唤醒锁重入
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CPUKeepRunning");

            }
            if (null != wakeLock) {
                wakeLock.acquire(60 * 60 * 1000L); //1小时

            }
        }
        //闹锺重入

        AlarmManager alarmMgr;
        alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // The alarm intent names AlarmReceiver explicitly and carries KEEP_Alarm.
        Intent alarIntent = new Intent(this, AlarmReceiver.class);
        alarIntent.setAction(LS_TRACK_DEMO_CMD);
        alarIntent.putExtra(KEY_CMD, KEEP_Alarm);


        // The PendingIntent is built with getBroadcast on every API level;
        // releaseWakeLock cancels the one stored here.
        pendingIntent = PendingIntent.getBroadcast(this, 0, alarIntent, PendingIntent.FLAG_IMMUTABLE);

        if (alarmMgr != null) {
            // RTC_WAKEUP takes an absolute wall-clock time, so the alarm is set twenty seconds
            // from now.
            alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 20 * 1000L, pendingIntent);
        }

    }

    public void applyNotiKeepMech() {
    }


    /**
     * Service必须实现的方法
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is returned.
        return null;

    }


    private void registerBroadcastReceiver() {
        if (mScreenBroadcastReceiver == null)
            mScreenBroadcastReceiver = new TrackScreenBroadcastReceiver();
        IntentFilter screenOnFilter = new IntentFilter();
        screenOnFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenOnFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registration errors are swallowed so onCreate still goes on to the wake lock and the
        // command receiver.
        try {
            registerReceiver(mScreenBroadcastReceiver, screenOnFilter);
        } catch (Exception e) {
        }
    }

    /**
     * Releases the wake lock only while isHeld is true, because releasing an unheld lock throws.
     * After the one-hour timeout the lock is no longer held and is left as is. The alarm is
     * cancelled whenever a PendingIntent was stored.
     */
    private void releaseWakeLock() {
        //唤醒锁释放
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        //释放闹钟
        if (null != pendingIntent) {
            AlarmManager alarmMgr;
            alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmMgr != null) {
                alarmMgr.cancel(pendingIntent);
            }
        }

    }

    private void unregisterBroadcastReceiver() {
        // Errors are ignored, such as when the receiver was never registered.
        try {
            if (mScreenBroadcastReceiver != null) {
                unregisterReceiver(mScreenBroadcastReceiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Runs in order: screen receiver, then wake lock and alarm, then command receiver. Both
        // receiver registrations swallow their own exceptions.
        registerBroadcastReceiver();

        acquireWakeLock();


        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(LS_TRACK_DEMO_CMD);
            // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; any exception from
            // registration is ignored.
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception ignored) {
        }


    }

    /**
     * Reuses the AlarmReceiver type but overrides onReceive to forward LS_TRACK_DEMO_CMD intents
     * to receiveIntent, so broadcast commands and start commands share one handler.
     */
    private AlarmReceiver mBroadcastReceiver = new AlarmReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Intents with a null action are dropped before equals is called on the action.
            if (intent.getAction() == null) {
                return;
            }

            if (intent.getAction().equals(LS_TRACK_DEMO_CMD)) {
                receiveIntent(intent);
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here just as the STOP command clears it, since the service may end without one.
        TrackScreenBroadcastReceiver.lockScreenEnabled = false;
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {
        }
        DebugLogger.INSTANCE.d("onDestroy停止");
        unregisterBroadcastReceiver();
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        releaseWakeLock();

        // Tracking is stopped last, through the same LocationTracker call the STOP command uses.
        LocationTracker.getInstance().stop(this);

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each start command rebuilds the notification; calling startForeground again with the
        // same id updates the existing notification.
        notification = showNotify();
        startForeground(NotificatioID, notification);
        // The system can redeliver a null intent when it restarts the service, so commands are
        // read only from a non-null one.
        if(intent!=null) receiveIntent(intent);

        return super.onStartCommand(intent, flags, startId);

    }


    /**
     * Class the keep-alive alarm intent names; mBroadcastReceiver subclasses it to add the
     * forwarding logic.
     */
    public static class AlarmReceiver extends WakefulBroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {


        }

    }

    /**
     * Example: key_cmd 1 sets lockScreenEnabled true and starts LocationTracker with this service
     * as context; 4 clears the flag and stops it. A missing extra (-1), 5, 2 and 3 change nothing.
     */
    public void receiveIntent(Intent intent) {
        int cmd = intent.getIntExtra(KEY_CMD, -1);
        if(cmd==-1||cmd==KEEP_Alarm) return;
        switch (cmd) {
            case STOP:
                DebugLogger.INSTANCE.d("停止定位");
                TrackScreenBroadcastReceiver.lockScreenEnabled = false;
                LocationTracker.getInstance().stop(TrackService.this);
                break;
            case START:
                DebugLogger.INSTANCE.d("启动定位");
                TrackScreenBroadcastReceiver.lockScreenEnabled = true;
                LocationTracker.getInstance().start(TrackService.this);
                break;
        }
    }

    /**
     * On Android O and later a low-importance channel is created and the builder is bound to it;
     * there the channel decides sound and priority. On older versions the HIGH priority and
     * vibrate defaults apply.
     */
    public Notification showNotify() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new Notification
                    .Builder(getApplicationContext());
        }
        Intent nfIntent = new Intent(this, TrackService.class);

        // Android S and later require an explicit mutability flag on each PendingIntent, which
        // FLAG_IMMUTABLE supplies.
        PendingIntent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
        }

        builder.setContentIntent(intent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), MipmapIds.ic_alnovan_logo))
                .setSmallIcon(MipmapIds.ic_alnovan_logo)
                .setSound(null)
                .setContentTitle(this.getString(StringIds.app_name))
                .setContentText(this.getString(StringIds.app_working))
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        // Assigned after build, so it replaces whatever defaults the builder set.
        notification.defaults = Notification.DEFAULT_VIBRATE;

        return notification;
    }

}
