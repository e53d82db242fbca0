package com.caldatro.module_device.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.lib_common.base.CommonDialog;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.module_device.setting.activity.HealthMonitorActivity;
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity;
import com.caldatro.module_device.setting.activity.NightBOMonitorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import protocol.PbApi;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/** Turning the automatic heart-rate monitoring off, once confirmed, reaches the watch and is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class HrAutoMonitorTest {

    @Before
    public void rxOnTheTestClock() {
        // Moves the app's Rx computation work onto WatchComServiceTest.RX_CLOCK for this test.
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
    }

    @After
    public void rxBack() {
        // Puts the default schedulers back for later tests.
        RxJavaHooks.reset();
    }

    @Test
    public void monitoringTurnedOffReachesTheWatch() throws InterruptedException {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);
        assertTrue(app.getWatchBleComService().isWatchConnected());

        HrAutoMonitorActivity screen = Robolectric.buildActivity(HrAutoMonitorActivity.class).setup().get();
        WatchComServiceTest.idle(1);
        // Counted before the tap, so the loop below can tell when a new switch frame arrives.
        int before = switches(watch).size();
        View monitor = screen.findViewById(app.getResources().getIdentifier("cbAutoMonitor", "id", app.getPackageName()));
        monitor.performClick(); // on by default: turning it off asks first
        ((CommonDialog) ShadowDialog.getLatestDialog()).binding.tvCommonConfirm.performClick();

        List<byte[]> sent = switches(watch);
        // Up to 50 rounds, about 5 s, until the count grows past the one taken before the tap.
        for (int i = 0; i < 50 && sent.size() == before; i++) {
            WatchComServiceTest.idle(1);
            Thread.sleep(100); // the app writes from worker threads
            sent = switches(watch);
        }
        assertArrayEquals(new byte[]{5, 2}, sent.get(sent.size() - 1)); // heart-rate check (5), off
        // and kept in the watch's stored settings once the watch took it
        WatchComServiceTest.idle(1);
        // Read from the stored settings rather than the screen, so this checks what was kept.
        assertFalse(stored().getHrAutoMonitor().getEnable());
    }

    /** On a watch with SpO2 the health monitor's night SpO2 row shows its label, and a tap on it opens its screen. */
    @Test
    public void theNightSpo2RowOpensItsScreen() throws InterruptedException {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        // Only bit 8 is set, value 256, before the service starts; the test relies on it for the
        // watch to report SpO2.
        watch.functions = 1 << 8;
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);

        HealthMonitorActivity screen = Robolectric.buildActivity(HealthMonitorActivity.class).setup().get();
        WatchComServiceTest.idle(1);
        ViewGroup row = screen.findViewById(app.getResources().getIdentifier("nightMonitor", "id", app.getPackageName()));
        // isShown needs the row and each of its ancestors to be visible.
        assertTrue(row.isShown());
        // The label is looked up as the app's string resource by name, so the check holds in any
        // locale.
        assertEquals(app.getString(app.getResources().getIdentifier("device_night_blood_oxygen_monitoring", "string", app.getPackageName())),
                ((TextView) row.getChildAt(0)).getText().toString());
        row.performClick();
        // The started screen is read from the next activity the health monitor started.
        assertEquals(NightBOMonitorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static WatchConfigData stored() {
        // Reads the watch settings the app stored under configKey.
        return WatchDataHelper.INSTANCE.getParcelable(WatchDataHelper.configKey, WatchConfigData.class);
    }

    private static List<byte[]> switches(StandInWatch watch) {
        // Payloads of every sync-switch frame the watch got, in the order received() lists them.
        return watch.received().stream().filter(c -> c.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SYNC_SWITCH)
                .map(c -> c.getSyncSwitch().getMSwitchs().toByteArray()).collect(Collectors.toList());
    }
}
