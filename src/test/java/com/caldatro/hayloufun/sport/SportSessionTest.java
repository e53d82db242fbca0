package com.caldatro.hayloufun.sport;

import static org.junit.Assert.assertEquals;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brarivia.hayloufun.databinding.SportActivitySportStartBinding;
import com.brarivia.hayloufun.databinding.SportFragmentBinding;

import com.caldatro.AppDatabase;
import com.caldatro.hayloufun.sport.location.TrackService;
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity;
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity;
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment;
import com.caldatro.lib_room.table.SportTable;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.watch.WatchPrefs;

/** J9: a run started from the sport tab tracks GPS fixes, and on stop is saved and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class SportSessionTest extends CloudTest {

    @Test
    public void runFromTheSportTabIsTrackedSavedAndUploaded() throws Exception {
        WatchPrefs.setLoginToken(signUp("runner@example.com", "abc123"));
        String userId = cloud.accounts.find("MAIL:runner@example.com").userId;
        AppDatabase.Companion.initDb(userId);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowSettings.setCanDrawOverlays(true);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SportFragment tab = new SportFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        SportFragmentBinding tabViews = DataBindingUtil.getBinding(tab.requireView());
        tabViews.statusIcon.performClick();
        Intent start = nextStarted(3000);
        assertEquals(SportStartActivity.class.getName(), start.getComponent().getClassName());
        tab.onPause();

        SportStartActivity run = Robolectric.buildActivity(SportStartActivity.class, start).setup().get();
        Intent track = shadowOf(app).getNextStartedService();
        assertEquals(TrackService.class.getName(), track.getComponent().getClassName());
        Robolectric.buildService(TrackService.class, track).create().startCommand(0, 1);

        // 80 s northward at 3 m/s, one fix a second, after the 4 s countdown.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        for (int s = 0; s < 80; s++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.5 + s * 3 / 111_320.0);
            fix.setLongitude(13.4);
            fix.setAccuracy(5);
            fix.setSpeed(3);
            fix.setTime(System.currentTimeMillis() + s * 1000L);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        View finish = ((SportActivitySportStartBinding) DataBindingUtil.getBinding(
                ((ViewGroup) run.findViewById(android.R.id.content)).getChildAt(0))).dataModeBinding.ivSportFinish;
        finish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(run.isFinishing());

        Intent detail = nextStarted(3000);
        assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(SportDetailActivity.class, detail).setup();

        List<JsonElement> uploaded = await(5000, () -> {
            List<JsonElement> l = cloud.stored(userId + ":SPORT");
            return l.isEmpty() ? null : l;
        });
        float km = uploaded.get(0).getAsJsonObject().get("totalDistance").getAsFloat();
        assertTrue("distance " + km, km > 0.2f && km < 0.26f);
        assertTrue(uploaded.get(0).getAsJsonObject().get("duration").getAsInt() >= 75);
        SportTable saved = await(3000, () -> {
            List<SportTable> rows = AppDatabase.Companion.getInstance().getSportDao().loadAll();
            return rows == null || rows.isEmpty() ? null : rows.get(0);
        });
        assertEquals(km, saved.getDistance(), 0.001f);
        assertTrue(saved.getPoints().size() > 20);
    }
}
