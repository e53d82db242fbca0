package stubs.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.hayloufun.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import protocol.PbApi;
import com.caldatro.hayloufun.sport.CloudTest;

import rx.plugins.RxJavaHooks;

/**
 * The home screen fetches the week's weather the cloud has for the phone's place and sends it
 * to the watch that connects, once, in one frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class WeatherToWatchTest extends CloudTest {

    @Before
    public void rxOnTheTestClock() {
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
    }

    @After
    public void rxBack() {
        RxJavaHooks.reset();
    }

    @Test
    public void weatherOfThePhonesPlaceReachesTheWatchOnce() throws Exception {
        HyApplication home = (HyApplication) app;
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(home);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The weeks' weather the cloud has, of the phone's place and of another.
        cloud.sport.weather(48.1, 11.6, "Munich", "", week(10));
        cloud.sport.weather(53.6, 10.0, "Hamburg", "", week(20));

        // The home, as the app opens it after log in; the user lets it locate the phone as the
        // watch is bound, and the watch connects behind it.
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(home).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        WatchComServiceTest.startWatchService(home);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.1);
        here.setLongitude(11.6);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        int[] tries = {0};
        Callable<List<PbApi.hl_cmds>> sent = () -> {
            // the app listens for the place from a worker thread: tell it again until it hears
            if (tries[0]++ % 20 == 0) shadowOf(locations).simulateLocation(here);
            WatchComServiceTest.idle(1);
            List<PbApi.hl_cmds> l = watch.received().stream()
                    .filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_WEATHER_INFO).collect(Collectors.toList());
            return l.isEmpty() ? null : l;
        };
        await(90000, sent); // worker threads, and the connect's history sync before it: slow on a loaded machine
        for (int i = 0; i < 60; i++) { // the connect's later states and the place told again
            sent.call();
            Thread.sleep(100);
        }
        List<PbApi.hl_cmds> frames = sent.call();
        assertEquals(1, frames.size());
        // One frame carries the week, a day each, with the place's name.
        PbApi.set_weather_info_t frame = frames.get(0).getSetWeatherInfo();
        assertEquals(7, frame.getWeathersCount());
        for (int i = 0; i < 7; i++) {
            PbApi.weather_t day = frame.getWeathers(i);
            assertEquals(i, day.getMWeatherNum());
            assertEquals("Munich", day.getMCityName().toStringUtf8());
            assertEquals(10 + i, day.getMTemperature());
            assertEquals(15 + i, day.getMMaxTemp());
            assertEquals(5 + i, day.getMMinTemp());
            assertEquals(3, day.getMClimate());
            assertEquals(60, day.getMHumidity());
            assertEquals(4, day.getMUv());
        }
        // The MTU asked once on connect is answered once: no stale timeout asks it again mid-frame.
        assertEquals(1, watch.received().stream().filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU).count());
    }

    /** A week from today, as the cloud's weather service hands it over, at FROM degrees on its first day. */
    private static JsonArray week(int from) {
        JsonArray week = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("date", LocalDate.now().plusDays(i).toString());
            day.addProperty("currTem", String.valueOf(from + i));
            day.addProperty("highTem", String.valueOf(from + 5 + i));
            day.addProperty("lowTem", String.valueOf(from - 5 + i));
            day.addProperty("wea", "3");
            day.addProperty("weaDesc", "rain");
            day.addProperty("humidity", "60");
            day.addProperty("uvIndex", "4");
            week.add(day);
        }
        return week;
    }
}
