/*
 * Checks that the app boots from its manifest under Robolectric. The Application object must be
 * HyApplication, and the package's launch intent must name SplashActivity. That activity, built
 * from the launch intent and taken through setup, must have its window shown.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.hayloufun.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app boots from its manifest: its Application, then the launcher activity, on screen. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
    @Test
    public void bootsFromTheManifestToTheSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HyApplication);
        // getLaunchIntentForPackage returns null if no activity is declared as launcher, which
        // would make the next line throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // setup takes the activity through create, start, resume and visible, so its decor view is
        // attached and shown.
        assertTrue(splash.getWindow().getDecorView().isShown());
    }
}
