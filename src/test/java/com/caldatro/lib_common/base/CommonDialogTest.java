/*
 * A Robolectric test of the launch's failure and retry path, with all its setup in the test body.
 * It resets the utilities, the router's init flag and the first-install and domain keys, then
 * starts a CloudServer whose getAppDomain handler returns an empty list. Clicking agree must then
 * show a CommonDialog whose confirm button reads the retry string. The handler is then swapped for
 * one that returns a domain with the server's address, and retrying must open login. The finally
 * block stops the server and clears ARouter's cached providers.
 */
package com.caldatro.lib_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.module_login.view.activity.LoginActivity;
import com.caldatro.module_login.view.activity.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.MmkvStore;
import cloud.CloudServer;

/** The launch's error path: when the cloud gives no domain, agreeing shows the retry dialog (bound through
 * DataBindingUtil and lib_common's mapper); retrying once the domain list comes opens log in. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void agreementWithoutCloudShowsRetryDialogAndRetryGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        Field routerInit = ARouter.class.getDeclaredField("hasInit");
        routerInit.setAccessible(true);
        routerInit.set(null, false);
        ARouter.init(app);
        MmkvStore.INSTANCE.remove("notFirstInstall");
        MmkvStore.INSTANCE.remove("country_domain");
        CloudServer cloud = CloudServer.start();
        System.setProperty("app.api.base", cloud.baseUrl());
        // the domain list comes back empty: the app's bootstrap fails
        cloud.handle("app/appInfo/getAppDomain", c -> new ArrayList<>());

        Activity agreement = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        agreement.findViewById(id(agreement, "tvAgreeContinue", "id")).performClick();
        Dialog dialog = null;
        // Up to 100 rounds of 50 ms, about 5 s, stopping at the first CommonDialog; any other
        // dialog seen first is passed over.
        for (int t = 0; t < 100 && !(dialog instanceof CommonDialog); t++) {
            idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        TextView retry = ((CommonDialog) dialog).binding.tvCommonConfirm;
        assertEquals(agreement.getString(id(agreement, "common_retry", "string")), retry.getText().toString());
        // its words on a plain panel, not straight over the screen
        assertEquals(PixelFormat.OPAQUE, dialog.getWindow().getDecorView().getBackground().getOpacity());

        try {
            JsonObject domain = new JsonObject();
            domain.addProperty("appId", CloudServer.APP_ID);
            domain.addProperty("domain", cloud.baseUrl());
            // Swapped before the click, so the retry's request gets a one-entry list holding this
            // server's domain.
            cloud.handle("app/appInfo/getAppDomain", c -> Collections.singletonList(domain));
            retry.performClick();
            Intent next = null;
            for (int t = 0; t < 100 && next == null; t++) {
                idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            cloud.stop();
            // the routed AppInitService keeps this cloud's address for the tests after this one
            Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            providers.setAccessible(true);
            ((Map<?, ?>) providers.get(null)).clear();
        }
    }

    /**
     * Looks up a resource by name and type in the activity's package; getIdentifier returns 0 when
     * there is no such resource.
     */
    private static int id(Activity a, String name, String type) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    /**
     * 50 ms of looper time plus 50 ms of real sleep, so worker-thread replies can land between
     * rounds.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }
}
