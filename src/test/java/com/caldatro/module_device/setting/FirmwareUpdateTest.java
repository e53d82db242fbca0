package com.caldatro.module_device.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.brarivia.lib_base.entity.ApiLsResponse;
import com.caldatro.module_device.entity.DeviceOtaInfo;
import com.caldatro.module_device.entity.UpdateState;
import com.caldatro.module_device.entity.UpdateStateEnum;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.module_device.WatchSettingsTest;
import com.caldatro.module_device.setting.activity.DeviceConfigActivity;
import com.caldatro.module_device.setting.activity.DeviceOtaActivity;
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.common.MmkvStore;
import app.device.service.DeviceServiceProvider;
import app.log.DeviceInfoHelper;
import app.ota.OtaPlatformManager;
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
 * J18: the cloud offers a newer firmware for the watch's project; the update screen downloads it,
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
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        // The app sets up the downloader and the firmware platforms in its main process only, which
        // it tells by a process name that the JVM does not carry; the library's download service
        // (from its own manifest) binds in this process.
        Method init = HyApplication.class.getDeclaredMethod("initFileDownloader");
        init.setAccessible(true);
        init.invoke(app);
        OtaPlatformManager.getInstance().bindDefaultPlatform(app);
        FileDownloadService.SeparateProcessService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        // Bound by its intent, so that the watch service a test binds later does not take its place.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, FileDownloadService.SeparateProcessService.class),
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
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
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
        try {
            StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(hy);
            WatchComServiceTest.startWatchService(hy);
            WatchComServiceTest.idle(10);
            assertTrue(watch.isConnected());
            byte[] image = new byte[2000];
            new Random(18).nextBytes(image);
            String projectNo = DeviceInfoHelper.INSTANCE.getFirmwareVersion();
            cloud.dials.addFirmware(projectNo, "V1.2.0", image, false, "fixes");

            assertNull(check(projectNo, "V1.2.0").getData());
            DeviceOtaInfo offer = check(projectNo, "V1.1.9").getData();
            assertEquals("V1.2.0", offer.getVersionNo());

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            DeviceOtaActivity.start(caller, watch.device.getAddress(), offer);
            DeviceOtaActivity screen = Robolectric.buildActivity(DeviceOtaActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            OtaUpdateViewModel ota = new ViewModelProvider(screen).get(OtaUpdateViewModel.class);
            List<UpdateStateEnum> states = new ArrayList<>();
            ota.getUpdateStateLv().observeForever(s -> states.add(s.getState()));
            for (int i = 0; i < 300 && !screen.isFinishing() && !states.contains(UpdateStateEnum.UPDATE_ERROR)
                    && !states.contains(UpdateStateEnum.DOWNLOAD_ERROR); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }

            assertEquals(states.toString(), UpdateStateEnum.UPDATE_SUCCESS, states.get(states.size() - 1));
            assertTrue(states.toString(), states.contains(UpdateStateEnum.UPDATING));
            assertArrayEquals(image, watch.firmware());
            assertTrue(screen.isFinishing());
        } finally {
            WatchSettingsTest.logOut();
        }
    }

    /** J18: the hub's firmware check, with nothing newer on the cloud, says the watch is up to date. */
    @Test
    @Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
    public void theHubSaysWhenNoFirmwareIsNewer() throws Exception {
        HyApplication hy = (HyApplication) app;
        StandInWatch watch = WatchSettingsTest.syncedWatch(hy);
        try {
            DeviceConfigActivity hub = WatchSettingsTest.hub(hy, watch);
            hub.getMBinder().includeSettingOtherBinding.firmwareUpgrade.performClick();
            String latest = app.getString(StringResources.device_ota_update_latest_tip);
            WatchSettingsTest.waitFor(() -> latest.equals(toastText()));
        } finally {
            WatchSettingsTest.logOut();
        }
    }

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
