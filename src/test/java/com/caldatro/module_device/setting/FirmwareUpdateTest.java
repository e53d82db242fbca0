package com.caldatro.module_device.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.lib_base.entity.ApiLsResponse;
import com.caldatro.module_device.entity.DeviceModelDetail;
import com.caldatro.module_device.entity.DeviceOtaInfo;
import com.caldatro.module_device.search.activity.DeviceSearchOtaActivity;
import com.google.gson.JsonObject;
import com.lordanix.dfulibrary.LordanixDfuService;
import com.caldatro.module_device.entity.UpdateState;
import com.caldatro.module_device.entity.UpdateStateEnum;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.module_device.WatchSettingsTest;
import com.caldatro.module_device.setting.activity.DeviceConfigActivity;
import com.caldatro.module_device.setting.activity.DeviceOtaActivity;
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.common.MmkvStore;
import app.device.service.DeviceServiceProvider;
import app.log.DeviceInfoHelper;
import app.resources3.StringResources;
import cloud.CloudServer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * The cloud offers a newer firmware for the watch's project; the update screen downloads it,
 * checks its MD5 and flashes it through the Realtek platform to the watch, then closes on success.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    private CloudServer cloud;
    private Application app;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudServer.start();
        app = RuntimeEnvironment.getApplication();
        // Set before any request is built, so the app's network calls go to this test server.
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    @Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
    public void newerFirmwareIsOfferedDownloadedCheckedAndFlashed() throws Exception {
        // The bound watch is connected, as when the hub offers the update; the transfer is a
        // second connection to it.
        HyApplication hy = (HyApplication) app;
        // The app's Rx computation work then runs on the shared test scheduler used by the
        // WatchComServiceTest helpers.
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
        try {
            StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(hy);
            WatchComServiceTest.startWatchService(hy);
            WatchComServiceTest.idle(10);
            assertTrue(watch.isConnected());
            byte[] image = new byte[2000];
            // A fixed seed gives the same 2000-byte image on every run; its content only has to
            // match byte for byte at the end.
            new Random(18).nextBytes(image);
            // The firmware is filed on the cloud under the value the app itself reads here, so the
            // app's update check matches it.
            String projectNo = DeviceInfoHelper.INSTANCE.getFirmwareVersion();
            cloud.dials.addFirmware(projectNo, "V1.2.0", image, false, "fixes");
            watch.versionOf = cloud.dials::versionOf;

            // Asking with the offered version itself yields no data, so only an older version gets
            // an offer.
            assertNull(check(projectNo, "V1.2.0").getData());
            DeviceOtaInfo offer = check(projectNo, "V1.1.9").getData();
            assertEquals("V1.2.0", offer.getVersionNo());

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            DeviceOtaActivity.start(caller, watch.device.getAddress(), offer);
            DeviceOtaActivity screen = Robolectric.buildActivity(DeviceOtaActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            OtaUpdateViewModel ota = new ViewModelProvider(screen).get(OtaUpdateViewModel.class);
            List<UpdateStateEnum> states = new ArrayList<>();
            // observeForever needs no lifecycle owner and records every state in order, which the
            // assertions below read back.
            ota.getUpdateStateLv().observeForever(s -> states.add(s.getState()));
            // Up to 300 rounds of 100 ms on the main looper plus 50 ms of wall time; the loop ends
            // early when the screen finishes or an error state shows, so a failed update is
            // reported at once.
            for (int i = 0; i < 300 && !screen.isFinishing() && !states.contains(UpdateStateEnum.UPDATE_ERROR)
                    && !states.contains(UpdateStateEnum.DOWNLOAD_ERROR); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }

            // The state list is the failure message, so a run that ends elsewhere shows every
            // state it passed.
            assertEquals(states.toString(), UpdateStateEnum.UPDATE_SUCCESS, states.get(states.size() - 1));
            assertTrue(states.toString(), states.contains(UpdateStateEnum.UPDATING));
            // The watch holds exactly the bytes put on the cloud, so nothing was lost between
            // download and transfer.
            assertArrayEquals(image, watch.firmware());
            assertTrue(screen.isFinishing());

            // The watch restarts on the firmware it took: the app connects it again by itself, and it tells its version.
            Thread.sleep(5000); // the app holds a new connect back 5 s (wall clock) after the last one
            WatchSettingsTest.waitFor(() -> "1.2.0".equals(WatchDataHelper.INSTANCE.getWatchData().getWatchFwInfo().getFwVersion()));
        } finally {
            WatchSettingsTest.logOut();
        }
    }

    /** The hub's firmware check, with nothing newer on the cloud, says the watch is up to date. */
    @Test
    @Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
    public void theHubSaysWhenNoFirmwareIsNewer() throws Exception {
        HyApplication hy = (HyApplication) app;
        StandInWatch watch = WatchSettingsTest.syncedWatch(hy);
        try {
            DeviceConfigActivity hub = WatchSettingsTest.hub(hy, watch);
            hub.getMBinder().includeSettingOtherBinding.firmwareUpgrade.performClick();
            // The expected toast is the app's own string resource, so the check holds in any
            // locale.
            String latest = app.getString(StringResources.device_ota_update_latest_tip);
            WatchSettingsTest.waitFor(() -> latest.equals(toastText()));
        } finally {
            WatchSettingsTest.logOut();
        }
    }

    /**
     * A watch left in DFU mode by a broken update is found by the OTA search screen; a tap on
     * it opens the update screen, which takes the package of the last update record from the cloud
     * and sends its images through the Lordanix platform to the watch.
     */
    @Test
    @SuppressWarnings("unchecked")
    // A sandbox of its own (the second package changes nothing but the sandbox's key): the app
    // builds its device service once, on the cloud of the first test of a sandbox.
    @Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = {"com.caldatro.mbedtls", "app.device.service"})
    public void aWatchLeftInDfuModeIsFoundAndRecovered() throws Exception {
        start.Host.start(app);
        // Grants what a Bluetooth scan asks for on Android: the scan, connect and location
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInWatch watch = new StandInWatch("C0:11:22:33:44:66", "Watch S1");
        // The same value in hex, 534C, is the maker given in the device model below.
        watch.makerId = 0x534C;
        // type 2, id 0x13, the DFU bit (bit 3 of the fifth byte) set
        watch.makerData = new byte[]{0x00, 0x02, 0x13, 0x00, 0x08};
        // Two fixed-seed images of 300 and 5000 bytes; the test later expects them at indexes 0
        // and 1 of the watch's DFU images, in the order they are zipped.
        byte[] init = new byte[300];
        byte[] hcpu = new byte[5000];
        new Random(8).nextBytes(init);
        new Random(9).nextBytes(hcpu);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("ctrl_packet.bin"));
            out.write(init);
            out.putNextEntry(new ZipEntry("outcom_app.bin"));
            out.write(hcpu);
        }
        // The cloud returns the package file name and its MD5, which the record below points at.
        JsonObject firmware = cloud.dials.addFirmware("P1", "V1.2.0", zip.toByteArray(), false, "fixes");
        // the record the broken update stored before it started
        Map<String, Object> record = new HashMap<>();
        record.put("deviceId", watch.device.getAddress());
        record.put("projectNo", "P1");
        record.put("targetVersionNo", "V1.2.0");
        record.put("targetVersionFile", firmware.get("packageFile").getAsString());
        record.put("targetVersionFileMD5", firmware.get("packageMd5").getAsString());
        // runBlocking waits for the suspend call, which Java reaches by passing the coroutine's
        // continuation; the cast only narrows its type for that call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceServiceProvider.INSTANCE
                .getDeviceService().updateOtaUpdateRecord(record, (Continuation<? super ApiLsResponse<String>>) cont));

        DeviceModelDetail model = new DeviceModelDetail("02_13", "Watch S1", "WATCH", "S1", "534C", null, null, "1", false, null);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceSearchOtaActivity.start(caller, model);
        DeviceSearchOtaActivity search = Robolectric.buildActivity(DeviceSearchOtaActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        search.findViewById(id("tv_search_device")).performClick();
        watch.advertise(-55);
        // The result list sits somewhere inside this container and may appear only after the scan
        // finds the watch.
        ViewGroup found = search.findViewById(id("fl_device_search_container"));
        RecyclerView[] list = new RecyclerView[1];
        // Each round idles, lays the window out so the list creates its rows, and searches the
        // tree again, for at most 300 rounds, until a list with at least one row turns up.
        for (int i = 0; i < 300 && (list[0] == null || list[0].getChildCount() == 0); i++) {
            idle();
            layout(search);
            list[0] = first(found, RecyclerView.class);
        }
        // Tapping the found watch closes the search screen and starts the update screen.
        list[0].getChildAt(0).performClick();
        assertTrue(search.isFinishing());

        DeviceOtaActivity screen = Robolectric.buildActivity(DeviceOtaActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        OtaUpdateViewModel ota = new ViewModelProvider(screen).get(OtaUpdateViewModel.class);
        List<UpdateStateEnum> states = new ArrayList<>();
        ota.getUpdateStateLv().observeForever(s -> states.add(s.getState()));
        Intent dfu = null;
        for (int i = 0; i < 300 && dfu == null && !states.contains(UpdateStateEnum.UPDATE_ERROR)
                && !states.contains(UpdateStateEnum.DOWNLOAD_ERROR); i++) {
            idle();
            // getNextStartedService removes each intent it returns, so this drains every service
            // started this round and keeps the DFU one.
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                if (LordanixDfuService.class.getName().equals(started.getComponent().getClassName())) dfu = started;
            }
        }
        assertNotNull(states.toString(), dfu);
        // The platform starts the library's DFU service; Robolectric only records the start.
        Robolectric.buildService(LordanixDfuService.class, dfu).create().startCommand(0, 1);
        // Unlike the wait before it, this loop stops only when the screen finishes or on an update
        // error.
        for (int i = 0; i < 300 && !screen.isFinishing() && !states.contains(UpdateStateEnum.UPDATE_ERROR); i++) {
            idle();
        }

        // The message adds the indexes of the images the watch got, which shows where a transfer
        // stopped.
        assertEquals(states + " " + watch.dfuImages().keySet(), UpdateStateEnum.UPDATE_SUCCESS, states.get(states.size() - 1));
        assertArrayEquals(init, watch.dfuImages().get(0));
        assertArrayEquals(hcpu, watch.dfuImages().get(1));
        assertTrue(screen.isFinishing());
    }

    private static void idle() throws InterruptedException {
        // 100 ms of main-looper time, then 50 ms of real time for worker threads to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    /**
     * Depth-first in child order, with the view itself checked first; returns the first match, or
     * null when there is none.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /**
     * Null when no toast was shown; otherwise the text of the last child of the toast's view,
     * taken to be a TextView.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        ViewGroup view = (ViewGroup) toast.getView();
        return ((TextView) view.getChildAt(view.getChildCount() - 1)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static ApiLsResponse<DeviceOtaInfo> check(String projectNo, String versionNo) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("projectNo", projectNo);
        params.put("versionNo", versionNo);
        return (ApiLsResponse<DeviceOtaInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DeviceServiceProvider.INSTANCE.getDeviceService().checkOtaUpdate(params, (Continuation<? super ApiLsResponse<DeviceOtaInfo>>) cont));
    }
}
