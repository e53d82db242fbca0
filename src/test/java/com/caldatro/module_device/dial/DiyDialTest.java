package com.caldatro.module_device.dial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.hayloufun.sport.CloudTest;
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding;
import com.caldatro.module_device.HostActivity;
import com.caldatro.module_device.databinding.DeviceDiyDialBinding;
import com.caldatro.module_device.dial.ui.DialActivity;
import com.caldatro.module_device.dial.ui.DialCenterFragment;
import com.caldatro.module_device.dial.ui.DialDiyFragment;
import com.caldatro.module_device.dial.viewmodel.DialViewModel;
import com.caldatro.module_device.entity.DialCustom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.log.DeviceInfoHelper;
import app.resources3.ViewIds;
import io.reactivex.plugins.RxJavaPlugins;
import kotlinx.coroutines.Job;
import io.reactivex.schedulers.TestScheduler;

import protocol.PbApi;
import protocol.PbApi.hl_cmds.cmd_t;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * On a watch that takes DIY dials, the dial screen's photo-album entry opens the DIY screen;
 * a dial made there from a photo picked from the gallery reaches the watch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class DiyDialTest extends CloudTest {
    /**
     * The app's RxJava 2 timers run on this clock: the link writes the packets of a frame 100 ms
     * apart (CmdTask.writeData), which the test moves with the looper's clock, not the wall clock.
     */
    static final TestScheduler RX2_CLOCK = new TestScheduler();

    @Before
    public void rxOnTheTestClock() {
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
        RxJavaPlugins.setComputationSchedulerHandler(s -> RX2_CLOCK);
    }

    @After
    public void rxBack() {
        RxJavaHooks.reset();
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void aDialFromAPickedPhotoReachesTheWatch() throws Exception {
        HyApplication home = (HyApplication) app;
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(home);
        watch.mtu = 512; // the largest BLE MTU: fewer packets a chunk
        // The watch answers the connect's config requests with its device info.
        PbApi.hl_cmds info = frame(cmd_t.CMD_SET_ALL_CONFIG_PARAM)
                .setRGetDeviceInfo(PbApi.r_get_device_info_t.newBuilder().setMBattvalue(80)).build();
        watch.reply(cmd_t.CMD_SET_ALL_CONFIG_PARAM, info, info, info, info);
        // Its functions, asked on connect: it takes DIY dials (AlnovanWatchConfig's second word, bit 1).
        watch.reply(cmd_t.CMD_SET_PAGE_SWITCH, frame(cmd_t.CMD_SET_PAGE_SWITCH)
                .setSetPageSwitch(PbApi.set_page_switch_t.newBuilder().setMPageSwitch1(1 << 1)).build());
        WatchComServiceTest.startWatchService(home);
        idle(30);
        assertTrue(home.getWatchBleComService().isWatchConnected());

        // The market has a dial for the watch, so the dial screen offers the photo-album (DIY)
        // entry after it; the entry opens the DIY screen in the host. The watch has a round 240x240 face.
        cloud.dials.addDial(DeviceInfoHelper.INSTANCE.getFirmwareVersion(), "CLASSICAL", "A1", "Classic", new byte[]{1});
        watch.reply(cmd_t.CMD_GET_DIAL_CONFIG_DATA, frame(cmd_t.CMD_GET_DIAL_CONFIG_DATA)
                .setGetDialConfigData(PbApi.get_dial_config_data_t.newBuilder().setMDialId(3).setMDialWidth(240).setMDialHeight(240)).build());
        DialActivity dialScreen = Robolectric.buildActivity(DialActivity.class).setup().get();
        DialViewModel market = new ViewModelProvider(DialMarketTest.fragment(dialScreen, DialCenterFragment.class)).get(DialViewModel.class);
        waitFor(() -> market.getItemsLiveData().getValue() != null);
        assertTrue(market.getItemsLiveData().getValue().get(1) instanceof DialCustom);
        RecyclerView entries = DialMarketTest.fragment(dialScreen, DialCenterFragment.class).requireView().findViewById(ViewIds.recyclerView);
        View root = dialScreen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        entries.getChildAt(1).performClick();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, shadowOf(dialScreen).getNextStartedActivity()).setup().get();
        DialDiyFragment diy = (DialDiyFragment) DialMarketTest.fragment(host, DialDiyFragment.class);
        // The screen opens on the default style dial when no custom dial was synced yet; a new
        // dial operation cancels the one before, so the photo is picked once that one is done.
        waitFor(() -> "20000".equals(diy.getRecentSelection().getSelectedId()) && !busy(diy.getViewModel())
                && diy.getViewModel().getPreviewBitmap().getValue() != null);
        Bitmap defaultPreview = diy.getViewModel().getPreviewBitmap().getValue();

        // A photo from the gallery becomes the background (a small one: fewer bytes to send).
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap picked = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DeviceDiyDialBinding screen = DataBindingUtil.getBinding(diy.requireView());
        screen.selectPicText.performClick();
        idle(1);
        Fragment dialog = diy.getChildFragmentManager().findFragmentByTag("select_photo");
        CommonDialogSelectPhotoBinding choices = DataBindingUtil.getBinding(dialog.requireView());
        choices.tvPhoto.performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> diy.getViewModel().getBgPath().contains("diy_bg_"));
        idle(1);
        assertTrue(diy.getViewModel().getBgPath(), diy.getViewModel().getBgPath().contains("diy_bg_"));
        assertTrue(diy.getViewModel().getPreviewBitmap().getValue() != defaultPreview);

        List<Boolean> results = new ArrayList<>();
        diy.getViewModel().getSynResult().observeForever(results::add);
        PbApi.hl_cmds[] chunkAcks = new PbApi.hl_cmds[40];
        java.util.Arrays.fill(chunkAcks, ok(cmd_t.CMD_SET_BIN_DATA_UPDATE));
        watch.reply(cmd_t.CMD_SEND_BIG_DATA, ok(cmd_t.CMD_SEND_BIG_DATA));
        watch.reply(cmd_t.CMD_SET_BIN_DATA_UPDATE, chunkAcks);
        screen.confirmButton.performClick();
        waitFor(() -> !results.isEmpty());

        assertEquals(List.of(true), results);
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        watch.received().stream().filter(c -> c.getCmd() == cmd_t.CMD_SET_BIN_DATA_UPDATE)
                .forEach(c -> received.writeBytes(c.getSetBinData().getMData().toByteArray()));
        byte[] dial = Files.readAllBytes(new File(app.getExternalCacheDir(), "dial/dial.bin").toPath());
        assertTrue(dial.length > 240 * 240);
        assertArrayEquals(dial, received.toByteArray());
    }

    private static PbApi.hl_cmds.Builder frame(cmd_t cmd) {
        return PbApi.hl_cmds.newBuilder().setCmd(cmd).setResponse(true);
    }

    private static PbApi.hl_cmds ok(cmd_t cmd) {
        return frame(cmd).setRErrorCode(PbApi.r_error_code_t.newBuilder().setErr(0)).build();
    }

    /** Whether a dial operation (a job of the view model) still runs. */
    private static boolean busy(ViewModel model) {
        Job job = ViewModelKt.getViewModelScope(model).getCoroutineContext().get(Job.Key);
        for (Iterator<Job> it = job.getChildren().iterator(); it.hasNext(); ) {
            if (it.next().isActive()) return true;
        }
        return false;
    }

    /** Moves the looper's and both RxJava clocks on together, in half seconds. */
    static void idle(int seconds) {
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            WatchComServiceTest.RX_CLOCK.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            RX2_CLOCK.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The app builds the dial on worker threads: up to 300 rounds of a second on the clocks and 100 ms. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(1);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
