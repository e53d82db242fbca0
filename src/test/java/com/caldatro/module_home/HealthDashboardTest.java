/*
 * Drives the home module's step, sleep and daily-activity screens under Robolectric against a
 * local CloudServer and the Room database, checking the texts the screens show. Each test starts
 * the watch service and a fresh cloud, signs up its own account with signUp and stores the access
 * token. It then seeds steps or nights either through the StepDataTable DAO or into the cloud
 * under the account's userId. Screens are built with Robolectric and driven by waitFor, which
 * idles the main looper, lays the window out and polls a condition; page finds a ViewPager2 page
 * by its fragment tag, and texts gathers the shown strings the assertions read.
 */
package com.caldatro.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.lib_room.table.StepDataTable;
import com.caldatro.module_home.view.activity.DailyActDetailsActivity;
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity;
import com.caldatro.module_home.view.activity.SleepDetailsActivity;
import com.caldatro.module_home.view.activity.StepDetailsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import app.common.MmkvStore;
import app.log.DateUtils;
import cloud.CloudServer;
import stubs.watch.ShadowMbedtlsJni;

/**
 * The step details show the day's steps that the watch sync left in the database, an empty day
 * for a day without records, the week's days from the cloud and the year's months as bars of their average steps;
 * the month calendar marks the days with steps;
 * the daily activity shows the day's steps under its rings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class HealthDashboardTest {

    /**
     * Fresh for each test: made in watchServiceAndCloud and stopped in stopCloud.
     */
    private CloudServer cloud;

    @Before
    public void watchServiceAndCloud() {
        // the watch service, as the application binds it a second after its start
        start.Host.start(RuntimeEnvironment.getApplication());
        // Advancing the main looper by a full second lets that delayed bind run before any screen
        // opens.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        cloud = CloudServer.start();
        // Stores this test's CloudServer address under country_domain in the shared MmkvStore.
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        // The creation time is in epoch seconds, 30 × 86400 = 2,592,000 seconds (30 days) before
        // now.
        MmkvStore.INSTANCE.put("user_info_create_time", System.currentTimeMillis() / 1000 - 30 * 86400L);
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void stepDetailsShowTheDayAndTheWeek() throws Exception {
        // Each test signs up a different mail address, so its cloud records sit under their own
        // userId.
        MmkvStore.INSTANCE.put("accessToken", signUp(cloud, "sue@example.com"));
        // Formatting now as yyyy-MM-dd drops the time of day before the string is parsed back into
        // a Date for today.
        Date today = DateUtils.parseDayDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // One slot for each half hour of the day; slots 20 and 21 add up to 6000 + 543 = 6543, the
        // row's total.
        int[] halfHours = new int[48];
        halfHours[20] = 6000;
        halfHours[21] = 543;
        AppDatabase.Companion.getInstance().getStepDataDao().insert(
                new StepDataTable(today, "AA:BB:CC:DD:EE:FF", 6543, 60, 4.2f, 210f, -1, halfHours, 5, new float[0], null, 0));
        // The cloud holds the day as another phone uploaded it.
        JsonObject uploaded = new JsonObject();
        // recordTime is today's local midnight in epoch seconds.
        uploaded.addProperty("recordTime", java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        uploaded.addProperty("totalSteps", 4321);
        // Cloud records are kept under the key userId + ":STEP" of the account signUp made.
        cloud.store(cloud.accounts.find("MAIL:sue@example.com").userId + ":STEP", uploaded);

        FragmentActivity details = Robolectric.buildActivity(StepDetailsActivity.class).setup().get();
        // Runs what setup left queued on the main looper before the texts are read.
        ShadowLooper.idleMainLooper();
        // The list of shown texts is the failure message, so a failing run prints what the page
        // did show.
        assertTrue(texts(details.getWindow().getDecorView()).toString(), texts(details.getWindow().getDecorView()).contains("6543"));
        // The day before has no records, here or on the cloud: it shows the empty day, not today's steps.
        page(details, 0).findViewById(id(details, "ivArrowsStart")).performClick();
        // Waits until the page shows 0 and no longer shows 6543, so a page still holding today's
        // total cannot satisfy it.
        waitFor(details, () -> texts(page(details, 0)).contains("0") && !texts(page(details, 0)).contains("6543"));

        ViewPager2 pager = details.findViewById(id(details, "viewPager2"));
        // Page 1 holds the week; the cloud's 4321 is looked for with a grouping comma, as 4,321.
        pager.setCurrentItem(1, false);
        waitFor(details, () -> texts(page(details, 1)).contains("4,321"));
    }

    /** The day before stays shown when the watch sync writes today's steps meanwhile: they don't show under its date. */
    @Test
    public void stepDetailsOfTheDayBeforeKeepItWhenTodaysStepsArrive() throws Exception {
        MmkvStore.INSTANCE.put("accessToken", signUp(cloud, "max@example.com"));
        FragmentActivity details = Robolectric.buildActivity(StepDetailsActivity.class).setup().get();
        // An always-true condition only waits until the current page's fragment exists, then draws
        // the screen.
        waitFor(details, () -> true);
        page(details, 0).findViewById(id(details, "ivArrowsStart")).performClick();
        waitFor(details, () -> texts(page(details, 0)).contains("0"));
        // the watch sync writes today's steps
        Date today = Date.from(LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant());
        AppDatabase.Companion.getInstance().getStepDataDao().insert(
                new StepDataTable(today, "AA:BB:CC:DD:EE:FF", 7010, 60, 4.5f, 225f, -1, new int[48], 5, new float[0], null, 0));
        // About 30 rounds of 100 ms give the database's observers time to reach the screen before
        // it is read.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100); // the database tells its observers on a worker thread
        }
        waitFor(details, () -> true);
        List<String> shown = texts(page(details, 0));
        // Both the plain and the comma-grouped forms of 7010 must be absent.
        assertTrue(shown.toString(), !shown.contains("7010") && !shown.contains("7,010"));
    }

    /** The step details' Year chart plots each month's average steps: January's bar, selected, shows its average. */
    @Test
    public void stepYearChartPlotsTheMonthsAverage() throws Exception {
        MmkvStore.INSTANCE.put("accessToken", signUp(cloud, "ada@example.com"));
        // Days 1 and 2 of the current year get 4000 and 6000 steps, so January averages (4000 +
        // 6000) / 2 = 5000.
        for (int day = 1; day <= 2; day++) {
            JsonObject uploaded = new JsonObject();
            uploaded.addProperty("recordTime", LocalDate.now().withDayOfYear(day).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
            uploaded.addProperty("totalSteps", 2000 + 2000 * day);
            cloud.store(cloud.accounts.find("MAIL:ada@example.com").userId + ":STEP", uploaded);
        }

        FragmentActivity details = Robolectric.buildActivity(StepDetailsActivity.class).setup().get();
        ((ViewPager2) details.findViewById(id(details, "viewPager2"))).setCurrentItem(3, false);
        // The wait matches 10,000 anywhere inside the joined list's string.
        waitFor(details, () -> texts(page(details, 3)).toString().contains("10,000"));
        // Here contains matches a whole text, so one shown text must be exactly 5000.
        assertTrue(texts(page(details, 3)).toString(), texts(page(details, 3)).contains("5000"));
    }

    /** The day's month calendar, opened from the step details' date, marks the day whose steps the cloud holds. */
    @Test
    public void stepCalendarMarksTheDaysWithSteps() throws Exception {
        MmkvStore.INSTANCE.put("accessToken", signUp(cloud, "kai@example.com"));
        JsonObject uploaded = new JsonObject();
        // The upload belongs to yesterday, which the test then selects.
        uploaded.addProperty("recordTime", LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        uploaded.addProperty("totalSteps", 3900);
        cloud.store(cloud.accounts.find("MAIL:kai@example.com").userId + ":STEP", uploaded);

        FragmentActivity details = Robolectric.buildActivity(StepDetailsActivity.class).setup().get();
        waitFor(details, () -> true);
        // Steps back to yesterday; the next line's date title then opens the month calendar for a
        // result.
        page(details, 0).findViewById(id(details, "ivArrowsStart")).performClick();
        page(details, 0).findViewById(id(details, "tvTitleSub")).performClick();
        // The intent the details screen started is built into the calendar activity, so the
        // calendar gets the same extras.
        Intent asked = shadowOf(details).getNextStartedActivityForResult().intent;
        FragmentActivity calendar = Robolectric.buildActivity(SelectMonthCalendarActivity.class, asked).setup().get();
        View root = calendar.getWindow().getDecorView();
        // the day chosen (the day before) stands out, and its dot tells that it holds steps
        Supplier<View> chosen = () -> {
            ArrayList<View> cells = new ArrayList<>();
            root.findViewsWithText(cells, String.valueOf(LocalDate.now().minusDays(1).getDayOfMonth()), View.FIND_VIEWS_WITH_TEXT);
            for (View day : cells) {
                View cell = (View) day.getParent();
                if (cell.getId() == id(calendar, "rlDay") && cell.findViewById(id(calendar, "ivBg")).isShown()) return cell.findViewById(id(calendar, "ivDot"));
            }
            return null;
        };
        // Up to 50 rounds of layout, looper idle and a 100 ms sleep, until the chosen cell's dot
        // is visible.
        for (int i = 0; i < 50 && (chosen.get() == null || chosen.get().getVisibility() != View.VISIBLE); i++) {
            // The window is measured and laid out at 1080 × 1920 on each round, as nothing else
            // lays it out in the test.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            ShadowLooper.idleMainLooper();
            Thread.sleep(100); // the cloud answers on a worker thread
        }
        assertTrue(chosen.get() != null && chosen.get().getVisibility() == View.VISIBLE);
    }

    /** The daily activity shows its rings, each part's title and the day's steps on a thin bar, and no view's id as a word. */
    @Test
    public void dailyActivityShowsTheRingsAndTheDaysSteps() throws Exception {
        MmkvStore.INSTANCE.put("accessToken", signUp(cloud, "lea@example.com"));
        // The same day value as in the first test: today with the time of day dropped.
        Date today = DateUtils.parseDayDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        AppDatabase.Companion.getInstance().getStepDataDao().insert(
                new StepDataTable(today, "AA:BB:CC:DD:EE:FF", 2345, 60, 1.5f, 90f, -1, new int[48], 5, new float[0], null, 0));

        FragmentActivity daily = Robolectric.buildActivity(DailyActDetailsActivity.class).setup().get();
        View root = daily.getWindow().getDecorView();
        // Lays out and idles until 2,345 shows, at most 50 rounds, with no sleep between them.
        for (int i = 0; i < 50 && !texts(root).contains("2,345"); i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            ShadowLooper.idleMainLooper();
        }
        List<String> shown = texts(root);
        // The step title is read from resources by name, so the check follows whatever string the
        // resources hold.
        String title = daily.getString(daily.getResources().getIdentifier("home_step_title", "string", daily.getPackageName()));
        assertTrue(shown.toString(), shown.contains("2,345") && shown.contains(title) && !shown.contains("Step Text"));
        View rings = daily.findViewById(id(daily, "tetracyclicView"));
        View bar = daily.findViewById(id(daily, "progressView"));
        // Integer division sets the limit: rings 500 px high allow a bar of at most 49 px.
        assertTrue(rings.getHeight() + " " + bar.getHeight(), rings.getHeight() > 0 && bar.getHeight() < rings.getHeight() / 10);
    }

    /**
     * Seeds two nights of the current week in the cloud and checks the day page's deep time and
     * score, then the week page's average.
     */
    @Test
    public void sleepDetailsShowTheDayAndTheWeek() throws Exception {
        MmkvStore.INSTANCE.put("accessToken", signUp(cloud, "tom@example.com"));
        // The cloud holds today's night and a later night of the week, as the app uploads them.
        LocalDate today = LocalDate.now();
        // On a Wednesday nextOrSame gives the coming Sunday; on a Sunday it gives today, and the
        // minus one day moves it to Saturday, so the two nights never share a day.
        LocalDate later = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).minusDays(today.getDayOfWeek() == DayOfWeek.SUNDAY ? 1 : 0);
        String key = cloud.accounts.find("MAIL:tom@example.com").userId + ":SLEEP";
        // The two nights carry 95 and 125 deep minutes.
        cloud.store(key, night(today, 95));
        cloud.store(key, night(later, 125));

        FragmentActivity details = Robolectric.buildActivity(SleepDetailsActivity.class).setup().get();
        String hours = details.getString(details.getResources().getIdentifier("home_hour_unit", "string", details.getPackageName()));
        // 95 deep minutes are 1 hour 35, matched as "1" plus the unit string plus "35" inside the
        // joined texts.
        waitFor(details, () -> texts(page(details, 0)).toString().contains("1" + hours + "35"));
        // its score, from the night: 395 minutes asleep, a deep share of 23 %, one waking
        assertEquals("72", ((TextView) page(details, 0).findViewById(id(details, "scoreValue"))).getText().toString());
        ((ViewPager2) details.findViewById(id(details, "viewPager2"))).setCurrentItem(1, false);
        // the week's nights averaged: deep sleep (95 + 125) / 2 minutes
        waitFor(details, () -> texts(page(details, 1)).toString().contains("1" + hours + "50"));
    }

    /** A night's upload: deep minutes, then 300 light and 20 awake. */
    private static JsonObject night(LocalDate day, int deep) {
        JsonObject night = new JsonObject();
        // The record time is the day's local midnight, and the night starts an hour earlier.
        long start = day.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        night.addProperty("recordTime", start);
        night.addProperty("startTime", start - 3600);
        // The end lies deep + 320 minutes after the start: with 95 deep that is 415 minutes, or
        // 24,900 seconds.
        night.addProperty("endTime", start - 3600 + (deep + 320) * 60L);
        // The total equals the three parts, e.g. 95 + 300 + 20 = 415.
        night.addProperty("totalMinutes", deep + 320);
        night.addProperty("deepSleepMinutes", deep);
        night.addProperty("lightSleepMinutes", 300);
        night.addProperty("awakeSleepMinutes", 20);
        night.addProperty("awakeTimes", 1);
        // Each inner pair starts with the minutes of the matching total above.
        night.add("sleepDetails", JsonParser.parseString("[[" + deep + ",1],[300,2],[20,3]]"));
        return night;
    }

    static View page(FragmentActivity activity, int index) {
        // Finds a page by the tag FragmentStateAdapter gives it, "f" followed by the item id;
        // findFragmentByTag gives null for a page not yet made, and requireView throws if the
        // fragment has no view.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    /** Lays the screen out (the pager makes its pages then) until done holds, and draws it (a chart draws its empty state). */
    static void waitFor(FragmentActivity activity, Supplier<Boolean> done) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // At most 300 rounds of about 100 ms, roughly 30 s, before giving up.
        for (int i = 0; i < 300; i++) {
            // Idling both before and after the layout runs tasks the layout pass posts.
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            ShadowLooper.idleMainLooper();
            // The current page's fragment must exist before done runs, as done usually calls page,
            // which fails on a missing page.
            if (activity.getSupportFragmentManager().findFragmentByTag("f" + ((ViewPager2) activity.findViewById(id(activity, "viewPager2"))).getCurrentItem()) != null && done.get()) break;
            Thread.sleep(100); // the cloud answers on a worker thread
        }
        // Drawing happens once, after the loop, into a throwaway 1080 × 1920 bitmap.
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        // If done never held, the failure message lists the shown texts.
        assertTrue(texts(root).toString(), done.get());
    }

    static int id(FragmentActivity activity, String name) {
        // Returns 0 when no id of that name exists.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    /**
     * Walks the tree depth first, parents before children; isShown is false when the view or any
     * ancestor is not visible, so hidden texts are left out.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Mails a code, registers with the code the CloudServer's accounts hold for MAIL:<mail>, logs
     * in with the same password, and returns data.accesstoken from the login reply.
     */
    static String signUp(CloudServer cloud, String mail) throws Exception {
        post(cloud, "app/customer/sendMail", "mailAddr", mail);
        post(cloud, "app/customer/v2/register", "signType", "MAIL", "mail", mail, "password", "h1",
                "mailCode", cloud.accounts.code("MAIL:" + mail));
        return post(cloud, "app/customer/v2/login", "signType", "MAIL", "mail", mail, "password", "h1")
                .getAsJsonObject("data").get("accesstoken").getAsString();
    }

    private static JsonObject post(CloudServer cloud, String path, String... fields) throws Exception {
        JsonObject body = new JsonObject();
        // fields alternate name and value, and each pair becomes one string property of the JSON
        // body.
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        HttpRequest request = HttpRequest.newBuilder(URI.create(cloud.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        // The reply body is parsed as a JSON object; getAsJsonObject throws if the server answers
        // with anything else.
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject();
    }
}
