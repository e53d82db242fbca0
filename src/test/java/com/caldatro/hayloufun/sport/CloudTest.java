package com.caldatro.hayloufun.sport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.lib_common.bean.AppDomain;
import com.caldatro.lib_common.bean.AppDomainList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.common.MmkvStore;
import app.device.util.HashUtils;
import app.prefs.watch.WatchPrefs;
import cloud.CloudServer;

/** The sport and weather jobs against the cloud stand-in, with the domain the bootstrap stores. */
public abstract class CloudTest {
    protected CloudServer cloud;
    protected Application app;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudServer.start();
        System.setProperty("app.api.base", cloud.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // Robolectric keeps library statics between tests; a fresh process would hold this app in
        // the utilities and the router.
        com.blankj.utilcode.util.Utils.init(app);
        Field routerInit = ARouter.class.getDeclaredField("hasInit");
        routerInit.setAccessible(true);
        routerInit.set(null, false);
        ARouter.init(app);
        MmkvStore.INSTANCE.put("notFirstInstall", true);
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        MmkvStore.INSTANCE.put("country_domain_list", new AppDomainList(Collections.singletonList(
                new AppDomain(CloudServer.APP_ID, Collections.singletonList("DE"), cloud.baseUrl(), "1"))));
    }

    @After
    public void stopCloud() {
        cloud.stop();
        WatchPrefs.clearLoginInfo();
    }

    /** Makes an account on the cloud as the sign-up screens do and returns a log-in token for it. */
    protected String signUp(String mail, String password) throws Exception {
        post("app/customer/sendMail", "mailAddr", mail);
        String hash = HashUtils.INSTANCE.hashWithSalt(password);
        post("app/customer/v2/register", "signType", "MAIL", "mail", mail, "password", hash,
                "mailCode", cloud.accounts.code("MAIL:" + mail));
        return post("app/customer/v2/login", "signType", "MAIL", "mail", mail, "password", hash)
                .getAsJsonObject("data").get("accesstoken").getAsString();
    }

    private JsonObject post(String path, String... fields) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        HttpRequest request = HttpRequest.newBuilder(URI.create(cloud.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        String reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    protected int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Runs the main looper and the wall clock until CHECK gives a non-null value, up to MS milliseconds. */
    protected <T> T await(long ms, Callable<T> check) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            T v = check.call();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing came in " + ms + " ms");
    }

    /** The next activity the app starts (its requests run on worker threads). */
    protected Intent nextStarted(long ms) throws Exception {
        return await(ms, () -> shadowOf(app).getNextStartedActivity());
    }
}
