package com.caldatro.module_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.module_device.setting.activity.DeviceConfigActivity;
import com.caldatro.module_device.setting.fragment.IncomingCallFragment;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.lib_common.bean.WatchDataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import com.google.protobuf.ByteString;

import app.common.MmkvStore;
import app.prefs.watch.WatchPrefs;
import app.resources3.ViewIds;
import cloud.CloudServer;
import protocol.PbApi;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * The bound, connected stand-in watch set from the phone: the settings hub, notifications, the
 * watch as a remote finding the phone and the watch's language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class WatchSettingsTest {
    private HyApplication app;
    private StandInWatch watch;
    private CloudServer cloud;

    @Before
    public void connectedWatch() throws Exception {
        // the cloud runs from the start, as for the app's run
        cloud = CloudServer.start();
        System.setProperty("app.api.base", cloud.baseUrl());
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        app = (HyApplication) RuntimeEnvironment.getApplication();
        watch = syncedWatch(app);
    }

    @After
    public void loggedOut() {
        logOut();
        cloud.stop();
    }

    /** The bound watch, connected and synced (CONNECTED_IDLE), as the settings take it. */
    public static StandInWatch syncedWatch(HyApplication app) throws Exception {
        return syncedWatch(app, 1 << 14); // language setting
    }

    /** The same, with these capabilities (AlnovanWatchConfig's bits), asked on connect. */
    public static StandInWatch syncedWatch(HyApplication app, int functions) throws Exception {
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        watch.functions = functions;
        // The home, opened as the launcher opens it for a signed-in user, syncs the watch's
        // history once the link is ready; the settings take the watch when that sync has ended.
        Robolectric.buildActivity(HomeActivity.class).setup();
        WatchComServiceTest.startWatchService(app);
        waitFor(WatchSettingsTest::synced);
        assertTrue(app.getWatchBleComService().isWatchConnected());
        return watch;
    }

    private static boolean synced() {
        return WatchDataHelper.INSTANCE.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE;
    }

    public static void logOut() {
        RxJavaHooks.reset();
        WatchPrefs.putString("login_user_id_str", "0");
        MmkvStore.INSTANCE.remove("accessToken");
    }

    /** The home's device card opens the settings hub; its time format switch reaches the watch. */
    @Test
    public void theHubsTimeFormatSwitchReachesTheWatch() throws Exception {
        Activity settings = open(hub().findViewById(ViewIds.device_setting));
        CheckBox is24Hours = settings.findViewById(ViewIds.cbTimeFormat);
        is24Hours.performClick();
        waitFor(() -> !sent(PbApi.hl_cmds.cmd_t.CMD_SET_TIME_FORMAT).isEmpty());
        assertEquals(is24Hours.isChecked() ? 1 : 2,
                sent(PbApi.hl_cmds.cmd_t.CMD_SET_TIME_FORMAT).get(0).getSetTimeFormat().getMTimeFormat());
    }

    /** Apps switched on in the hub's notifications; a message one of them posts reaches the watch. */
    @Test
    public void aNotificationPostedOnThePhoneReachesTheWatch() throws Exception {
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.name = "com.whatsapp.Main";
        chat.activityInfo.packageName = "com.whatsapp";
        chat.activityInfo.applicationInfo = new ApplicationInfo();
        chat.activityInfo.applicationInfo.packageName = "com.whatsapp";
        chat.nonLocalizedLabel = "WhatsApp";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), chat);
        start.Host.grantNotificationAccess(app);

        DeviceConfigActivity hub = hub();
        Activity notify = open(hub.getMBinder().settingCardBinding.msgNotifyView);
        RecyclerView apps = notify.findViewById(id("rvMsgList"));
        waitFor(() -> apps.getAdapter().getItemCount() > 0);
        notify.findViewById(id("cbMsgNotify")).performClick(); // all apps on
        notify.findViewById(id("tvDesc")).performClick(); // save

        Notification message = new Notification.Builder(app, "chats").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Ann").setContentText("Lunch at one?").build();
        start.Host.post(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 10100, 0, 0,
                message, Process.myUserHandle(), System.currentTimeMillis()));
        waitFor(() -> !sent(PbApi.hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN).isEmpty());
        PbApi.set_notify_warning_t warn = sent(PbApi.hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN).get(0).getSetNotifyWarnInfo();
        assertEquals("Ann", warn.getMTitle().toStringUtf8());
        assertEquals("Lunch at one?", warn.getMMsg().toStringUtf8());
    }

    /** With call reminders switched on, the number of an incoming call reaches the watch. */
    @Test
    public void anIncomingCallReachesTheWatch() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS",
                "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG");
        Intent open = new Intent(app, HostActivity.class).putExtra("fragment_path", IncomingCallFragment.class.getCanonicalName());
        Activity calls = Robolectric.buildActivity(HostActivity.class, open).setup().get();
        CheckBox reminder = calls.findViewById(id("checkBox"));
        if (!reminder.isChecked()) reminder.performClick();
        assertTrue(WatchDataHelper.INSTANCE.getWatchData().getInCallReminderEnable());

        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "555-0100"));
        waitFor(() -> !sent(PbApi.hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN).isEmpty());
        assertEquals("5550100", sent(PbApi.hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN).get(0).getSetNotifyWarnInfo().getMTitle().toStringUtf8());
    }

    /** The watch's find-phone frame makes the phone ring (its ringtone plays) and vibrate until the watch stops it. */
    @Test
    public void theWatchsFindPhoneFrameMakesThePhoneRing() {
        // the phone's ringtone, its alarm volume up as Android sets it at first
        Uri ring = Uri.parse("content://media/internal/audio/media/10");
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, ring);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ring), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_ALARM, 6, 0);
        List<ShadowMediaPlayer> players = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        watch.send(findPhone(0));
        WatchComServiceTest.idle(1);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertTrue(players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED));
        watch.send(findPhone(1));
        WatchComServiceTest.idle(1);
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(players.stream().noneMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED));
    }

    /** A language picked from the cloud's list for the watch reaches the watch. */
    @Test
    public void aLanguageChosenReachesTheWatch() throws Exception {
        cloud.devices.addLanguage("简体中文", "zh", new byte[0]);
        open(languages().getChildAt(0).findViewById(ViewIds.root_view));
        waitFor(() -> !sent(PbApi.hl_cmds.cmd_t.CMD_SYNC_PHONE_INFO).stream()
                .filter(c -> c.getSyncPhoneInfo().getMLanguage() == 2).collect(Collectors.toList()).isEmpty());
    }

    /** A language with a pack on the cloud: choosing it downloads the pack and sends it whole to the watch, with its progress. */
    @Test
    public void aLanguagesPackIsDownloadedAndSentToTheWatch() throws Exception {
        byte[] pack = "a small language pack".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        cloud.devices.addLanguage("Deutsch", "de", pack);
        Activity sync = open(languages().getChildAt(0).findViewById(ViewIds.root_view));
        waitFor(() -> watch.language() != null);
        org.junit.Assert.assertArrayEquals(pack, watch.language());
        assertEquals(7, sent(PbApi.hl_cmds.cmd_t.CMD_SEND_BIG_DATA).get(0).getSetBigData().getMType());
        waitFor(() -> sync.isFinishing()); // switched to it: the screen closes
        assertEquals("100%", ((android.widget.TextView) sync.findViewById(ViewIds.tv_percent)).getText().toString());
    }

    /** The watch's language list, opened from the hub's settings as the user opens it, once it lists the cloud's languages. */
    private RecyclerView languages() throws InterruptedException {
        Activity settings = open(hub().findViewById(ViewIds.device_setting));
        Activity languages = open(settings.findViewById(ViewIds.watch_language));
        RecyclerView list = languages.findViewById(ViewIds.recyclerView);
        waitFor(() -> {
            layout(languages);
            return list.getChildCount() > 0;
        });
        return list;
    }

    private DeviceConfigActivity hub() {
        return hub(app, watch);
    }

    /** The hub, opened as the home's device card opens it (DeviceItemAdapter.openDeviceSettings). */
    public static DeviceConfigActivity hub(HyApplication app, StandInWatch watch) {
        // the watch answers what the hub asks on opening: its firmware and its battery
        watch.reply(PbApi.hl_cmds.cmd_t.CMD_GET_DEVICE_INFO, PbApi.hl_cmds.newBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_DEVICE_INFO).setResponse(true)
                .setRGetDeviceInfo(PbApi.r_get_device_info_t.newBuilder().setMBattvalue(80)
                        .setMProjno(ByteString.copyFromUtf8("S1")).setMFwversion(ByteString.copyFromUtf8("1.0.0"))).build());
        watch.reply(PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE, PbApi.hl_cmds.newBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE).setResponse(true)
                .setRGetPowerValue(PbApi.r_get_power_value_t.newBuilder().setMPower(80)).build());
        BoundedDeviceTable device = AppDatabase.Companion.getInstance().getBoundedDeviceDao()
                .getBoundDeviceByMac(watch.device.getAddress()).get(0);
        ARouter.getInstance().build("/device/DeviceSettingActivity").withSerializable("BoundedDevice", device).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(DeviceConfigActivity.class, intent).setup().get();
    }

    /** Taps an entry that opens a HostActivity fragment, and opens it. */
    private Activity open(View entry) {
        entry.performClick();
        Activity host = Robolectric.buildActivity(HostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WatchComServiceTest.idle(1);
        return host;
    }

    private static PbApi.hl_cmds findPhone(int ringStatus) {
        return PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_FIND_PHONE)
                .setRFindPhone(PbApi.r_find_phone_t.newBuilder().setMRingStatus(ringStatus)).build();
    }

    private List<PbApi.hl_cmds> sent(PbApi.hl_cmds.cmd_t cmd) {
        return watch.received().stream().filter(c -> c.getCmd() == cmd).collect(Collectors.toList());
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The app's IO work runs on worker threads: idle the main looper until done. */
    public static void waitFor(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            WatchComServiceTest.idle(1);
            if (done.get()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("not done in time");
    }
}
