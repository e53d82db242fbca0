package com.caldatro.module_device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.stream.Collectors;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.module_device.setting.activity.ToDoAddActivity;
import com.caldatro.module_device.setting.activity.ToDoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.resources3.StringResources;
import com.caldatro.module_device.WatchSettingsTest;
import protocol.PbApi;
import stubs.watch.StandInWatch;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.WatchComServiceTest;

/**
 * A to-do with no title, which the editor's own check refuses, is told in its own words and not saved;
 * two to-dos added from the list of a synced watch that keeps to-dos each reach it and show in the list;
 * a to-do of the watch repeating on no weekday is ticked done, and a Saturday one repeats on the Monday after.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class ToDoAddTest {

    @Test
    public void anEmptyToDoIsRefusedWithItsMessage() {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        WatchComServiceTest.loggedInWithBoundWatch(app);
        ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(app.getResources().getIdentifier("addTodo", "id", app.getPackageName())).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ToDoAddActivity.class.getName(), open.getComponent().getClassName());
        ToDoAddActivity editor = Robolectric.buildActivity(ToDoAddActivity.class, open).setup().get();

        editor.findViewById(app.getResources().getIdentifier("saveToDo", "id", app.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the app's toast carries its text in its own view
        ViewGroup toast = (ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals(editor.getString(StringResources.device_todo_notitle),
                ((TextView) toast.getChildAt(toast.getChildCount() - 1)).getText().toString());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void twoToDosAddedEachReachTheWatch() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchSettingsTest.syncedWatch(app, 1 << 31); // to-dos
        try {
            ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
            for (String title : new String[]{"Dentist", "Groceries"}) {
                WatchComServiceTest.idle(1);
                list.findViewById(id(app, "addTodo")).performClick();
                Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
                ToDoAddActivity editor = Robolectric.buildActivity(ToDoAddActivity.class, open).setup().get();
                ((EditText) editor.findViewById(id(app, "editTodoTitle"))).setText(title);
                ((EditText) editor.findViewById(id(app, "editTodoRemark"))).setText("at ten");
                editor.findViewById(id(app, "saveToDo")).performClick();
                shadowOf(list).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
                int count = title.equals("Dentist") ? 1 : 2;
                WatchSettingsTest.waitFor(() -> sets(watch).stream().anyMatch(t -> t.getMCount() == count));
            }
            List<String> titles = sets(watch).stream().filter(t -> t.getMCount() == 2).findFirst().get()
                    .getMInfoList().stream().map(t -> t.getMTitle().toStringUtf8()).sorted().collect(Collectors.toList());
            assertEquals(List.of("Dentist", "Groceries"), titles);
            // the list shows them, each in its group's own list
            WatchComServiceTest.idle(1);
            assertTrue(WatchComServiceTest.texts(list.getWindow().getDecorView()).containsAll(titles));
        } finally {
            WatchSettingsTest.logOut();
        }
    }

    /** A remark pasted into the empty field over its 210 bytes is cut there, and the watch gets it cut. */
    @Test
    public void aRemarkPastedOverItsLimitReachesTheWatchCut() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchSettingsTest.syncedWatch(app, 1 << 31); // to-dos
        try {
            ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
            WatchComServiceTest.idle(1);
            list.findViewById(id(app, "addTodo")).performClick();
            Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
            ToDoAddActivity editor = Robolectric.buildActivity(ToDoAddActivity.class, open).setup().get();
            ((EditText) editor.findViewById(id(app, "editTodoTitle"))).setText("Dentist");
            ((EditText) editor.findViewById(id(app, "editTodoRemark"))).setText("a".repeat(250));
            editor.findViewById(id(app, "saveToDo")).performClick();
            shadowOf(list).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
            WatchSettingsTest.waitFor(() -> sets(watch).stream().anyMatch(t -> t.getMCount() == 1));
            assertEquals(210, sets(watch).stream().filter(t -> t.getMCount() == 1).findFirst().get()
                    .getMInfo(0).getMContent().size());
        } finally {
            WatchSettingsTest.logOut();
        }
    }

    /** A to-do of the watch's own with a custom repeat and no weekday set, ticked done: the list with it done reaches the watch. */
    @Test
    public void aWatchToDoRepeatingOnNoWeekdayTickedReachesTheWatch() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        java.time.LocalDate today = java.time.LocalDate.now();
        assertTrue(tickedOnWatch(app, today, 1, 0).stream().anyMatch(t -> t.getMType() == 3));
    }

    /** A Saturday to-do repeating on Mondays and Saturdays, ticked done: its next one is the Monday after. */
    @Test
    public void aSaturdayToDoTickedRepeatsOnTheNextMonday() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        java.time.LocalDate saturday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.SATURDAY));
        java.time.LocalDate monday = saturday.plusDays(2);
        assertTrue(tickedOnWatch(app, saturday, 2, (1 << 1 | 1 << 6) << 16).stream()
                .anyMatch(t -> t.getMType() == 2 && t.getMMonth() == monday.getMonthValue() && t.getMDay() == monday.getDayOfMonth()));
    }

    /** The watch holds one to-do of a custom repeat (type 4) on the day at 12:00; it is ticked on the list; the to-dos the watch then gets. */
    private static List<PbApi.todolists_t> tickedOnWatch(HyApplication app, java.time.LocalDate day, int type, int repeatData) throws Exception {
        StandInWatch watch = WatchSettingsTest.syncedWatch(app, 1 << 31); // to-dos
        try {
            watch.reply(PbApi.hl_cmds.cmd_t.CMD_GET_TODOLISTS_INFO, PbApi.hl_cmds.newBuilder()
                    .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_TODOLISTS_INFO).setResponse(true)
                    .setRGetTodolists(PbApi.set_todolists_t.newBuilder().setMSn(0xFFFF).setMCount(1)
                            .addMInfo(PbApi.todolists_t.newBuilder().setMYear(day.getYear())
                                    .setMMonth(day.getMonthValue()).setMDay(day.getDayOfMonth()).setMHour(12)
                                    .setMType(type).setMRepeatType(4).setMRepeatData(repeatData | 12 << 8)
                                    .setMTitle(com.google.protobuf.ByteString.copyFromUtf8("Stretch")))).build());
            ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
            WatchComServiceTest.idle(1);
            list.findViewById(id(app, "todoCheckbox")).performClick();
            WatchSettingsTest.waitFor(() -> !sets(watch).isEmpty());
            return sets(watch).get(0).getMInfoList();
        } finally {
            WatchSettingsTest.logOut();
        }
    }

    private static List<PbApi.set_todolists_t> sets(StandInWatch watch) {
        return watch.received().stream().filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_TODOLISTS_INFO)
                .map(PbApi.hl_cmds::getSetTodolists).collect(Collectors.toList());
    }

    private static int id(HyApplication app, String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
