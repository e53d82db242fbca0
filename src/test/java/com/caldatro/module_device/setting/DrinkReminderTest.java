package com.caldatro.module_device.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.module_device.data.ReminderType;
import com.caldatro.module_device.setting.activity.AddDrinkReminderActivity;
import com.caldatro.module_device.setting.activity.AddMedicineReminderActivity;
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity;
import com.caldatro.module_device.setting.activity.MedicineReminderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * The drink-water list asks the watch for its reminders; one added there turns the drink
 * reminder on and reaches the watch, and is kept in the database. A medication reminder added with
 * its repeat days, chosen through the editor's repeat row (a touch on its value text), reaches the
 * watch with those days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class DrinkReminderTest {
    /**
     * Set at the start of each test; id reads resources through it, so id must not run before that
     * assignment.
     */
    private HyApplication app;

    @Before
    public void rxOnTheTestClock() {
        // Puts the app's Rx computation-scheduler work on WatchComServiceTest.RX_CLOCK instead of
        // real threads and time.
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
    }

    @After
    public void rxBack() {
        // Restores the default schedulers so the hook does not reach later tests.
        RxJavaHooks.reset();
    }

    @Test
    public void aReminderAddedReachesTheWatch() throws InterruptedException {
        app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);
        assertTrue(app.getWatchBleComService().isWatchConnected());

        DrinkReminderListActivity list = Robolectric.buildActivity(DrinkReminderListActivity.class).setup().get();
        // The list asks the watch for its reminders when it opens; waiting for that frame lets the
        // reply arrive before the empty button is tapped.
        await(watch, PbApi.hl_cmds.cmd_t.CMD_GET_DRINK_ALRAMS);
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.findViewById(id("device_tv_empty_button")).performClick(); // none yet: add one
        // The click started the editor for a result, so the editor is built from that same intent
        // and gets whatever the list put in it.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        AddDrinkReminderActivity editor = Robolectric.buildActivity(AddDrinkReminderActivity.class, open).setup().get();
        editor.findViewById(id("tv_add_reminder")).performClick(); // 07:00, Monday to Friday
        assertTrue(editor.isFinishing());
        // Hands the editor's result code and data to the list as its activity result; the set
        // command awaited below follows from the list handling it.
        shadowOf(list).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        PbApi.hl_cmds set = await(watch, PbApi.hl_cmds.cmd_t.CMD_SET_DRINK_ALARMS);
        PbApi.alarm_t first = set.getSetDrinkAlarms().getAlarms(0);
        assertEquals(7, first.getMAlarm1Hour());
        // Shift binds tighter than OR, so 62 << 1 = 124 and OR 1 gives 125; masking with 0xFF
        // reads the signed byte as 0 to 255 before the compare.
        assertEquals(1 | 62 << 1, first.getMAlarm1Cfg().byteAt(0) & 0xFF); // on, Monday to Friday
        assertEquals(0, set.getSetDrinkAlarms().getAlarms(1).getMAlarm1Cfg().byteAt(0));
        // the drink reminder was turned on first (switch 3, on)
        List<byte[]> switches = watch.received().stream().filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SYNC_SWITCH)
                .map(c -> c.getSyncSwitch().getMSwitchs().toByteArray()).collect(Collectors.toList());
        // Only the newest switch frame decides, so any switch frames sent before the reminder was
        // added do not count.
        assertArrayEquals(new byte[]{3, 3}, switches.get(switches.size() - 1));
        String drink = String.valueOf(ReminderType.DRINK.getType());
        String mac = WatchDataHelper.INSTANCE.getCurDeviceAddressObServer().getValue();
        // The row is written off the main thread; this polls the drink-type reminders for the
        // current watch address up to 50 times, about 100 ms apart, and stops once one appears.
        for (int i = 0; i < 50 && AppDatabase.Companion.getInstance().getReminderDao().loadAllByType(drink, mac).isEmpty(); i++) {
            WatchComServiceTest.idle(1);
            Thread.sleep(100);
        }
        assertEquals(1, AppDatabase.Companion.getInstance().getReminderDao().loadAllByType(drink, mac).size());
    }

    @Test
    public void aReminderWithRepeatDaysReachesTheWatch() throws InterruptedException {
        app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);
        assertTrue(app.getWatchBleComService().isWatchConnected());

        MedicineReminderListActivity list = Robolectric.buildActivity(MedicineReminderListActivity.class).setup().get();
        await(watch, PbApi.hl_cmds.cmd_t.CMD_GET_MEDICATION);
        layout(list.getWindow().getDecorView());
        list.findViewById(id("device_tv_empty_button")).performClick(); // none yet: add one
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        AddMedicineReminderActivity editor = Robolectric.buildActivity(AddMedicineReminderActivity.class, open).setup().get();
        ((EditText) editor.findViewById(id("et_medicine_name"))).setText("Omega-3 2 capsules");

        // a finger on the repeat row's value text opens the repeat choices
        View root = editor.getWindow().getDecorView();
        // The touch below aims at window coordinates, so the editor needs real bounds; with
        // zero-size views it would land at 0,0.
        layout(root);
        View value = editor.findViewById(id("tv_repeat_duration"));
        int[] at = new int[2];
        value.getLocationInWindow(at);
        // The centre of the value text, reached by hit testing from the decor view, so the touch
        // counts only if that text or a parent on its path handles it.
        touch(root, at[0] + value.getWidth() / 2f, at[1] + value.getHeight() / 2f);
        WatchComServiceTest.idle(1);
        assertNotNull("the repeat row takes the touch", ShadowDialog.getLatestDialog().findViewById(id("recycler_View")));
        choose(-1); // Custom
        choose(0); // Monday
        choose(2); // Wednesday
        choose(4); // Friday
        ShadowDialog.getLatestDialog().findViewById(id("ivConfirm")).performClick();
        editor.findViewById(id("tv_add_reminder")).performClick();
        assertTrue(editor.isFinishing());
        shadowOf(list).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        PbApi.alarm_t first = await(watch, PbApi.hl_cmds.cmd_t.CMD_SET_MEDICATION).getSetMedication().getAlarms(0);
        // 42 << 1 is 84 and OR 1 gives 85, with the same mask as for the drink alarm.
        assertEquals(1 | 42 << 1, first.getMAlarm1Cfg().byteAt(0) & 0xFF); // on, Monday, Wednesday and Friday
        assertEquals(7, first.getMAlarm1Hour());
        assertEquals("Omega-3 2 capsules", first.getMAlarm1Remarks().toStringUtf8());
    }

    /**
     * A down and an up at the same point, 50 ms apart, make a tap; the last argument is a zero
     * meta state.
     */
    private static void touch(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Ticks the row of the shown choices (the last one when below 0). */
    private void choose(int row) {
        WatchComServiceTest.idle(1);
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(id("recycler_View"));
        // A RecyclerView adds its row views only when laid out, so getChildAt would find none
        // before this.
        layout(choices);
        // Indexes visible children rather than adapter positions; a negative row picks the last
        // child, and the click goes to that row's tvName view.
        choices.getChildAt(row < 0 ? choices.getChildCount() - 1 : row).findViewById(id("tvName")).performClick();
    }

    /** The last frame of this command the watch got, once it came (the app writes from worker threads). */
    private static PbApi.hl_cmds await(StandInWatch watch, PbApi.hl_cmds.cmd_t cmd) throws InterruptedException {
        // Up to 50 rounds of one idle step plus 100 ms of wall time, about 5 s, since frames are
        // written from worker threads.
        for (int i = 0; i < 50; i++) {
            List<PbApi.hl_cmds> got = watch.received().stream().filter(c -> c.getCmd() == cmd).collect(Collectors.toList());
            // The newest matching frame wins, so a command sent more than once is judged by its
            // last copy.
            if (!got.isEmpty()) return got.get(got.size() - 1);
            WatchComServiceTest.idle(1);
            Thread.sleep(100);
        }
        throw new AssertionError(cmd + " never reached the watch");
    }

    private static void layout(View root) {
        // Width is fixed at 1080, and height may grow to 1920; the root is then laid out at the
        // height it asked for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    private int id(String name) {
        // Looks an id up by name in the app's package; an unknown name gives 0, and findViewById
        // then returns null.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
