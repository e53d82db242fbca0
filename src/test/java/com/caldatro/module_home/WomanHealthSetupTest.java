/*
 * Drives the women's health screens on Robolectric and checks what each screen shows and saves.
 * The period tests open the setting pickers as dialogs, confirm them, and follow each started
 * intent into the next screen. The calendar test then checks each expected day's state in the view
 * model and the colour of the day's cell, swiping month by month to reach later days. The settings
 * test runs with a bound watch and the watch service, and the symptoms test goes from the day's
 * details to the symptoms list and back. Most tests start their own cloud stub and stop it at the
 * end, while the period cycle and the reminder flag are read from the DataManger singleton.
 */
package com.caldatro.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.watch.WatchComServiceTest.loggedInWithBoundWatch;
import static stubs.watch.WatchComServiceTest.startWatchService;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarMonth;

import com.caldatro.module_home.manager.DataManger;
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity;
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity;
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity;
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity;
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.WatchComService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.MmkvStore;
import cloud.Catalogue;
import cloud.CloudServer;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.WatchComServiceTest;

/**
 * The women's health welcome leads to the period setting, whose cycle picker stores the chosen
 * cycle; saved, the period entered shows on the calendar with the next one it predicts. Its settings
 * screen shows each setting's row and switch, and a switch tapped with the watch connected turns.
 * Symptoms ticked on a day are saved and shown on the day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class WomanHealthSetupTest {

    @Test
    public void periodSettingShowsThePeriodAndTheNextOneOnTheCalendar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudServer cloud = CloudServer.start();
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        MmkvStore.INSTANCE.put("accessToken", HealthDashboardTest.signUp(cloud, "ann@example.com"));
        Activity welcome = Robolectric.buildActivity(WomanHealthWelcomeActivity.class).setup().get();
        // Tapping the welcome's use button must start the period setting and finish the welcome.
        welcome.findViewById(id(app, "tvUse")).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WomanHealthPeriodSettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // Built from the captured intent so the screen gets whatever extras the welcome passed.
        Activity setting = Robolectric.buildActivity(WomanHealthPeriodSettingActivity.class, next).setup().get();
        // Nothing chosen yet: Complete can't be pressed.
        assertFalse(setting.findViewById(id(app, "tvComplete")).isEnabled());
        setting.findViewById(id(app, "vMenstrualPeriodBg")).performClick();
        ShadowLooper.idleMainLooper();
        // The cycle picker is the most recent dialog shown once the looper has run the click.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // The wheels are collected depth-first in view order, so index 1 is the second wheel in
        // the tree, the middle one.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        // The middle wheel holds the cycle lengths 22..60; the user turns it to 32.
        wheels.get(1).setCurrentItem(10);
        picker.findViewById(id(app, "iv_confirm")).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(32, DataManger.Companion.getInstance().getDefaultPhyCycle());
        String shown = ((TextView) setting.findViewById(id(app, "tvMenstrualPeriod"))).getText().toString();
        assertTrue(shown, shown.startsWith("32"));

        // The length keeps its 5 days and the last period began today.
        confirm(setting, "vMenstrualLengthBg");
        confirm(setting, "vMenstrualTimeBg");
        setting.findViewById(id(app, "tvComplete")).performClick();
        Intent details = null;
        // Saving goes through the cloud and the database, so the test polls for the started
        // details screen for up to 300 rounds of about 120 ms each.
        for (int i = 0; i < 300 && details == null; i++) {
            idle();
            details = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(WomanHealthDetailsActivity.class.getName(), details.getComponent().getClassName());
        String userId = cloud.accounts.find("MAIL:ann@example.com").userId;
        // The cloud keeps the chosen 32-day cycle under periodLength.
        assertEquals(32, cloud.woman.setting(userId).get("periodLength").getAsInt());

        WomanHealthDetailsActivity calendar = Robolectric.buildActivity(WomanHealthDetailsActivity.class, details).setup().get();
        // Day 0 of the offsets, because the start picker was confirmed at today.
        LocalDate start = LocalDate.now();
        // the 5 days entered, a day between, then the next period 32 days on: its first, middle
        // and last days
        int[] offsets = {0, 1, 2, 3, 4, 20, 32, 33, 34, 35, 36};
        // Each state goes with the same position in the offsets. Days 0 to 4 are the entered
        // period (state 1) and day 20 is an ordinary day (0). The predicted period then runs from
        // 32 to 32 + 4 = 36: its first day is 6, its middle days are 5 and its last day is 7.
        int[] states = {1, 1, 1, 1, 1, 0, 6, 5, 5, 5, 7};
        // The colour every period or predicted day's number must have, looked up by resource name.
        int pink = app.getColor(res(app, "color_FB5385", "color"));
        for (int i = 0; i < offsets.length; i++) {
            LocalDate day = start.plusDays(offsets[i]);
            View cell = cell(calendar, day);
            // The view model keys its day data by the ISO date text, for example 2024-03-05 style,
            // as LocalDate.toString gives.
            int state = calendar.getMViewModel().getDateBeans().get(day.toString()).getState();
            int color = ((TextView) cell.findViewById(id(app, "tvDay"))).getCurrentTextColor();
            if (states[i] == 0) {
                // An ordinary day passes with any state that is neither 1 nor 5 or above, as long
                // as its number isn't pink.
                assertTrue(day + " " + state, state != 1 && state < 5 && color != pink);
            } else {
                assertEquals(day.toString(), states[i], state);
                assertEquals(day.toString(), pink, color);
                assertEquals(day.toString(), View.VISIBLE, cell.findViewById(id(app, "ivStateBg")).getVisibility());
                // the day's number shows within the calendar
                View number = cell.findViewById(id(app, "tvDay"));
                // The number's own bounds, mapped into the calendar's coordinates. The bottom must
                // stay inside the calendar's height so that the number isn't cut off below.
                Rect inCalendar = new Rect(0, 0, number.getWidth(), number.getHeight());
                ((ViewGroup) calendar.findViewById(id(app, "calendarView"))).offsetDescendantRectToMyCoords(number, inCalendar);
                assertTrue(day + " " + inCalendar, !inCalendar.isEmpty() && inCalendar.bottom <= calendar.findViewById(id(app, "calendarView")).getHeight());
            }
        }
        cloud.stop();
    }

    @Test
    public void completeIsEnabledWhenTheCycleIsChosenLast() {
        Application app = RuntimeEnvironment.getApplication();
        // The pickers are confirmed in the opposite order to the first test, so the cycle comes
        // last and must still enable Complete.
        Activity setting = Robolectric.buildActivity(WomanHealthPeriodSettingActivity.class).setup().get();
        confirm(setting, "vMenstrualTimeBg");
        confirm(setting, "vMenstrualLengthBg");
        confirm(setting, "vMenstrualPeriodBg");
        assertTrue(setting.findViewById(id(app, "tvComplete")).isEnabled());
    }

    @Test
    public void settingsShowTheirSwitchesWhichTurn() {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        new WatchComServiceTest().rxOnTheTestClock();
        CloudServer cloud = CloudServer.start();
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        ServiceController<WatchComService> service = null;
        try {
            loggedInWithBoundWatch(app);
            service = startWatchService(app);
            WatchComServiceTest.idle(10);
            Activity settings = Robolectric.buildActivity(WomanHealthSettingActivity.class).setup().get();
            View root = settings.getWindow().getDecorView();
            // A fixed 1080×1920 measure and layout gives the views real sizes, without which
            // getWidth would be 0 and the icon check would fail.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (int i = 1; i <= 5; i++) {
                ImageView icon = settings.findViewById(id(app, "ivIcon" + i));
                assertTrue("ivIcon" + i, icon.isShown() && icon.getWidth() > 0 && icon.getDrawable().getIntrinsicWidth() > 0);
            }
            String rows = HealthDashboardTest.texts(root).toString();
            // No row text may read like Item followed by a digit, so every row must carry its own
            // label.
            assertFalse(rows, rows.matches(".*\\bItem\\d.*"));
            // the period's start reminder, on at first, tapped off
            View start = settings.findViewById(id(app, "ivIcon2"));
            // The start reminder begins switched on, and one tap must both deselect the icon and
            // clear the stored flag.
            assertTrue(start.isSelected());
            start.performClick();
            assertFalse(start.isSelected());
            assertFalse(DataManger.Companion.getInstance().isPeriodStartNotify());
        } finally {
            if (service != null) service.destroy();
            new WatchComServiceTest().rxBackAndLoggedOut();
            cloud.stop();
        }
    }

    @Test
    public void symptomsTickedOnADayAreSavedAndShownOnTheDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudServer cloud = CloudServer.start();
        // The catalogue file is loaded into the stub before any screen asks it for lists such as
        // the symptoms.
        Catalogue.load(cloud, Paths.get("stubs/cloud/catalogue.txt"));
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        MmkvStore.INSTANCE.put("accessToken", HealthDashboardTest.signUp(cloud, "eve@example.com"));
        WomanHealthDetailsActivity details = Robolectric.buildActivity(WomanHealthDetailsActivity.class).setup().get();
        // Twenty rounds let the details screen finish its first loads before the add button is
        // tapped.
        for (int i = 0; i < 20; i++) idle();
        details.findViewById(id(app, "ivSymptomsRecordAdd")).performClick();
        // The add button opens the symptoms screen for a result, and that request's intent builds
        // the screen.
        ShadowActivity.IntentForResult asked = shadowOf(details).getNextStartedActivityForResult();
        Activity symptoms = Robolectric.buildActivity(WomanHealthSymptomsActivity.class, asked.intent).setup().get();
        View list = symptoms.getWindow().getDecorView();
        // The list fills from the cloud, so the test lays it out and polls until Cramps shows.
        for (int i = 0; i < 300 && !HealthDashboardTest.texts(laidOut(list)).contains("Cramps"); i++) idle();
        // not a period day: no volume to pick
        assertFalse(HealthDashboardTest.texts(list).contains("Menstrual volume"));
        // Each tap goes to the nearest clickable ancestor of the label, as a finger on the row
        // would.
        tap(list, "Cramps");
        tap(list, "Headache");
        symptoms.findViewById(id(app, "tvSave")).performClick();
        for (int i = 0; i < 300 && !symptoms.isFinishing(); i++) idle();
        assertTrue(symptoms.isFinishing());

        // The result comes back as canceled with no data, so the day's list below can only come
        // from what was saved.
        shadowOf(details).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        View day = details.findViewById(id(app, "recyclerView"));
        for (int i = 0; i < 300 && !HealthDashboardTest.texts(laidOut(day)).contains("Headache"); i++) idle();
        // Exactly the two ticked symptoms must show, in this order.
        assertEquals(List.of("Cramps", "Headache"), HealthDashboardTest.texts(day));
        assertTrue(details.findViewById(id(app, "ivSymptomsRecordAdd2")).isShown());
        cloud.stop();
    }

    /**
     * Measuring and laying out the whole window makes the recycler views bind their items, so
     * their texts can be read. It returns the view it was given.
     */
    private static View laidOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Clicks the list item that shows the text, as a finger on it does. */
    private static void tap(View view, String text) {
        // The text must match exactly. Every matching view in the tree is tapped, not only the
        // first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View item = view;
            while (!item.isClickable()) item = (View) item.getParent();
            item.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** Opens a picker of the setting and confirms what it shows. */
    private static void confirm(Activity setting, String field) {
        // Both looper runs are needed, the first so the dialog is shown before it is looked up and
        // the second so the confirm's result reaches the screen.
        setting.findViewById(id(setting.getApplication(), field)).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(id(setting.getApplication(), "iv_confirm")).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The calendar's cell of a day once the screen has the day's state, swiping on to later months. */
    private static View cell(WomanHealthDetailsActivity calendar, LocalDate day) throws InterruptedException {
        // Up to 300 rounds, each of which idles, lays the screen out and reads the first visible
        // month.
        CalendarView view = calendar.findViewById(id(calendar.getApplication(), "calendarView"));
        YearMonth target = YearMonth.from(day);
        YearMonth swipedFrom = null;
        for (int i = 0; i < 300; i++) {
            idle();
            View root = calendar.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            CalendarMonth month = view.findFirstVisibleMonth();
            // A month read mid-scroll can be stale, so rounds are skipped until the scroll
            // settles.
            if (month == null || view.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                continue;
            }
            if (month.getYearMonth().isBefore(target)) {
                // Only one swipe is made per month. While the same month is still first, the round
                // waits instead of scrolling again.
                if (!month.getYearMonth().equals(swipedFrom)) {
                    swipedFrom = month.getYearMonth();
                    view.smoothScrollToMonth(swipedFrom.plusMonths(1));
                }
                continue;
            }
            // The target month must show and the view model must hold the day's data, so that the
            // state read afterwards is final.
            if (!month.getYearMonth().equals(target) || !calendar.getMViewModel().getDateBeans().containsKey(day.toString())) {
                continue;
            }
            int position = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
            ViewGroup weeks = (ViewGroup) view.findViewHolderForAdapterPosition(position).itemView;
            LocalDate first = day.withDayOfMonth(1);
            // The cell index counts Monday-first from the month's first week. For a 15th in a
            // month whose 1st is a Wednesday (value 3), the index is 14 + 3 − 1 = 16.
            int index = (int) (day.toEpochDay() - first.toEpochDay()) + first.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue();
            // The month item is taken to end with six week rows, so any children before them are
            // skipped. Index 16 gives row 16 / 7 = 2 and column 16 % 7 = 2, a Wednesday.
            ViewGroup row = (ViewGroup) weeks.getChildAt(weeks.getChildCount() - 6 + index / 7);
            return row.getChildAt(index % 7);
        }
        // Reached when 300 rounds pass without the day's cell being shown.
        throw new AssertionError("the calendar never showed " + day);
    }

    /** Runs the main looper 100 ms on, and lets the worker threads (database, cloud) run. */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(20);
    }

    /**
     * A depth-first walk, so the list keeps the order in which the wheels appear in the view tree.
     */
    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static int id(Application app, String name) {
        return res(app, name, "id");
    }

    private static int res(Application app, String name, String type) {
        // Looks the name up in the app's own package, and Android returns 0 when no such resource
        // exists.
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }
}
