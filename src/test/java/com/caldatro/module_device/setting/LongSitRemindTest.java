/*
 * Opens the long-sit reminder screen inside HostActivity for a logged-in user whose StandInWatch
 * is connected, flips its checkbox, and checks the frames the watch received. The latest
 * CMD_SET_LONGSIT_DURATION frame must carry the start time shown on screen, and the latest
 * CMD_SYNC_SWITCH frame for switch 2 must carry the new reminder state together with the noon-rest
 * box. Both checks poll, and Rx computation work runs on the shared test clock for the length of
 * the test.
 */
package com.caldatro.module_device.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.widget.CheckBox;
import android.widget.TextView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.module_device.HostActivity;
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import protocol.PbApi;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/** The sedentary reminder, switched on the settings' host screen, reaches the watch with its hours. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class LongSitRemindTest {

    @Before
    public void rxOnTheTestClock() {
        // Every computation-scheduler lookup returns WatchComServiceTest.RX_CLOCK, so timed Rx
        // work in the app runs on that scheduler instead of a real thread pool.
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
    }

    @After
    public void rxBack() {
        // Clears all RxJava hooks so the test clock does not carry into later tests.
        RxJavaHooks.reset();
    }

    @Test
    public void theSwitchAndHoursReachTheWatch() throws InterruptedException {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);
        // Precondition: the screen is opened only once the service reports a connected watch.
        assertTrue(app.getWatchBleComService().isWatchConnected());

        // as the watch's settings open it
        Intent open = new Intent(app, HostActivity.class).putExtra("fragment_path", LongSitRemindFragment.class.getCanonicalName());
        HostActivity host = Robolectric.buildActivity(HostActivity.class, open).setup().get();
        WatchComServiceTest.idle(1);
        CheckBox longSit = host.findViewById(id(app, "cbLongSit"));
        // The state the box will have after the click: unchecked now means on = true.
        boolean on = !longSit.isChecked();
        // Frames already received are counted, so the loop below waits for a new one rather than
        // accepting an older frame.
        int before = frames(watch, PbApi.hl_cmds.cmd_t.CMD_SET_LONGSIT_DURATION).size();
        longSit.performClick();

        List<PbApi.hl_cmds> hours = frames(watch, PbApi.hl_cmds.cmd_t.CMD_SET_LONGSIT_DURATION);
        // Polls at most 50 times, about 100 ms each, until the count grows.
        for (int i = 0; i < 50 && hours.size() == before; i++) {
            WatchComServiceTest.idle(1);
            Thread.sleep(100); // the app writes from worker threads
            hours = frames(watch, PbApi.hl_cmds.cmd_t.CMD_SET_LONGSIT_DURATION);
        }
        // The shown start time is split at the colon: for "08:30" the check below expects 8 << 16
        // | 30 = 524318, since the shift binds before the OR.
        String[] start = ((TextView) host.findViewById(id(app, "tvStartTime"))).getText().toString().split(":");
        // the hour in the second byte and the minute in the fourth
        assertEquals(Integer.parseInt(start[0]) << 16 | Integer.parseInt(start[1]),
                hours.get(hours.size() - 1).getSetLongsitDuration().getMStartTime());
        // switch 2: bit 0 the reminder, bit 1 the noon rest
        boolean noon = ((CheckBox) host.findViewById(id(app, "cbNoonNoReminder"))).isChecked();
        // With the reminder on and noon rest off this is {2, 1}; with both off it is {2, 0}.
        byte[] expected = {2, (byte) ((on ? 1 : 0) | (noon ? 2 : 0))};
        byte[] last = lastLongSitSwitch(watch);
        // Polls until the latest switch-2 frame equals the expected bytes; a null result, meaning
        // no such frame yet, never equals.
        for (int i = 0; i < 50 && !java.util.Arrays.equals(expected, last); i++) {
            WatchComServiceTest.idle(1);
            Thread.sleep(100);
            last = lastLongSitSwitch(watch);
        }
        assertArrayEquals(expected, last);
    }

    private static List<PbApi.hl_cmds> frames(StandInWatch watch, PbApi.hl_cmds.cmd_t cmd) {
        return watch.received().stream().filter(c -> c.getCmd() == cmd).collect(Collectors.toList());
    }

    private static byte[] lastLongSitSwitch(StandInWatch watch) {
        // Decodes each switch-sync frame's bytes and keeps those whose first byte is 2; the reduce
        // keeps the last of them, and the result is null when there is none.
        return frames(watch, PbApi.hl_cmds.cmd_t.CMD_SYNC_SWITCH).stream().map(c -> c.getSyncSwitch().getMSwitchs().toByteArray())
                .filter(b -> b[0] == 2).reduce((a, b) -> b).orElse(null);
    }

    private static int id(HyApplication app, String name) {
        // getIdentifier returns 0 when the app's package has no id of that name.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
