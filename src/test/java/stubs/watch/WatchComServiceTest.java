package stubs.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.lib_room.table.HeartRateDataTable;
import com.caldatro.lib_room.table.StepDataTable;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.common.MmkvStore;
import app.data.repo.DatabaseManager;
import app.prefs.watch.WatchPrefs;
import protocol.PbApi;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The watch link from the app's own service: a logged-in user with a bound watch; HyApplication
 * binds and starts WatchComService a second after its start and the service connects the stand-in
 * watch, keeps it connected and stores the health records it sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class WatchComServiceTest {
    static final String MAC = "C0:11:22:33:44:55";

    @Test
    public void theAppsServiceConnectsTheBoundWatchAndReconnectsIt() throws InterruptedException {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = loggedInWithBoundWatch(app);
        // The watch answers the settings the app sends on each new link with its device info.
        watch.battery = 77;
        ServiceController<WatchComService> service = startWatchService(app);
        idle(10);
        assertTrue(watch.isConnected());
        assertTrue(app.getWatchBleComService().isWatchConnected());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(2);
        assertTrue(texts(home.get().getWindow().getDecorView()).contains("77%"));

        watch.sendRaw(new byte[] {0x7E, 'm', 3, 40, 0, 1, 2, 3, 4, 9, 9}); // a bad header sum
        watch.sendRaw(new byte[] {1, 2, 3});
        idle(2);
        assertTrue(app.getWatchBleComService().isWatchConnected());

        watch.disconnect();
        idle(1);
        assertFalse(app.getWatchBleComService().isWatchConnected());
        watch.battery = 63;
        int before = watch.received().size();
        watch.advertise(-60); // back in range
        Thread.sleep(5000); // the app holds a new connect back 5 s (wall clock) after the last one
        for (int i = 0; i < 15 && !watch.isConnected(); i++) idle(1);
        assertTrue(watch.isConnected());
        // It binds again (the watch knows the phone), tells its device info and its history is
        // synced, the switches answered: no command waits for its timeout (10 s each).
        idle(8);
        assertTrue(app.getWatchBleComService().isWatchConnected());
        List<PbApi.hl_cmds.cmd_t> asked = watch.received().subList(before, watch.received().size()).stream()
                .map(PbApi.hl_cmds::getCmd).collect(java.util.stream.Collectors.toList());
        assertTrue(asked.toString(), asked.containsAll(List.of(PbApi.hl_cmds.cmd_t.CMD_BIND_DEVICE,
                PbApi.hl_cmds.cmd_t.CMD_SET_ALL_CONFIG_PARAM, PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)));
        assertTrue(texts(home.get().getWindow().getDecorView()).contains("63%"));
        home.destroy();
        service.destroy();
    }

    /**
     * A watch out of range that the user stopped retrying (Cancel on the app's retry dialog): home's
     * watch card offers its connect words, and a tap on them connects the watch once it is back; a
     * later drop of the link the app then reconnects by itself again.
     */
    @Test
    // Instrumented, the link manager reads the wall clock (a new connect is held back 5 s after the last) from the clock idle() moves.
    @Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = {"com.caldatro.mbedtls", "app.ble.control"})
    public void homesCardConnectsAWatchTheUserStoppedRetrying() throws InterruptedException {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = loggedInWithBoundWatch(app);
        ServiceController<WatchComService> service = startWatchService(app, true);
        idle(10);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(2);
        assertTrue(watch.isConnected());

        watch.away();
        // The app retries it; after its third failed reconnect it asks, and the user cancels.
        String cannotConnect = app.getString(app.getResources().getIdentifier("common_device_cannot_connect", "string", app.getPackageName()));
        Dialog retry = null;
        for (int i = 0; i < 150 && retry == null; i++) {
            idle(1);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing() && texts(shown.getWindow().getDecorView()).contains(cannotConnect)) retry = shown;
        }
        assertNotNull(retry);
        // The user reads it while the app goes on: 5 s after the failure it takes up its next
        // retry, which connects 2 s later; the Cancel comes in between.
        idle(6);
        retry.findViewById(app.getResources().getIdentifier("tv_common_cancel", "id", app.getPackageName())).performClick();
        idle(1);
        android.view.View card = home.get().getWindow().getDecorView();
        String connect = app.getString(app.getResources().getIdentifier("ble_connect", "string", app.getPackageName()));
        assertTrue(texts(card).contains(connect));

        watch.advertise(-60); // back in range
        card.findViewById(app.getResources().getIdentifier("tvDeviceConnect", "id", app.getPackageName())).performClick();
        for (int i = 0; i < 15 && !watch.isConnected(); i++) idle(1);
        assertTrue(watch.isConnected());

        // Once connected again, a drop of the link is reconnected by the link's own retry as before
        // the cancel: 5 s after the drop it takes it up, 2 s later it connects (the service's own
        // connect of the bound watch comes 10 s after the drop).
        idle(8);
        watch.disconnect();
        idle(1);
        assertFalse(watch.isConnected());
        watch.advertise(-60);
        for (int i = 0; i < 7 && !watch.isConnected(); i++) idle(1);
        assertTrue(watch.isConnected());
        home.destroy();
        service.destroy();
    }

    @Test
    public void healthRecordsFromTheWatchEndInTheUsersDatabase() throws InterruptedException {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = loggedInWithBoundWatch(app);
        // The watch holds a day of heart rate, 144 ten-minute readings; the home, opened as the
        // launcher opens it, syncs the watch's history once the link is ready.
        long now = System.currentTimeMillis() / 1000;
        byte[] day = new byte[10 + 144];
        day[0] = 2; // heart rate
        int dayStart = (int) (now - now % 86400);
        for (int i = 0; i < 4; i++) day[1 + i] = (byte) (dayStart >> (8 * i));
        day[5] = (byte) 144;
        day[7] = 1; // one record
        day[9] = 1; // one byte a reading
        for (int i = 0; i < 144; i++) day[10 + i] = (byte) (60 + i % 40);
        watch.hold(PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)
                .setRGetHealthData(PbApi.r_get_health_data_t.newBuilder().setMSn(0xFFFF)
                        .setMData(com.google.protobuf.ByteString.copyFrom(day))).build());
        Robolectric.buildActivity(HomeActivity.class).setup();
        startWatchService(app);
        List<HeartRateDataTable> hearts = AppDatabase.Companion.getInstance().getHeartRateDataDao().getAll();
        for (int i = 0; i < 100 && hearts.isEmpty(); i++) {
            idle(1);
            Thread.sleep(200); // the records are parsed on a worker thread
            hearts = AppDatabase.Companion.getInstance().getHeartRateDataDao().getAll();
        }
        assertEquals(1, hearts.size());
        assertEquals(99, hearts.get(0).getMaxHeartRate());
        assertEquals(60, hearts.get(0).getMinHeartRate());

        // The step count the watch sends by itself is stored as today's.
        watch.send(PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT).setResponse(true)
                .setRGetStepCount(PbApi.r_get_step_count_t.newBuilder().setMStepCount(1234).setMStepCalorie(56000)
                        .setMStepDistance(900_000).setMActiveduration(600).setMTimeSecond((int) now)).build());
        idle(2);
        List<StepDataTable> days = AppDatabase.Companion.getInstance().getStepDataDao().getAllOrderDesc();
        assertEquals(1, days.size());
        assertEquals(1234, days.get(0).getTotalSteps());
        assertEquals(56f, days.get(0).getTotalKcal(), 0.01f);
        assertEquals(10, days.get(0).getTotalDur());
    }

    public static List<String> texts(android.view.View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.isShown()) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** The state log-in and binding leave: a token, the user's database with its profile and watch. */
    public static StandInWatch loggedInWithBoundWatch(HyApplication app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInWatch watch = new StandInWatch(MAC, "Watch S1");
        // The wearer confirmed the bind on the watch: it knows this phone, and answers each later
        // bind request on a new link "verified" itself.
        PbApi.hl_cmds verified = PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_BIND_DEVICE).setResponse(true)
                .setRBindDevice(PbApi.r_bind_device_t.newBuilder().setMBindOperate(1))
                .setSwsnInfo(PbApi.swsn_info_t.newBuilder().setSwsn(com.google.protobuf.ByteString.copyFromUtf8("SN1001"))).build();
        watch.reply(PbApi.hl_cmds.cmd_t.CMD_BIND_DEVICE, verified);
        MmkvStore.INSTANCE.put("accessToken", "token-1001");
        WatchPrefs.putString("login_user_id_str", "1001");
        DatabaseManager.getInstance().switchDatabase("1001");
        UserInfo user = new UserInfo();
        user.userId = 1001;
        user.stature = "175";
        user.weight = "70";
        user.age = 30;
        UserInfoManager.getInstance().setUserInfo(user);
        AppDatabase.Companion.getInstance().getBoundedDeviceDao().insert(new BoundedDeviceTable(MAC, "Watch S1", 2, 1));
        WatchPrefs.putString("last_connect_mac", MAC);
        return watch;
    }

    /**
     * Robolectric runs no service by itself: the host (as the start does) runs the services that
     * HyApplication binds, and this one takes the start intent the app gives.
     */
    public static ServiceController<WatchComService> startWatchService(HyApplication app) {
        return startWatchService(app, false);
    }

    /** As above; with TODAY the phone's clock is then set to today's time (Robolectric's starts at 0), for app classes a test makes read it. */
    @SuppressWarnings("unchecked")
    static ServiceController<WatchComService> startWatchService(HyApplication app, boolean today) {
        ServiceController<WatchComService> service = (ServiceController<WatchComService>) start.Host.start(app)
                .get(WatchComService.class.getName());
        if (today) SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        idle(2); // HyApplication binds the service a second after its start
        assertNotNull(app.getWatchBleComService());
        Intent start = shadowOf(app).getNextStartedService();
        while (start != null && !start.getComponent().getClassName().equals(WatchComService.class.getName())) {
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull(start);
        service.withIntent(start).startCommand(0, 1);
        return service;
    }

    /** The app's RxJava timers (reconnect, command timeouts) run on this clock, moved with the looper's. */
    public static final TestScheduler RX_CLOCK = new TestScheduler();

    @Before
    public void rxOnTheTestClock() {
        RxJavaHooks.setOnComputationScheduler(s -> RX_CLOCK);
    }

    @After
    public void rxBackAndLoggedOut() {
        RxJavaHooks.reset();
        // The app's stores are static across tests in one sandbox: the next test starts logged out.
        WatchPrefs.putString("login_user_id_str", "0");
        MmkvStore.INSTANCE.remove("accessToken");
    }

    public static void idle(int seconds) {
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            RX_CLOCK.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
