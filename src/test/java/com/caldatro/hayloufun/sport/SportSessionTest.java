/*
 * Robolectric tests of one sport session, built on CloudTest's server setup; signedIn signs an
 * account up through the cloud's HTTP endpoints and opens that user's database. startRun adds a
 * SportFragment to a bare FragmentActivity, taps its start icon and builds the SportStartActivity
 * it launches. It then starts TrackService by hand from the queued service intent, because
 * Robolectric only records started services. Positions are pushed through the shadow
 * LocationManager while the main looper advances, and finish pauses the run and holds the finish
 * button. Results are checked in the cloud's stored SPORT records, the Room table, and the texts
 * on the sport tab and SportDetailActivity.
 */
package com.caldatro.hayloufun.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brarivia.hayloufun.databinding.ActivitySportDetailBinding;
import com.brarivia.hayloufun.databinding.SportActivitySportStartBinding;
import com.brarivia.hayloufun.databinding.SportFragmentBinding;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartDataModeBinding;

import com.caldatro.AppDatabase;
import com.caldatro.hayloufun.sport.data.SportCache;
import com.caldatro.hayloufun.sport.location.TrackService;
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity;
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity;
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment;
import com.caldatro.lib_common.base.CommonDialog;
import com.caldatro.lib_room.table.SportTable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.prefs.watch.WatchPrefs;
import app.resources.StringIds;

/**
 * A run started from the sport tab tracks GPS fixes, and on stop is saved and uploaded; its
 * record shows the same figures when opened again. A run stopped at once is not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SportSessionTest extends CloudTest {

    @Test
    public void runFromTheSportTabIsTrackedSavedAndUploaded() throws Exception {
        // The returned userId keys both the cloud's upload list and the database opened for this
        // user.
        String userId = signedIn("runner@example.com");
        SportStartActivity run = startRun();
        // 80 s northward at 3 m/s, one fix a second.
        for (int s = 0; s < 80; s++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Latitude grows by 3 m per step, using 111,320 m per degree, so the last of the 80
            // positions is 79 × 3 = 237 m north of the first.
            fix.setLatitude(52.5 + s * 3 / 111_320.0);
            fix.setLongitude(13.4);
            fix.setAccuracy(5);
            fix.setSpeed(3);
            fix.setTime(System.currentTimeMillis() + s * 1000L);
            // The elapsed time comes from the shadow clock, which the 1 s idle below moves
            // forward, so each position is one second after the last.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            // Delivers the position to the listeners registered on the shadow LocationManager.
            shadowOf(locations).simulateLocation(fix);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // paused and resumed by the buttons the run screen shows: Start and Finish only while paused
        SportIncludeSportStartDataModeBinding buttons = views(run).dataModeBinding;
        // While the run is going, only the stop (pause) button is shown.
        assertNotNull(buttons.ivStop.getDrawable());
        assertFalse(buttons.ivStart.isShown() || buttons.ivSportFinish.isShown());
        buttons.ivStop.performClick();
        // Pausing hides the stop button as INVISIBLE, so it keeps its space, and shows Start and
        // Finish.
        assertEquals(View.INVISIBLE, buttons.ivStop.getVisibility());
        assertTrue(buttons.ivStart.isShown() && buttons.ivSportFinish.isShown());
        assertNotNull(buttons.ivStart.getDrawable());
        buttons.ivStart.performClick();
        assertEquals(View.VISIBLE, buttons.ivStop.getVisibility());
        assertFalse(buttons.ivStart.isShown() || buttons.ivSportFinish.isShown());
        finish(run);
        assertTrue(run.isFinishing());

        Intent detail = nextStarted(3000);
        assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
        SportDetailActivity shown = Robolectric.buildActivity(SportDetailActivity.class, detail).setup().get();

        // Returning null keeps await polling until the cloud holds at least one SPORT record for
        // this user.
        List<JsonElement> uploaded = await(5000, () -> {
            List<JsonElement> l = cloud.stored(userId + ":SPORT");
            return l.isEmpty() ? null : l;
        });
        JsonObject record = uploaded.get(0).getAsJsonObject();
        float km = record.get("totalDistance").getAsFloat();
        // About 237 m was covered, so totalDistance, in km, must fall between 0.2 and 0.26.
        assertTrue("distance " + km, km > 0.2f && km < 0.26f);
        // The run had 80 s of looper time before the pause, so at least 75 s leaves a little slack
        // for when timing starts.
        assertTrue(record.get("duration").getAsInt() >= 75);
        SportTable saved = await(3000, () -> {
            List<SportTable> rows = AppDatabase.Companion.getInstance().getSportDao().loadAll();
            return rows == null || rows.isEmpty() ? null : rows.get(0);
        });
        // The saved row must match the uploaded distance to within 0.001, and must keep more than
        // 20 of the 80 positions as points.
        assertEquals(km, saved.getDistance(), 0.001f);
        assertTrue(saved.getPoints().size() > 20);

        // The sport tab's total shows the run as its details do, in the user's unit (miles here).
        String distance = ((ActivitySportDetailBinding) DataBindingUtil.getBinding(((ViewGroup) shown
                .findViewById(android.R.id.content)).getChildAt(0))).tvSportDistanceValue.getText().toString();
        // 0.62137 converts km to miles; for example, 0.237 km gives 0.1473, which shows as "0.15".
        assertEquals(String.format(Locale.ENGLISH, "%.2f", km * 0.62137f), distance);
        // startRun paused the tab, so calling onResume by hand makes it reload its totals, as when
        // the user returns from a run.
        tab.onResume();
        // Yields true only once the tab's total text equals the details' distance text; otherwise
        // it keeps waiting for up to 5 s.
        await(5000, () -> distance.equals(tabViews.secondNumberView.getText().toString()) ? true : null);

        // After a restart the record, opened from the records list, shows the same figures.
        List<String> figures = texts(shown);
        shown.finish();
        // With the in-memory running data cleared, the reopened screen must read the record from
        // storage, as after a restart.
        SportCache.INSTANCE.setSportRunningData(null); // held in memory only
        // Opens the stored record by the recordTime of the upload, with open type 0, as the
        // records list does.
        Intent again = new Intent(app, SportDetailActivity.class).putExtra("sport_open_type", 0)
                .putExtra("sport_id", record.get("recordTime").getAsString());
        SportDetailActivity reopened = Robolectric.buildActivity(SportDetailActivity.class, again).setup().get();
        // The reopened screen must show the same texts, in the same order, as the first one did.
        await(5000, () -> texts(reopened).equals(figures) ? true : null);
    }

    /** Stopped before a minute and 100 m, the run asks first; finishing then keeps no record. */
    @Test
    public void aRunStoppedAtOnceIsAskedAboutAndNotKept() throws Exception {
        String userId = signedIn("quick@example.com");
        SportStartActivity run = startRun();
        // Only 2 s of run time, far below the minute and 100 m that trigger the question.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        finish(run);
        // The short-run check stops the screen from finishing and shows a dialog instead.
        assertFalse(run.isFinishing());
        CommonDialog ask = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(app.getString(StringIds.sport_duration_short_tips), ask.binding.tvCommonContent.getText().toString());

        // The 3 s idle that follows lets the discard finish before the checks.
        ask.binding.tvCommonCancel.performClick(); // "finish"
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(run.isFinishing());
        // No detail screen opens, no row is saved and nothing is uploaded for this user.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(AppDatabase.Companion.getInstance().getSportDao().loadAll().isEmpty());
        assertTrue(cloud.stored(userId + ":SPORT").isEmpty());
    }

    /**
     * Set by signedIn and used by the run test to push positions.
     */
    private LocationManager locations;
    /**
     * Set by startRun; the run test resumes this tab and reads its total distance through
     * tabViews.
     */
    private SportFragment tab;
    private SportFragmentBinding tabViews;

    private String signedIn(String mail) throws Exception {
        // The token from a fresh sign-up is stored as the app's login.
        WatchPrefs.setLoginToken(signUp(mail, "abc123"));
        String userId = cloud.accounts.find("MAIL:" + mail).userId;
        // Opens the app database for this user before any screen reads or writes it.
        AppDatabase.Companion.initDb(userId);
        // Grants up front the permissions, battery exemption and overlay right that the run start
        // may check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowSettings.setCanDrawOverlays(true);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location services and the GPS provider are switched on so GPS positions can be
        // delivered.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return userId;
    }

    /** A run started from the sport tab, its TrackService running, past its 4 s countdown. */
    private SportStartActivity startRun() throws Exception {
        // A plain FragmentActivity hosts the tab, so no home screen or its update check takes
        // part.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new SportFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tabViews = DataBindingUtil.getBinding(tab.requireView());
        // Tapping the tab's status icon should start SportStartActivity.
        tabViews.statusIcon.performClick();
        Intent start = nextStarted(3000);
        assertEquals(SportStartActivity.class.getName(), start.getComponent().getClassName());
        // Pausing the tab by hand lets the later onResume reload it, as when returning from the
        // run.
        tab.onPause();

        SportStartActivity run = Robolectric.buildActivity(SportStartActivity.class, start).setup().get();
        // Started services wait in the shadow application's queue; other services are skipped
        // until TrackService's intent appears, and an empty queue yields null, which ends the loop
        // and fails the check below.
        Intent track = shadowOf(app).getNextStartedService();
        while (track != null && !track.getComponent().getClassName().equals(TrackService.class.getName())) {
            track = shadowOf(app).getNextStartedService();
        }
        assertEquals(TrackService.class.getName(), track.getComponent().getClassName());
        // The service is created and started by hand (flags 0, start id 1), since Robolectric only
        // records startService.
        Robolectric.buildService(TrackService.class, track).create().startCommand(0, 1);
        // 4 s of looper time carries the run past its countdown.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return run;
    }

    /** Pauses the run and holds the finish button down, as the user does to end a run. */
    private static void finish(SportStartActivity run) {
        views(run).dataModeBinding.ivStop.performClick();
        ImageView finish = views(run).dataModeBinding.ivSportFinish;
        assertTrue(finish.isShown());
        assertNotNull(finish.getDrawable());
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the button counts as held; the 2 s idle
        // lets a hold-timed action fire.
        finish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static SportActivitySportStartBinding views(SportStartActivity run) {
        // The content view's first child is the root of the inflated layout, so getBinding returns
        // the run screen's binding.
        return DataBindingUtil.getBinding(((ViewGroup) run.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The texts a screen shows, in view order. */
    private static List<String> texts(android.app.Activity screen) {
        List<String> out = new ArrayList<>();
        // Depth-first walk from the decor view: children are pushed to the front in reverse, so
        // they are read in layout order before any later sibling; hidden views, with their
        // subtrees, and empty texts are skipped.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(screen.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.pollFirst();
            if (!v.isShown()) continue;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
            if (v instanceof ViewGroup) {
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) views.addFirst(((ViewGroup) v).getChildAt(i));
            }
        }
        return out;
    }
}
