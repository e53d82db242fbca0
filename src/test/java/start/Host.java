package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.MimeTypeMap;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.caldatro.alnovan.service.BleScannerServiceImpl;
import com.caldatro.alnovan.service.MsgNotifyService;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part of the app's start, as Android does it on a phone (the start and the tests use
 * it): each service the app binds runs and hands its own binder to the binds of its intent, the
 * app's notification listener is bound while the user grants it notification access, and the
 * phone's battery has a level, the phone a ringtone (the alarm volume up) and a step counter, and its media store takes a
 * picture of the type its name tells ({@link PhoneMedia}), and a camera app takes the requests to take a picture. The app's process carries its package's name through
 * {@link ShadowAppProcess} (robolectric.properties).
 */
public final class Host {
    /** The services the app binds: its watch link, its scanner, and the downloader's service. */
    private static final List<Class<? extends Service>> BOUND = List.of(WatchComService.class,
            BleScannerServiceImpl.class, FileDownloadService.SeparateProcessService.class);

    /** The app's notification listeners (its services bound with BIND_NOTIFICATION_LISTENER_SERVICE). */
    private static final List<Class<? extends NotificationListenerService>> LISTENERS = List.of(MsgNotifyService.class);
    /** The listeners bound, as the phone's notification manager holds them. */
    private static final Map<ComponentName, NotificationListenerService> listening = new HashMap<>();
    /** The phone's default ringtone, and the media players of the phone (each one the app made). */
    private static final Uri RINGTONE = Uri.parse("content://media/internal/audio/media/10");
    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

    private Host() {
    }

    /** Runs the services that the app binds; returns them by class name. */
    public static Map<String, ServiceController<? extends Service>> start(Application app) {
        Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        for (Class<? extends Service> bound : BOUND) {
            ServiceController<? extends Service> service = Robolectric.buildService(bound).create();
            services.put(bound.getName(), service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, bound),
                    new ComponentName(app, bound), service.get().onBind(new Intent(app, bound)));
        }
        battery(app, 80);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        }
        listening.clear();
        bindListeners(app);
        // the phone's alarm volume as Android sets it at first (6 of 7), its default ringtone half a minute long
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_ALARM, 6, 0);
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, RINGTONE);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RINGTONE), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ContentProvider media = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (media != null && !(media instanceof PhoneMedia)) {
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            PhoneMedia store = new PhoneMedia(media);
            store.attachInfo(app, info);
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        }
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        return services;
    }

    /**
     * The phone's media store: Robolectric's, but that an item given a type of a kind alone
     * ({@code image/*}) takes the type its name's extension tells, as Android's media provider
     * resolves it, where Robolectric's refuses it, and that a query's arguments reach it whole (its limit and offset).
     */
    static final class PhoneMedia extends ContentProvider {
        private final ContentProvider store;

        PhoneMedia(ContentProvider store) {
            this.store = store;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String type = values == null ? null : values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            String name = values == null ? null : values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if (type != null && type.endsWith("/*") && name != null) {
                String named = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(name));
                if (named != null && named.startsWith(type.substring(0, type.length() - 1))) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, named);
                }
            }
            return store.insert(uri, values);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
            return store.query(uri, projection, args, cancel); // with the query's limit and offset, as Android's takes them
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return store.query(uri, projection, selection, args, order);
        }

        @Override
        public String getType(Uri uri) {
            return store.getType(uri);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return store.delete(uri, selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return store.update(uri, values, selection, args);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return store.openFile(uri, mode);
        }
    }

    /** Whether the phone plays its ringtone now. */
    public static boolean ringing(Application app) {
        DataSource ring = DataSource.toDataSource(app, RINGTONE);
        return players.stream().anyMatch(p -> ring.equals(p.getDataSource()) && p.getState() == ShadowMediaPlayer.State.STARTED);
    }

    /** The user grants the app notification access in the phone's settings: its listener is bound. */
    public static void grantNotificationAccess(Application app) {
        StringBuilder granted = new StringBuilder();
        for (Class<? extends NotificationListenerService> listener : LISTENERS) {
            granted.append(granted.length() == 0 ? "" : ":").append(new ComponentName(app, listener).flattenToString());
        }
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", granted.toString());
        bindListeners(app);
    }

    /** Another app posts a notification: the phone hands it to each listener bound. */
    public static void post(StatusBarNotification notification) {
        for (NotificationListenerService listener : listening.values()) {
            listener.onNotificationPosted(notification);
        }
    }

    // The phone binds each listener of the app that the user granted access (the setting lists
    // it) and tells it once it is connected.
    private static void bindListeners(Application app) {
        String granted = Settings.Secure.getString(app.getContentResolver(), "enabled_notification_listeners");
        List<String> names = granted == null ? List.of() : Arrays.asList(granted.split(":"));
        for (Class<? extends NotificationListenerService> listener : LISTENERS) {
            ComponentName name = new ComponentName(app, listener);
            if (names.contains(name.flattenToString()) && !listening.containsKey(name)) {
                NotificationListenerService service = Robolectric.buildService(listener).create().get();
                service.onBind(new Intent(NotificationListenerService.SERVICE_INTERFACE).setComponent(name));
                service.onListenerConnected();
                listening.put(name, service);
            }
        }
    }

    /** The phone's battery level, in percent. */
    public static void battery(Application app, int percent) {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent);
    }

    /** The phone's step counter reads TOTAL, the steps counted since the phone's boot. */
    public static void steps(Application app, int total) {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {total})
                .setTimestamp(android.os.SystemClock.elapsedRealtimeNanos()).build(), counter);
    }
}
