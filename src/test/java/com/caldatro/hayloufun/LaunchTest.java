/*
 * Robolectric tests that drive the app's launch from the splash screen against a local
 * CloudServer, whose address reaches the app through the app.api.base system property. Before each
 * test, startCloud resets the library statics and removes the first-install and domain keys. Each
 * test then seeds MmkvStore and TokenStore as it needs and builds an activity. It then uses
 * nextStarted to poll the main looper for the next activity the app starts, because the app's
 * requests finish on worker threads. The signed-in tests reset the token and user info in finally
 * blocks, so the next test starts signed out.
 */
package com.caldatro.hayloufun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.lib_common.bean.AppDomainList;
import com.brivenor.module_mine.ui.fragment.MineFragment;
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment;
import com.caldatro.module_home.view.fragment.HomeFragment;
import com.caldatro.module_login.view.activity.LoginActivity;
import com.caldatro.module_login.view.activity.ProtocolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.common.MmkvStore;
import app.common.TokenStore;
import cloud.CloudServer;

/** The first launch shows the agreement; agreeing fetches the domain and certificate, then log in opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the Application starts with the cloud's address set, as in the start
public class LaunchTest {
    /**
     * Started before each test and stopped after it; its baseUrl is the address the app is pointed
     * at and the value the domain assertions compare against.
     */
    private CloudServer cloud;
    private Application app;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudServer.start();
        // Must come before getApplication below: with lazy loading, the Application is created on
        // that first access and starts with this address already set.
        System.setProperty("app.api.base", cloud.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // Robolectric keeps library statics between tests; a fresh process would hold this app in
        // the utilities and the router.
        com.blankj.utilcode.util.Utils.init(app);
        // ARouter.init does nothing once its private hasInit flag is set, so the flag is cleared
        // by reflection to make init bind this test's Application.
        Field routerInit = ARouter.class.getDeclaredField("hasInit");
        routerInit.setAccessible(true);
        routerInit.set(null, false);
        ARouter.init(app);
        // With both keys gone, the splash sees a first install with no chosen domain; tests that
        // want a later launch put the keys back themselves.
        MmkvStore.INSTANCE.remove("notFirstInstall");
        MmkvStore.INSTANCE.remove("country_domain");
    }

    @After
    public void stopCloud() {
        // Runs after every test, including a failed one, so each test gets a server of its own.
        cloud.stop();
    }

    @Test
    public void firstLaunchAgreementThenDomainAndCertThenLogIn() throws Exception {
        // setup runs create, start and resume; with no notFirstInstall flag stored, the splash
        // should open the agreement.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent protocol = nextStarted(3000);
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());

        // Built from the exact Intent the splash started, so the agreement screen sees the same
        // extras.
        Activity agreement = Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get();
        // Still false before agreeing; the click is what sets it, and it is checked again
        // afterwards.
        assertFalse(MmkvStore.INSTANCE.getBool("notFirstInstall", false));
        // The view is found by resource name through getIdentifier; if that name is not found,
        // findViewById gets 0 and returns null, and the click throws.
        agreement.findViewById(agreement.getResources().getIdentifier("tvAgreeContinue", "id", app.getPackageName())).performClick();

        // A 5 s wait instead of 3 s, because agreeing first makes network requests on worker
        // threads before login opens.
        Intent login = nextStarted(5000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(agreement.isFinishing());
        assertTrue(MmkvStore.INSTANCE.getBool("notFirstInstall", false));
        // The domain list is stored as a parcelable; its first entry carrying the server's address
        // shows that the list came from this server.
        AppDomainList domains = MmkvStore.INSTANCE.getParcelable("country_domain_list", AppDomainList.class);
        assertEquals(cloud.baseUrl(), domains.getList().get(0).getDomain());
    }

    @Test
    public void laterLaunchWithACachedDomainAndNoTokenGoesStraightToLogIn() throws Exception {
        // With both keys present there is no agreement and no domain fetch, and with no token the
        // splash goes directly to login.
        MmkvStore.INSTANCE.put("notFirstInstall", true);
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void launchWithACachedTokenOpensHomeOnTheDashboard() throws Exception {
        // The note and package address given here are what home would offer in an update dialog.
        cloud.mine.addAppVersion("ANDROID_CN", "1.0.0", false, "First release", "https://download.example/a.apk"); // the app's own
        signedIn();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent next = nextStarted(3000);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

            // Cleared so that the zero-toast check below counts only toasts raised by home.
            ShadowToast.reset();
            FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            // About 1.5 s of looper time (30 rounds of 50 ms), plus as much real sleep, to give
            // the update check time to answer.
            for (int i = 0; i < 30; i++) { // its update check answers: no newer version, no error
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            assertEquals(0, ShadowToast.shownToastCount());
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(home.isFinishing());
            // The loop ORs together the fragments' results, so it passes if any attached
            // HomeFragment is visible, whatever other fragments are present.
            boolean dashboardShown = false;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                dashboardShown |= f instanceof HomeFragment && f.isVisible();
            }
            assertTrue(dashboardShown);
            // The Sport and Mine tabs open their pages; the chosen tab shows its active icon, the others their inactive one.
            home.findViewById(com.nord.nhealth.R.id.item2Layout).performClick();
            assertTrue(shown(home, SportFragment.class));
            // getCreatedFromResId reports which drawable resource each image was set from, so the
            // icons are compared by resource id and not by bitmap.
            assertEquals(com.nord.nhealth.R.mipmap.ic_menu_sport_on, shadowOf(((ImageView) home.findViewById(com.nord.nhealth.R.id.imageView2)).getDrawable()).getCreatedFromResId());
            assertEquals(com.nord.nhealth.R.mipmap.ic_menu_home_off, shadowOf(((ImageView) home.findViewById(com.nord.nhealth.R.id.imageView1)).getDrawable()).getCreatedFromResId());
            home.findViewById(com.nord.nhealth.R.id.item3Layout).performClick();
            assertTrue(shown(home, MineFragment.class));
        } finally {
            // Runs even when an assertion fails, so the cached token and user do not leak into
            // later tests.
            TokenStore.clearAccessToken();
            UserInfoManager.Companion.getInstance().setUserInfo(null);
        }
    }

    /** A newer app version on the cloud: home offers it, and its update opens the package's address. */
    @Test
    public void homeOffersANewerAppVersion() throws Exception {
        // Home's update dialog must show this note, and confirming it must open this package
        // address.
        cloud.mine.addAppVersion("ANDROID_CN", "1.0.1", false, "Steadier syncs", "https://download.example/a.apk");
        signedIn();
        try {
            // Home is built directly, without the splash, since signedIn already supplies the
            // domain and the token.
            Robolectric.buildActivity(HomeActivity.class).setup();
            Dialog offer = null;
            // Up to 60 rounds of 50 ms, stopping at the first dialog; if none appears, offer stays
            // null and the lookup below throws.
            for (int i = 0; i < 60 && offer == null; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                offer = ShadowDialog.getLatestDialog();
            }
            // tv_common_content and tv_common_confirm are found by name in the app's resources.
            TextView note = offer.findViewById(app.getResources().getIdentifier("tv_common_content", "id", app.getPackageName()));
            assertEquals("Steadier syncs", note.getText().toString());
            offer.findViewById(app.getResources().getIdentifier("tv_common_confirm", "id", app.getPackageName())).performClick();
            // Confirming must start a VIEW intent whose data is the package address registered
            // with addAppVersion.
            Intent download = nextStarted(1000);
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://download.example/a.apk", download.getDataString());
        } finally {
            TokenStore.clearAccessToken();
            UserInfoManager.Companion.getInstance().setUserInfo(null);
        }
    }

    /** Whether the home's page of that class is the one shown (only the page shown is resumed). */
    /** An app that ran before, with a signed-in user's token cached, on the cloud stand-in. */
    private void signedIn() {
        // The same keys as a later launch, plus a token and a user, so the splash routes to home;
        // callers must reset the token and user info themselves.
        MmkvStore.INSTANCE.put("notFirstInstall", true);
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        TokenStore.setAccessToken("token-of-a-signed-in-user");
        UserInfoManager.Companion.getInstance().setUserInfo(new UserInfo("Ann", "", 2, 30));
    }

    /**
     * Idles the main looper first so the transaction from the tab click is applied, then returns
     * the resumed state of the first attached fragment of that class, or false if there is none.
     */
    private static boolean shown(FragmentActivity home, Class<? extends Fragment> page) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.isResumed();
        }
        return false;
    }

    /** The next activity the app starts, waiting up to MS milliseconds (its requests run on worker threads). */
    private Intent nextStarted(long ms) throws InterruptedException {
        // Each round advances the looper by 50 ms and sleeps 50 ms of real time; for example, ms =
        // 3000 gives 60 rounds before the AssertionError.
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes the intent it returns from the shadow's queue, so
            // each call yields a later start.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started in " + ms + " ms");
    }
}
