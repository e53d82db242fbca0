package com.caldatro.alnovan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.brivenor.module_mine.ui.activity.AboutUsActivity;
import com.caldatro.alnovan.app.HyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.MmkvStore;
import app.prefs.watch.WatchPrefs;
import protocol.PbApi;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/** After a cold start, six taps on the About logo open the developer screen; it and the command screen command the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class DeveloperScreenTest {

    @Before
    public void rxOnTheTestClock() {
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
    }

    @After
    public void rxBackAndLoggedOut() {
        RxJavaHooks.reset();
        WatchPrefs.putString("login_user_id_str", "0");
        MmkvStore.INSTANCE.remove("accessToken");
    }

    @Test
    public void sixTapsOnTheAboutLogoOpenTheTestScreenAndItsCommandsReachTheWatch() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch bound = WatchComServiceTest.loggedInWithBoundWatch(app);
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(10);
        assertTrue(bound.isConnected());
        // After a cold start (the start's -Dfiles) the watch is made again from what it kept: it knows
        // the phone whose bind it confirmed and answers the reconnect's bind itself, with no reply queued.
        File kept = File.createTempFile("watch", ".properties");
        bound.save(kept);
        bound.away();
        WatchComServiceTest.idle(1);
        StandInWatch watch = new StandInWatch(bound.device.getAddress(), "Watch S1");
        watch.load(kept);
        watch.advertise(-60);
        Thread.sleep(5000); // the app holds a new connect back 5 s (wall clock) after the last one
        for (int i = 0; i < 15 && !watch.isConnected(); i++) WatchComServiceTest.idle(1);
        WatchComServiceTest.idle(8); // the link's set-up: bound again, its device info, its history synced
        assertTrue(watch.isConnected());

        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        WatchComServiceTest.idle(1);
        android.widget.ImageView logo = about.findViewById(about.getResources().getIdentifier("iv_app_logo", "id", about.getPackageName()));
        assertTrue(logo.getDrawable() != null && logo.getHeight() > 0); // the logo shows, to be tapped
        for (int i = 0; i < 6; i++) click(about, "iv_app_logo");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TestBleEventActivity.class.getName(), opened.getComponent().getClassName());

        Activity events = Robolectric.buildActivity(TestBleEventActivity.class, opened).setup().get();
        click(events, "bt_sport_start");
        awaitSent(watch, PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_STATUS);

        Activity commands = Robolectric.buildActivity(TestCmdActivity.class).setup().get();
        click(commands, "tv_get_watch_sport_state");
        awaitSent(watch, PbApi.hl_cmds.cmd_t.CMD_CHECK_SPORT_STATUS);
    }

    /** The request runs on a worker thread, the write on the main looper. */
    private static void awaitSent(StandInWatch watch, PbApi.hl_cmds.cmd_t cmd) throws InterruptedException {
        List<PbApi.hl_cmds.cmd_t> sent = new ArrayList<>();
        for (int i = 0; i < 30 && !sent.contains(cmd); i++) {
            WatchComServiceTest.idle(1);
            Thread.sleep(100);
            sent.clear();
            for (PbApi.hl_cmds c : watch.received()) sent.add(c.getCmd());
        }
        assertTrue(cmd + " not in " + sent, sent.contains(cmd));
    }

    private static void click(Activity a, String id) {
        a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
    }
}
