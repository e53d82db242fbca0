/*
 * Checks the heart-rate details screen against a local cloud stub. Each test points the app at the
 * stub and marks the account as created thirty days ago. The test then logs in with a bound watch,
 * starts the watch service and stores two days of readings in the cloud. It opens the details
 * screen and waits for the day page and then the week page to show values worked out from those
 * days. Finally it dispatches a raw touch on a tab label and checks that the label turns white.
 */
package com.caldatro.module_home;

import static com.caldatro.module_home.HealthDashboardTest.id;
import static com.caldatro.module_home.HealthDashboardTest.page;
import static com.caldatro.module_home.HealthDashboardTest.texts;
import static com.caldatro.module_home.HealthDashboardTest.waitFor;
import static stubs.watch.WatchComServiceTest.idle;
import static stubs.watch.WatchComServiceTest.loggedInWithBoundWatch;
import static stubs.watch.WatchComServiceTest.startWatchService;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.module_home.view.activity.HeartDetailsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.MmkvStore;
import cloud.CloudServer;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.WatchComServiceTest;

/**
 * The heart-rate details show the day's and the week's readings from the cloud; the screen
 * asks the cloud only while the watch service holds a bound watch; a finger on a tab's label
 * selects that tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class HeartDetailsTest {
    private CloudServer cloud;

    @Before
    public void startCloud() {
        new WatchComServiceTest().rxOnTheTestClock();
        cloud = CloudServer.start();
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        // Seconds, not milliseconds: thirty days is 30 × 86,400 = 2,592,000 s before now, and the
        // long literal makes the whole value a long.
        MmkvStore.INSTANCE.put("user_info_create_time", System.currentTimeMillis() / 1000 - 30 * 86400L);
    }

    @After
    public void stopCloud() {
        cloud.stop();
        // Runs after the cloud stops and is the counterpart of the test-clock setup in the method
        // above.
        new WatchComServiceTest().rxBackAndLoggedOut();
    }

    @Test
    public void heartDetailsShowTheDayAndTheWeek() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        loggedInWithBoundWatch(app);
        startWatchService(app);
        // Lets the service reach its bound watch before the token is set and the screen is opened,
        // because the screen asks the cloud only while a bound watch is held.
        idle(10);
        MmkvStore.INSTANCE.put("accessToken", HealthDashboardTest.signUp(cloud, "ann@example.com"));
        // The cloud holds today and another day of this week, as the app uploads them.
        LocalDate today = LocalDate.now();
        // Yesterday is in today's week unless today is Monday, when tomorrow is used instead, so
        // the week page always gets two days to combine.
        LocalDate other = today.getDayOfWeek() == DayOfWeek.MONDAY ? today.plusDays(1) : today.minusDays(1);
        String key = cloud.accounts.find("MAIL:ann@example.com").userId + ":HRM";
        // Today's range is 70~80 with an average of 75, and those two values are what the day page
        // must show.
        cloud.store(key, heartDay(today, "[0,70,80,0]", 75, 80, 70));
        cloud.store(key, heartDay(other, "[61,120]", 95, 120, 61));

        FragmentActivity details = Robolectric.buildActivity(HeartDetailsActivity.class).setup().get();
        // Page 0 is the day view: its range comes from today's min and max (70~80) and its average
        // from today's record (75).
        waitFor(details, () -> texts(page(details, 0)).contains("70~80") && texts(page(details, 0)).contains("75"));
        ((ViewPager2) details.findViewById(id(details, "viewPager2"))).setCurrentItem(1, false);
        // the week's range and the mean of its days' averages
        waitFor(details, () -> texts(page(details, 1)).contains("61~120") && texts(page(details, 1)).contains("85"));
        // a finger on the average tab's label: the tab takes it and turns selected (white texts on red)
        TextView average = page(details, 1).findViewById(id(details, "secondTabLabel"));
        // Window coordinates of the label's top-left corner. Adding 5 px puts the touch just
        // inside the label.
        int[] at = new int[2];
        average.getLocationInWindow(at);
        View root = details.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The down and up events go to the decor view rather than to performClick, so the normal
        // touch routing decides which view takes the finger. They share one down time and the up
        // comes 50 ms later.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        waitFor(details, () -> average.getCurrentTextColor() == Color.WHITE);
    }

    private static JsonObject heartDay(LocalDate day, String hrs, int average, int max, int min) {
        JsonObject up = new JsonObject();
        // The phone's local midnight for the day, in epoch seconds, which is the key the screen
        // matches days by.
        up.addProperty("recordTime", day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        up.addProperty("averageHeartRate", average);
        up.addProperty("maxHeartRate", max);
        up.addProperty("minHeartRate", min);
        // The readings list is parsed from the given JSON text and stored as it is, zeros
        // included.
        up.add("hrs", JsonParser.parseString(hrs));
        return up;
    }
}
