package com.caldatro.module_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.module_device.search.activity.DeviceBindActivity;
import com.caldatro.module_device.search.activity.DeviceGroupActivity;
import com.caldatro.module_device.search.activity.SearchDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.common.MmkvStore;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.WatchComService;
import cloud.CloudServer;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;

/**
 * J4: add a device, pick the watch model the cloud lists, the search finds the stand-in watch by its
 * advert, and the bind screen hands it to the app's watch link, which connects to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class BindWatchTest {
    private CloudServer cloud;
    private Application app;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudServer.start();
        System.setProperty("app.api.base", cloud.baseUrl());
        app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        Field routerInit = ARouter.class.getDeclaredField("hasInit");
        routerInit.setAccessible(true);
        routerInit.set(null, false);
        ARouter.init(app);
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void searchFindsTheStandInWatchAndBindingConnectsIt() throws Exception {
        cloud.devices.addModel("WATCH", "02_13", "Watch S1", "S1", "534C");
        StandInWatch watch = new StandInWatch("C0:11:22:33:44:55", "Watch S1");
        watch.makerId = 0x534C;
        watch.makerData = new byte[]{0x00, 0x02, 0x13};

        Activity group = Robolectric.buildActivity(DeviceGroupActivity.class).setup().get();
        RecyclerView models = group.findViewById(id("deviceList"));
        waitFor(() -> models.getAdapter().getItemCount() > 0, 5000);
        layout(group);
        RecyclerView child = models.getChildAt(0).findViewById(id("rv_device_child"));
        layout(group);
        child.getChildAt(0).performClick();

        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchDeviceActivity.class.getName(), search.getComponent().getClassName());
        Activity searching = Robolectric.buildActivity(SearchDeviceActivity.class, search).setup().get();
        watch.advertise(-55);
        ViewGroup found = searching.findViewById(id("fl_device_search_container"));
        waitFor(() -> {
            layout(searching);
            RecyclerView list = first(found, RecyclerView.class);
            return list != null && list.getChildCount() > 0;
        }, 5000);
        // the search lists the watch; tapping it opens binding with the found device
        first(found, RecyclerView.class).getChildAt(0).performClick();
        Intent bind = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceBindActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(searching.isFinishing());

        // a signed-in user (the watch link connects for one only) and the app's watch service,
        // bound as the application binds it
        com.caldatro.alnovan.manager.UserInfoManager.Companion.getInstance().setUserInfo(new com.caldatro.alnovan.bean.UserInfo());
        WatchComService service = Robolectric.buildService(WatchComService.class).create().get();
        ((HyApplication) app).mBleComServiceConnection.onServiceConnected(
                new ComponentName(app, WatchComService.class), service.onBind(new Intent()));
        Robolectric.buildActivity(DeviceBindActivity.class, bind).setup();
        waitFor(watch::isConnected, 8000);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = first(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static void waitFor(Supplier<Boolean> done, long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (done.get()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("not done in " + ms + " ms");
    }
}
