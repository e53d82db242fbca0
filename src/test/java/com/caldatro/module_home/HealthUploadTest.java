package com.caldatro.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.watch.WatchComServiceTest.idle;
import static stubs.watch.WatchComServiceTest.loggedInWithBoundWatch;
import static stubs.watch.WatchComServiceTest.startWatchService;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.module_home.viewmodel.HomeViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.MmkvStore;
import cloud.CloudServer;
import protocol.PbApi;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * J6: the home screen's model syncs the bound watch's history when the link is ready and, once the
 * watch is idle, uploads the synced days (yesterday's heart rate here) to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class HealthUploadTest {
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
    public void theSyncedDayReachesTheCloud() throws Exception {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        StandInWatch watch = loggedInWithBoundWatch(app);
        String token = signUp(cloud, "hal@example.com");
        String userId = cloud.accounts.find("MAIL:hal@example.com").userId;
        MmkvStore.INSTANCE.put("accessToken", token);
        // The watch answers the home screen's history syncs: no steps, no sleep, and yesterday's
        // heart rate (144 ten-minute readings).
        PbApi.hl_cmds noMore = PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)
                .setResponse(true).setRErrorCode(PbApi.r_error_code_t.newBuilder().setErr(9)).build();
        long now = System.currentTimeMillis() / 1000;
        byte[] day = new byte[10 + 144];
        day[0] = 2; // heart rate
        int yesterday = (int) (now - now % 86400 - 86400);
        for (int i = 0; i < 4; i++) day[1 + i] = (byte) (yesterday >> (8 * i));
        day[5] = (byte) 144;
        day[7] = 1; // one record
        day[9] = 1; // one byte a reading
        for (int i = 0; i < 144; i++) day[10 + i] = (byte) (60 + i % 40);
        watch.reply(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA, noMore, noMore, PbApi.hl_cmds.newBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)
                .setRGetHealthData(PbApi.r_get_health_data_t.newBuilder().setMSn(0xFFFF)
                        .setMData(com.google.protobuf.ByteString.copyFrom(day))).build(), noMore, noMore);
        watch.reply(PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT, PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT)
                .setResponse(true).setRGetStepCount(PbApi.r_get_step_count_t.newBuilder().setMStepCount(1234)).build());
        PbApi.hl_cmds noHeart = PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_REALTIME_HR).setResponse(true).build();
        watch.reply(PbApi.hl_cmds.cmd_t.CMD_GET_REALTIME_HR, noHeart, noHeart, noHeart);
        new HomeViewModel(app); // the home screen's model, watching the link's state
        startWatchService(app);
        List<JsonElement> hearts = cloud.stored(userId + ":HRM");
        for (int i = 0; i < 40 && hearts.isEmpty(); i++) {
            idle(1);
            Thread.sleep(100);
            hearts = cloud.stored(userId + ":HRM");
        }
        assertEquals(hearts.toString(), 1, hearts.size());
    }

    /** An account made on the cloud as the sign-up screens make it; its token. */
    static String signUp(CloudServer cloud, String mail) throws Exception {
        post(cloud, "app/customer/sendMail", "mailAddr", mail);
        post(cloud, "app/customer/v2/register", "signType", "MAIL", "mail", mail, "password", "h1",
                "mailCode", cloud.accounts.code("MAIL:" + mail));
        return post(cloud, "app/customer/v2/login", "signType", "MAIL", "mail", mail, "password", "h1")
                .getAsJsonObject("data").get("accesstoken").getAsString();
    }

    private static JsonObject post(CloudServer cloud, String path, String... fields) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        HttpRequest request = HttpRequest.newBuilder(URI.create(cloud.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject();
    }
}
