/*
 * A Robolectric test points the app's base URL at a local cloud and writes two dated logs into the
 * app log folder, one from a past day and one named for today. It then starts LogService and
 * polls, because the service works off the test thread: it waits for the past day's file to be
 * deleted, checks that both logs reached the cloud with the past day's text among them, and waits
 * for today's file to lose its earlier text.
 */
package com.caldatro.alnovan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldatro.alnovan.net.HttpUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.FileUtils2;
import cloud.CloudServer;

/** LogService sends the kept app logs to the cloud; an earlier day's log then goes, today's starts anew. */
@RunWith(RobolectricTestRunner.class)
public class LogServiceTest {
    /**
     * Each test instance starts its own cloud, and stopCloud shuts it down afterwards.
     */
    private final CloudServer cloud = CloudServer.start();

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void uploadsTheLogsThenDropsEarlierDaysAndRestartsToday() throws Exception {
        // utilcode finds the app through its own start-up provider, which Robolectric doesn't run.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // A static URL, so it is set before the service starts and reads it.
        HttpUrl.BASE_URL = cloud.baseUrl();
        File dir = new File(FileUtils2.getAppDirectoryPath("appLogs"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        // File names are a yyyy-MM-dd date plus a suffix; this date is far in the past, so it
        // always counts as an earlier day.
        File old = write(new File(dir, "2020-01-05_10000.txt"), "old day");
        File current = write(new File(dir, today + "_10000.txt"), "this morning");

        Robolectric.buildService(LogService.class).create().startCommand(0, 1);

        // Polls for up to 100 × 50 ms = 5 s.
        for (int t = 0; t < 100 && old.exists(); t++) Thread.sleep(50);
        assertFalse(old.exists());
        assertEquals(2, cloud.mine.logs().size());
        boolean sentOldDay = false;
        for (String url : cloud.mine.logs()) {
            // The |= keeps true once any upload matches, so the order of uploads does not matter.
            sentOldDay |= "old day".equals(new String(cloud.file(url), StandardCharsets.UTF_8));
        }
        assertTrue(sentOldDay);
        // Today's file stays in place but is restarted, so the test waits up to 5 s for its old
        // text to go.
        for (int t = 0; t < 100 && read(current).contains("this morning"); t++) Thread.sleep(50);
        assertFalse(read(current).contains("this morning"));
    }

    private static File write(File f, String text) throws Exception {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
