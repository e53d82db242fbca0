package com.caldatro.module_device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.lib_common.base.CommonDialog;
import com.caldatro.module_device.setting.activity.AddAlarmActivity;
import com.caldatro.module_device.setting.activity.AlarmListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import protocol.PbApi;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * On the alarm list of a connected watch, two alarms are added, one edited and one deleted
 * through the screens; each change reaches the stand-in watch as a CMD_SET_ALARMS frame, and the
 * list keeps what is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class AlarmListTest {
    private HyApplication app;

    @Before
    public void rxOnTheTestClock() {
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
    }

    @After
    public void rxBack() {
        RxJavaHooks.reset();
    }

    @Test
    public void alarmsAddedEditedAndDeletedReachTheWatchAndStayListed() throws InterruptedException {
        app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);
        assertTrue(app.getWatchBleComService().isWatchConnected());

        // opening the list writes the stored list (none yet) to the watch
        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        awaitAlarmFrames(watch, 1);
        RecyclerView rows = list.findViewById(id("alarmRecyclerView"));

        edit(list, list.findViewById(id("addButton")), 0); // every day
        awaitAlarmFrames(watch, 2);
        edit(list, list.findViewById(id("imageView")), -1); // Monday and Wednesday
        assertEquals(1 | 10 << 1, awaitAlarmFrames(watch, 3).get(2).getAlarms(1).getMAlarm1Cfg().byteAt(0) & 0xFF);
        assertEquals(2, rows.getAdapter().getItemCount());
        edit(list, row(list, rows, 0), 1); // the first one: Monday to Friday
        awaitAlarmFrames(watch, 4);
        row(list, rows, 1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((CommonDialog) confirm).binding.tvCommonConfirm.performClick();

        List<PbApi.set_alarms_t> sent = awaitAlarmFrames(watch, 5);
        PbApi.set_alarms_t last = sent.get(4);
        assertEquals(8, last.getAlarmsCount());
        // on (bit 0), Monday to Friday (days 1..5 in bits 2..6); the other seven slots empty
        assertEquals(1 | 62 << 1, last.getAlarms(0).getMAlarm1Cfg().byteAt(0) & 0xFF);
        assertEquals(0, last.getAlarms(1).getMAlarm1Cfg().byteAt(0));
        assertEquals(1 | 10 << 1, sent.get(3).getAlarms(1).getMAlarm1Cfg().byteAt(0) & 0xFF); // before: on, Monday and Wednesday
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, AppDatabase.Companion.getInstance().getAlarmDao().loadAll().size());
    }

    /** An add left without saving keeps the rows on their alarms: a toggle of the first changes that one alone. */
    @Test
    public void aToggleAfterAnAddLeftUnsavedChangesOnlyItsAlarm() throws InterruptedException {
        app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);
        assertTrue(app.getWatchBleComService().isWatchConnected());

        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        awaitAlarmFrames(watch, 1);
        RecyclerView rows = list.findViewById(id("alarmRecyclerView"));
        edit(list, list.findViewById(id("addButton")), 0); // every day
        awaitAlarmFrames(watch, 2);
        edit(list, list.findViewById(id("imageView")), -1); // Monday and Wednesday
        awaitAlarmFrames(watch, 3);
        list.findViewById(id("imageView")).performClick(); // a third one, left unsaved
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(open, Activity.RESULT_CANCELED, null);
        row(list, rows, 0).findViewById(id("cbState")).performClick(); // the first one off

        List<PbApi.set_alarms_t> sent = awaitAlarmFrames(watch, 4);
        List<Integer> before = sent.get(2).getAlarmsList().stream().map(a -> a.getMAlarm1Cfg().byteAt(0) & 0xFF).collect(Collectors.toList());
        before.set(0, before.get(0) & ~1); // the first one off (bit 0), the others as they were
        assertEquals(before, sent.get(3).getAlarmsList().stream().map(a -> a.getMAlarm1Cfg().byteAt(0) & 0xFF).collect(Collectors.toList()));
    }

    /**
     * A watch that keeps its alarms (AlnovanWatchConfig bit 15) is asked for them when the
     * list opens: a new one holds none, and an alarm added is listed again from it.
     */
    @Test
    public void aWatchThatKeepsItsAlarmsListsWhatItWasSet() throws InterruptedException {
        app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        watch.functions = 1 << 15;
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);
        assertTrue(app.getWatchBleComService().isWatchConnected());

        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        awaitAsks(watch, 1);
        assertEquals(0, ((RecyclerView) list.findViewById(id("alarmRecyclerView"))).getAdapter().getItemCount());
        edit(list, list.findViewById(id("addButton")), 0);
        awaitAlarmFrames(watch, 1);

        AlarmListActivity again = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        awaitAsks(watch, 2);
        assertEquals(1, ((RecyclerView) again.findViewById(id("alarmRecyclerView"))).getAdapter().getItemCount());
    }

    /** Waits until the watch has been asked for its alarms n times, and its answer is shown. */
    private static void awaitAsks(StandInWatch watch, int n) throws InterruptedException {
        for (int i = 0; i < 50 && watch.received().stream().filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_ALARMS).count() < n; i++) {
            WatchComServiceTest.idle(1);
            Thread.sleep(100);
        }
        WatchComServiceTest.idle(2);
        assertEquals(n, watch.received().stream().filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_ALARMS).count());
    }

    /** Opens the alarm editor with this click, picks the repeat choice at that row and saves. */
    private void edit(AlarmListActivity list, View click, int repeatRow) {
        click.performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityController<AddAlarmActivity> editor = Robolectric.buildActivity(AddAlarmActivity.class, open).setup();
        layout(editor.get().getWindow().getDecorView());
        View hour = editor.get().findViewById(id("hour_wheelview")), minute = editor.get().findViewById(id("min_wheelview"));
        assertTrue(hour.getWidth() > 0 && minute.getLeft() >= hour.getRight() && minute.getTop() == hour.getTop()); // the time's wheels side by side
        editor.get().findViewById(id("repeatTime")).performClick();
        choose(repeatRow);
        if (repeatRow < 0) { // the custom repeat: the week listed, Monday first; Monday and Wednesday ticked
            RecyclerView days = choose(0);
            assertEquals(7, days.getChildCount());
            assertEquals(list.getString(id("device_every_monday", "string")), ((TextView) days.getChildAt(0).findViewById(id("tvName"))).getText().toString());
            choose(2);
            ShadowDialog.getLatestDialog().findViewById(id("ivConfirm")).performClick();
        }
        editor.get().findViewById(id("add_alarm")).performClick();
        assertTrue(editor.get().isFinishing());
        shadowOf(list).receiveResult(open, shadowOf(editor.get()).getResultCode(), shadowOf(editor.get()).getResultIntent());
    }

    /** Ticks the row of the shown choices (the last one when below 0) and returns the choices. */
    private RecyclerView choose(int row) {
        WatchComServiceTest.idle(1);
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(id("recycler_View"));
        layout(choices);
        choices.getChildAt(row < 0 ? choices.getChildCount() - 1 : row).findViewById(id("tvName")).performClick();
        return choices;
    }

    /** The alarm lists the watch has been sent, once there are n (the app writes them from worker threads). */
    private static List<PbApi.set_alarms_t> awaitAlarmFrames(StandInWatch watch, int n) throws InterruptedException {
        List<PbApi.set_alarms_t> sent = null;
        for (int i = 0; i < 50 && (sent == null || sent.size() < n); i++) {
            WatchComServiceTest.idle(1);
            Thread.sleep(100);
            sent = watch.received().stream().filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_ALARMS)
                    .map(PbApi.hl_cmds::getSetAlarms).collect(Collectors.toList());
        }
        assertEquals(n, sent.size());
        return sent;
    }

    private static View row(Activity a, RecyclerView rows, int at) {
        layout(a.getWindow().getDecorView());
        return rows.getChildAt(at);
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    private int id(String name) {
        return id(name, "id");
    }

    private int id(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }
}
