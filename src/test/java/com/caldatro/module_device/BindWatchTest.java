/*
 * Runs the bind flow end to end under Robolectric against an in-process CloudServer and a
 * StandInWatch. startCloud points the API base, ARouter and the stored country domain at the
 * server and grants the Bluetooth and location permissions. The test then drives three screens in
 * order (model list, search, bind), building each from the Intent the previous click left on the
 * shadow application. Between steps, waitFor pumps the main looper, because results from the
 * cloud, the scan and the watch link arrive asynchronously. stopCloud undoes the log-in so later
 * tests start signed out.
 */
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
import app.resources3.StringResources;
import app.data.repo.DatabaseManager;
import app.prefs.watch.WatchPrefs;
import com.caldatro.AppDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import protocol.PbApi;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.WatchComService;
import cloud.CloudServer;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;

/**
 * Add a device, pick the watch model the cloud lists, the search finds the stand-in watch by its
 * advert, and the bind screen hands it to the app's watch link, which connects to it; the watch
 * verifies the bind, the app stores the bound watch with its default alarms (three at 07:00, off)
 * and posts the bind record to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class BindWatchTest {
    private CloudServer cloud;
    private Application app;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudServer.start();
        // The server's URL goes into both the app.api.base property and, below, the stored
        // country_domain entry.
        System.setProperty("app.api.base", cloud.baseUrl());
        app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        // ARouter keeps a static hasInit flag; resetting it through reflection lets ARouter.init
        // run again for this test's fresh Application instead of being skipped.
        Field routerInit = ARouter.class.getDeclaredField("hasInit");
        routerInit.setAccessible(true);
        routerInit.set(null, false);
        ARouter.init(app);
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Marks the default adapter as on for the scan and connect steps below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stopCloud() {
        cloud.stop();
        // Resets the logged-in id to "0", the same fallback the database switch uses, and drops
        // the token signUp stored.
        WatchPrefs.putString("login_user_id_str", "0");
        MmkvStore.INSTANCE.remove("accessToken");
    }

    @Test
    public void searchFindsTheStandInWatchAndBindingConnectsIt() throws Exception {
        // The model code "02_13" shows up again below as the bind record's deviceCode and as the
        // prefix of its deviceId.
        cloud.devices.addModel("WATCH", "02_13", "Watch S1", "S1", "534C");
        StandInWatch watch = new StandInWatch("C0:11:22:33:44:55", "Watch S1");
        watch.makerId = 0x534C;
        // The search finds the watch by its advert, so these maker fields go together with the
        // model entry added above.
        watch.makerData = new byte[]{0x00, 0x02, 0x13};
        // the watch accepts the bind: its answer to the bind request, with its serial number
        PbApi.hl_cmds verified = PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_BIND_DEVICE).setResponse(true)
                .setRBindDevice(PbApi.r_bind_device_t.newBuilder().setMBindOperate(1))
                .setSwsnInfo(PbApi.swsn_info_t.newBuilder().setSwsn(com.google.protobuf.ByteString.copyFromUtf8("SN1001"))).build();
        // Registered before any screen starts, so the answer is ready whenever the bind request
        // reaches the watch.
        watch.reply(PbApi.hl_cmds.cmd_t.CMD_BIND_DEVICE, verified, verified);

        start.Host.start(app);
        Activity group = Robolectric.buildActivity(DeviceGroupActivity.class).setup().get();
        RecyclerView models = group.findViewById(id("deviceList"));
        waitFor(() -> models.getAdapter().getItemCount() > 0, 5000);
        // The model list fills from the cloud asynchronously; a manual measure and layout pass
        // then makes the RecyclerView create the child views read below.
        layout(group);
        // Each model row holds a nested RecyclerView; the second layout gives that inner list its
        // children before its first item is tapped.
        RecyclerView child = models.getChildAt(0).findViewById(id("rv_device_child"));
        layout(group);
        child.getChildAt(0).performClick();

        // The click only records a start request; the test reads that Intent and builds
        // SearchDeviceActivity from it, so the extras set by the click reach the search screen.
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchDeviceActivity.class.getName(), search.getComponent().getClassName());
        Activity searching = Robolectric.buildActivity(SearchDeviceActivity.class, search).setup().get();
        // Sends the advert only after the search screen has been set up.
        watch.advertise(-55);
        ViewGroup found = searching.findViewById(id("fl_device_search_container"));
        // The result list is looked up by type on every poll, since it may not exist until a
        // result arrives.
        waitFor(() -> {
            layout(searching);
            RecyclerView list = first(found, RecyclerView.class);
            return list != null && list.getChildCount() > 0;
        }, 5000);
        // the search lists the watch; tapping it opens binding with the found device
        first(found, RecyclerView.class).getChildAt(0).performClick();
        Intent bind = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceBindActivity.class.getName(), bind.getComponent().getClassName());
        // Tapping the found watch also finishes the search screen.
        assertTrue(searching.isFinishing());

        // a signed-in user (the watch link connects for one only) and the app's watch service,
        // bound as the application binds it
        String userId = signUp("bea@example.com");
        // The id from signUp is stored and the database switched as log-in does, so the bound
        // watch and its alarms land in this user's database.
        WatchPrefs.putString("login_user_id_str", userId);
        DatabaseManager.getInstance().switchDatabase(userId);
        com.caldatro.alnovan.manager.UserInfoManager.Companion.getInstance().setUserInfo(new com.caldatro.alnovan.bean.UserInfo());
        // The bind screen is built only once the application returns its watch service.
        waitFor(() -> ((HyApplication) app).getWatchBleComService() != null, 3000);
        Activity binding = Robolectric.buildActivity(DeviceBindActivity.class, bind).setup().get();
        // Setting up the bind screen is enough to start the connection; nothing is tapped before
        // the watch reports it.
        waitFor(watch::isConnected, 8000);

        // the watch verifies the bind: the app stores the bound watch and shows "continue",
        // which posts the bind record to the cloud and opens the watch's settings
        waitFor(() -> !AppDatabase.Companion.getInstance().getBoundedDeviceDao().getBoundDeviceByMac(watch.device.getAddress()).isEmpty(), 8000);
        View next = binding.findViewById(id("device_tv_button"));
        // Both the visibility and the text of the same button are checked; the text must equal the
        // continue string.
        waitFor(() -> next.getVisibility() == View.VISIBLE && binding.getString(StringResources.device_bind_continue)
                .contentEquals(((android.widget.TextView) next).getText()), 5000);
        next.performClick();
        waitFor(() -> !cloud.devices.binds().isEmpty(), 5000);
        JsonObject record = cloud.devices.binds().get(0);
        // The record carries the new user's id and the serial "SN1001" from the watch's bind
        // answer; deviceId joins the model code and the watch address with '#'.
        assertEquals(userId, record.get("userId").getAsString());
        assertEquals("SN1001", record.get("sn").getAsString());
        assertEquals("02_13#" + watch.device.getAddress(), record.get("deviceId").getAsString());
        assertEquals("02_13", record.get("deviceCode").getAsString());
        // the new watch's alarms are the app's defaults: three at 07:00, all off
        waitFor(() -> AppDatabase.Companion.getInstance().getAlarmDao().loadAll().size() == 3, 3000);
        // Read once the count reaches three; every alarm must be at 07:00 and disabled.
        assertTrue(AppDatabase.Companion.getInstance().getAlarmDao().loadAll().stream()
                .allMatch(a -> "07:00".equals(a.getTime()) && a.getEnable() == 0));
    }

    /** An account on the cloud made as the sign-up screens make it, logged in with its token. */
    private String signUp(String mail) throws Exception {
        // Order matters: register needs the code the server recorded for the mail sent first, and
        // login needs the account register made. The token goes under "accessToken", and the id
        // the server assigned is returned.
        post("app/customer/sendMail", "mailAddr", mail);
        post("app/customer/v2/register", "signType", "MAIL", "mail", mail, "password", "h1",
                "mailCode", cloud.accounts.code("MAIL:" + mail));
        String token = post("app/customer/v2/login", "signType", "MAIL", "mail", mail, "password", "h1")
                .getAsJsonObject("data").get("accesstoken").getAsString();
        MmkvStore.INSTANCE.put("accessToken", token);
        return cloud.accounts.find("MAIL:" + mail).userId;
    }

    /**
     * Builds a flat JSON object from alternating name and value arguments, so ("a","1","b","2")
     * gives {"a":"1","b":"2"}; an odd count throws at fields[i + 1]. It posts the object to the
     * base URL joined with path and parses the reply as a JSON object.
     */
    private JsonObject post(String path, String... fields) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        HttpRequest request = HttpRequest.newBuilder(URI.create(cloud.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject();
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type, the starting
     * view included, or null when there is none.
     */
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

    /**
     * Measures and lays out the decor view at a fixed 1080 by 1920 with EXACTLY specs, so
     * RecyclerViews attach the children that getChildAt then returns.
     */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Looks up a view id by resource name in the app's package; getIdentifier returns 0 when no
     * such name exists.
     */
    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /**
     * Each round advances the main looper by 50 ms, checks the condition, then sleeps 50 ms of
     * real time so other threads can progress. With ms at 5000 that is 100 rounds before the
     * AssertionError. The check comes after idling, so even a condition that is already true costs
     * one idle.
     */
    private static void waitFor(Supplier<Boolean> done, long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (done.get()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("not done in " + ms + " ms");
    }
}
