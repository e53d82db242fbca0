/*
 * A Robolectric test binds a watch, logs in against the local cloud, starts the watch service and
 * then walks the third-party hub into its WeChat and Google Fit screens, checking the cloud's
 * device record, the saved QR image, the toast and the started sign-in. Setup routes Rx
 * computation work onto a shared test clock, and teardown resets those hooks and switches test
 * mode off so later tests in the same process start from the release settings.
 */
package com.brivenor.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.brivenor.module_mine.ui.activity.SyncToGoogleFitActivity;
import com.brivenor.module_mine.ui.activity.SyncToWechatActivity;
import com.brivenor.module_mine.ui.activity.ThirdServiceActivity;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.module_login.ScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.common.TokenStore;
import app.device.util.AppConfig;
import app.resources3.StringResources;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.WatchComServiceTest;

/**
 * With an LS05s bound, the third-party screen offers WeChat sport, which authorises the watch
 * on the cloud for its QR code, saved to the phone's album; Google Fit (shown in test builds) asks for Google sign-in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class ThirdServiceTest extends ScreenTest {

    @Before
    public void rxOnTheTestClock() {
        // Rx timers and intervals then run on WatchComServiceTest.RX_CLOCK, so the test moves
        // their time by advancing that clock instead of waiting for it.
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
    }

    @After
    public void rxBackAndReleaseBuild() {
        RxJavaHooks.reset();
        // Test mode is a singleton flag set inside the test, so it is cleared here even when an
        // assertion fails partway.
        AppConfig.INSTANCE.setTestMode(false);
    }

    @Test
    public void weChatAuthorisesTheBoundWatchAndGoogleFitAsksForSignIn() throws Exception {
        HyApplication hy = (HyApplication) app;
        WatchComServiceTest.loggedInWithBoundWatch(hy);
        // type 2 pid 6: an LS05s
        AppDatabase.Companion.getInstance().getBoundedDeviceDao().insert(new BoundedDeviceTable("C0:11:22:33:44:55", "Watch S1", 2, 6));
        // The token from signUp is stored so the screens' cloud calls are made as this user.
        TokenStore.setAccessToken(signUp("ivy@example.com", "abc123"));
        WatchComServiceTest.startWatchService(hy);
        WatchComServiceTest.idle(10);
        // Turned on before the hub is built, because the Google Fit entry clicked later depends on
        // test mode.
        AppConfig.INSTANCE.setTestMode(true);

        Activity third = Robolectric.buildActivity(ThirdServiceActivity.class).setup().get();
        click(third, "itemview_wechat");
        // Robolectric only records a started intent, so the test builds that intent into a live
        // activity itself.
        SyncToWechatActivity wechat = Robolectric.buildActivity(SyncToWechatActivity.class, nextStarted(1000)).setup().get();
        // The cloud keys the device by the bound address with its colons removed, so
        // "C0:11:22:33:44:55" is looked up as "C01122334455".
        assertEquals("LS05S", await(5000, () -> cloud.mine.wechatDevices().get("C01122334455")));
        // its Save puts the QR code in the phone's album, and says so
        await(5000, wechat::getBitmapQrCode);
        // Clicked only after the QR bitmap exists, so Save has an image to store.
        click(wechat, "tv_save");
        // The toast carries a custom view, and its last child holds the message text.
        android.view.ViewGroup toast = (android.view.ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals(app.getString(StringResources.save_succ),
                ((android.widget.TextView) toast.getChildAt(toast.getChildCount() - 1)).getText().toString());
        // Counts every image row in the shadow media store; exactly one means Save inserted one
        // picture.
        try (Cursor album = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, album.getCount());
        }

        click(third, "itemview_google");
        Activity fit = Robolectric.buildActivity(SyncToGoogleFitActivity.class, nextStarted(1000)).setup().get();
        // Granted after the screen is set up and before the bind tap, so the tap runs with
        // activity recognition allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        click(fit, "tv_bind");
        assertTrue(started(1000).contains("SignIn"));
    }
}
