package com.caldatro.module_login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.lib_common.bean.AppDomain;
import com.caldatro.lib_common.bean.AppDomainList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.common.MmkvStore;
import cloud.CloudServer;

/** Account screens against the cloud stand-in, after the bootstrap has stored its domain list. */
public abstract class ScreenTest {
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
    }

    protected <T extends View> T view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", app.getPackageName()));
    }

    protected void click(Activity a, String id) {
        view(a, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected void type(Activity a, String id, String text) {
        this.<TextView>view(a, id).setText(text);
        ShadowLooper.idleMainLooper();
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

    protected String started(long ms) throws Exception {
        return nextStarted(ms).getComponent().getClassName();
    }
}
