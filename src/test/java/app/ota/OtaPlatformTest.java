/*
 * Robolectric tests for the firmware-update code. One test binds the app's default platforms,
 * takes the REAL_TEK one and starts an update with an empty temp file and a device address that
 * nothing answers. It then advances the main looper's clock and checks from the recorded callbacks
 * that the run ends in onFailure and never in onSuccess. The other test checks that ByteCodec's
 * little-endian int conversion works both ways.
 */
package app.ota;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Looper;

import com.caldatro.ota.core.IOtaPlatform;
import com.caldatro.ota.core.OtaCallback;
import com.caldatro.ota.core.OtaPlatformEnum;
import com.caldatro.ota.data.RealTekOtaEntity;

import app.common.base.util.ByteCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app binds the Realtek platform at start; a firmware run with no watch answering ends in a
 * failure report, never in success. The dial-bin byte helpers round-trip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OtaPlatformTest {

    @Test
    public void realtekRunWithoutWatchFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binding must come first: getPlatform looks up what bindDefaultPlatform registered, and
        // the assert below fails on a null platform.
        OtaPlatformManager.getInstance().bindDefaultPlatform(app);
        IOtaPlatform platform = OtaPlatformManager.getInstance().getPlatform(OtaPlatformEnum.REAL_TEK);
        assertNotNull(platform);

        // createTempFile leaves the file empty; only its path goes into the entity.
        File fw = File.createTempFile("fw-", ".bin");
        RealTekOtaEntity entity = new RealTekOtaEntity(app, fw.getAbsolutePath(), "00:11:22:33:44:55");
        entity.secretKey = new byte[0];
        // Each callback adds a tag, so the asserts check which kinds of event happened, not their
        // order or count.
        List<String> events = new ArrayList<>();
        platform.initialize(entity, new OtaCallback() {
            @Override public void onStateChange(int state) { events.add("state" + state); }
            @Override public void onProgress(float progress) { events.add("progress"); }
            @Override public void onSuccess() { events.add("success"); }
            @Override public void onFailure(int errorCode, Throwable throwable) { events.add("failure"); }
        });
        // Runs after initialize, which hands the platform the entity and the callback that
        // startUpdate reports to.
        platform.startUpdate();
        // The connection attempt gives up after 10 s of the app's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        assertTrue(events.contains("failure"));
        assertFalse(events.contains("success"));
        // Reached only when both asserts pass.
        platform.release();
    }

    @Test
    public void littleEndianRoundTrip() {
        byte[] b = ByteCodec.intToBytesLittleEndian(0x12345678);
        // 0x12345678 written low byte first gives 78 56 34 12; reading those bytes back must give
        // the same int.
        assertArrayEquals(new byte[]{0x78, 0x56, 0x34, 0x12}, b);
        assertEquals(0x12345678, ByteCodec.bytesToIntLittleEndian(b));
    }
}
