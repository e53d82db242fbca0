package com.caldatro.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.watch.WatchComServiceTest.idle;
import static stubs.watch.WatchComServiceTest.loggedInWithBoundWatch;
import static stubs.watch.WatchComServiceTest.startWatchService;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.module_home.viewmodel.HomeViewModel;
import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.MmkvStore;
import app.res3.ResourceIds;
import cloud.CloudServer;
import protocol.PbApi;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * The home screen's model syncs the bound watch's history when the link is ready and, once the
 * watch is idle, uploads the synced days (yesterday's heart rate and last night's sleep here) to the cloud.
 * <p>
 * The model uploads what the database holds on each idle of the link. The first idle can come
 * mid-sync (after the step sync, before the heart rate is asked), so the test idles until the cloud
 * holds the day. The home then opened shows today's
 * steps on its step card, and follows the watch's running count as the user walks on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class HealthUploadTest {
    private CloudServer cloud;

    @Before
    public void startCloud() {
        new WatchComServiceTest().rxOnTheTestClock();
        cloud = CloudServer.start();
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
    }

    @After
    public void stopCloud() {
        cloud.stop();
        new WatchComServiceTest().rxBackAndLoggedOut();
    }

    @Test
    public void theSyncedDayReachesTheCloud() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = loggedInWithBoundWatch(app);
        String token = HealthDashboardTest.signUp(cloud, "hal@example.com");
        String userId = cloud.accounts.find("MAIL:hal@example.com").userId;
        MmkvStore.INSTANCE.put("accessToken", token);
        // The watch holds yesterday's heart rate (144 ten-minute readings) and today's running step
        // count, which the home screen's history sync brings; before each of its days, a faulty
        // one (130 readings, 120 slots) that the app drops, and the good day after it in two packets
        // as the watch sends it at once.
        // Yesterday's start in the phone's zone, as the watch gives a day: the app files it under
        // that date (from CTT's midnight) and uploads the days before today's.
        int yesterday = (int) LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        byte[] day = record(2, yesterday, 144, 1);
        for (int i = 0; i < 144; i++) day[10 + i] = (byte) (60 + i % 40);
        // Today's steps synced (1,000 at midnight, 144 ten-minute slots of steps, kcal and distance),
        // and today's running step count, the same, stamped with the watch's clock (the app files it
        // by that time).
        int today = (int) LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        byte[] stepDay = record(0, today, 144, 6);
        stepDay[10] = (byte) 1000;
        stepDay[11] = (byte) (1000 >> 8);
        // Last night's sleep, filed under yesterday: its record's minutes run from six hours
        // before that day's start, light sleep (0x32) from 23:30 to 07:00; the sync's only record.
        byte[] night = record(1, yesterday, 1440, 1);
        night[7] = 1;
        for (int i = 330; i <= 781; i++) night[10 + i] = 0x32;
        watch.hold(packet(0xFFFF, night));
        watch.hold(packet(0xFFFF, record(2, yesterday - 86400, 130, 1)));
        watch.hold(packet(0, Arrays.copyOfRange(day, 0, 80)), packet(0xFFFF, Arrays.copyOfRange(day, 80, day.length)));
        watch.hold(packet(0xFFFF, record(0, today - 86400, 120, 6)));
        watch.hold(packet(0, Arrays.copyOfRange(stepDay, 0, 400)), packet(0xFFFF, Arrays.copyOfRange(stepDay, 400, stepDay.length)),
                PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT)
                .setResponse(true).setRGetStepCount(PbApi.r_get_step_count_t.newBuilder().setMStepCount(1000)
                        .setMTimeSecond((int) (System.currentTimeMillis() / 1000))).build());
        new HomeViewModel(app); // the home screen's model, watching the link's state
        startWatchService(app);
        List<JsonElement> hearts = cloud.stored(userId + ":HRM");
        for (int i = 0; i < 300 && hearts.isEmpty(); i++) {
            idle(1);
            Thread.sleep(100);
            hearts = cloud.stored(userId + ":HRM");
        }
        assertEquals(hearts.toString(), 1, hearts.size());
        // under yesterday's date, from the phone's midnight, as the details' weeks ask the cloud for days
        assertEquals(yesterday, hearts.get(0).getAsJsonObject().get("recordTime").getAsLong());
        // The night is uploaded as it was slept: from the day before's 23:30 to yesterday's 07:00.
        List<JsonElement> sleeps = cloud.stored(userId + ":SLEEP");
        assertFalse(sleeps.isEmpty());
        for (JsonElement sleep : sleeps) {
            assertEquals(sleep.toString(), yesterday - 30 * 60, sleep.getAsJsonObject().get("startTime").getAsLong());
            assertEquals(sleep.toString(), yesterday + 7 * 3600, sleep.getAsJsonObject().get("endTime").getAsLong());
        }

        // The home, opened as the app opens it, syncs the day again; then the user walks on and
        // the watch tells its running count unasked, which the step card follows (the user scrolls
        // the card list to it).
        View home = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
        for (int i = 0; i < 100 && watch.received().stream().filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT).count() < 2; i++) {
            idle(1);
            Thread.sleep(100);
        }
        for (int i = 0; i < 3; i++) { // the sync's last saves, on the app's own threads
            Thread.sleep(300);
            idle(1);
        }
        watch.send(PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT).setResponse(true)
                .setRGetStepCount(PbApi.r_get_step_count_t.newBuilder().setMStepCount(1234)
                        .setMTimeSecond((int) (System.currentTimeMillis() / 1000))).build());
        RecyclerView cards = home.findViewById(ResourceIds.rvList);
        ArrayList<View> steps = new ArrayList<>();
        for (int i = 0; i < 300 && steps.isEmpty(); i++) {
            idle(1);
            Thread.sleep(100);
            if (cards.getAdapter().getItemCount() > 0) cards.scrollToPosition(i % cards.getAdapter().getItemCount());
            idle(1);
            home.findViewsWithText(steps, "1234", View.FIND_VIEWS_WITH_TEXT);
        }
        assertFalse(steps.isEmpty());
        // Each step sync asks from the last day synced (its seconds), none from 1970; home's, after
        // the first, from today's, the good day after the faulty one.
        int stepSyncs = 0;
        for (PbApi.hl_cmds sync : watch.received()) {
            if (sync.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA && sync.getSetHealthDataInfo().getMSyncType() == 0x80000000) {
                assertTrue(sync.toString(), sync.getSetHealthDataInfo().getMSecondStart() > (stepSyncs++ == 0 ? today - 8 * 86400 : today - 2 * 86400));
            }
        }
        assertTrue(stepSyncs > 1);
    }

    /** A day's record of TYPE (0 steps, 1 sleep, 2 heart rate): its header, counting the two records of its sync, and UNITS units of LENGTH bytes, all 0. */
    private static byte[] record(int type, int start, int units, int length) {
        byte[] day = new byte[10 + units * length];
        day[0] = (byte) type;
        for (int i = 0; i < 4; i++) day[1 + i] = (byte) (start >> (8 * i));
        day[5] = (byte) (units * length);
        day[6] = (byte) (units * length >> 8);
        day[7] = 2;
        day[9] = (byte) length;
        return day;
    }

    private static PbApi.hl_cmds packet(int sn, byte[] data) {
        return PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)
                .setRGetHealthData(PbApi.r_get_health_data_t.newBuilder().setMSn(sn)
                        .setMData(com.google.protobuf.ByteString.copyFrom(data))).build();
    }
}
