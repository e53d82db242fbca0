package stubs.watch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.lib_room.table.GpsFile;
import com.caldatro.module_home.service.GpsAssistService;

import java.io.File;
import java.nio.file.Files;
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
import static stubs.watch.WatchComServiceTest.idle;
import static stubs.watch.WatchComServiceTest.loggedInWithBoundWatch;
import static stubs.watch.WatchComServiceTest.startWatchService;
import cloud.CloudServer;
import gpsfile.GpsFileManager;

/**
 * With the watch connected, the service HomeViewModel.startForegroundService starts fetches
 * the AGPS assist files the cloud offers, keeps them in the user's database, downloads them and
 * sends them to the watch, once within the hour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class GpsAssistTest {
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
    public void assistFilesFromTheCloudAreFetchedForTheWatch() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = loggedInWithBoundWatch(app);
        startWatchService(app);
        idle(10);
        assertTrue(watch.isConnected());
        byte[] week = new byte[5000];
        for (int i = 0; i < week.length; i++) week[i] = (byte) i;
        cloud.sport.addGpsFile("week", "GPS", "gps_week.dat", week);
        cloud.sport.addGpsFile("year", "GLONASS", "glo_year.dat", new byte[]{9, 8, 7});

        Robolectric.buildService(GpsAssistService.class).create().startCommand(0, 1);
        File downloaded = new File(GpsFileManager.INSTANCE.getGpsDir(), "glo_year.dat");
        for (int i = 0; i < 50 && !downloaded.exists(); i++) {
            idle(1);
            Thread.sleep(100); // fetched and downloaded on a worker thread
        }
        List<GpsFile> files = AppDatabase.Companion.getInstance().getGpsFileDao().loadAllGpsFile();
        assertEquals(2, files.size());
        assertArrayEquals(week, Files.readAllBytes(new File(GpsFileManager.INSTANCE.getGpsDir(), "gps_week.dat").toPath()));
        assertArrayEquals(new byte[]{9, 8, 7}, Files.readAllBytes(downloaded.toPath()));

        // Then each group reaches the watch whole: the GLONASS year file (type 2), the week files
        // as the ephemeris (type 0).
        for (int i = 0; i < 150 && watch.gpsFiles().getOrDefault(0, List.of()).isEmpty(); i++) {
            idle(1);
            Thread.sleep(100);
        }
        assertEquals(List.of(0, 2), List.copyOf(watch.gpsFiles().keySet()));
        assertArrayEquals(new byte[]{9, 8, 7}, watch.gpsFiles().get(2).get(0));
        assertArrayEquals(week, watch.gpsFiles().get(0).get(0));

        // A second start within the hour sends the watch nothing.
        int sent = watch.received().size();
        Robolectric.buildService(GpsAssistService.class).create().startCommand(0, 1);
        idle(5);
        assertEquals(sent, watch.received().size());
    }

}
