package com.caldatro.module_device.dial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.hayloufun.sport.CloudTest;
import com.caldatro.module_device.HostActivity;
import com.caldatro.module_device.databinding.DeviceDialDetailsBinding;
import com.caldatro.module_device.dial.ui.DialActivity;
import com.caldatro.module_device.dial.ui.DialCenterFragment;
import com.caldatro.module_device.dial.ui.MyDialFragment;
import com.caldatro.module_device.dial.ui.DialDetailsFragment;
import com.caldatro.module_device.dial.viewmodel.DialDetailViewModel;
import com.caldatro.module_device.dial.viewmodel.DialViewModel;
import com.caldatro.module_device.entity.AllDials;
import com.caldatro.module_device.entity.DialDetail;
import com.caldatro.module_device.entity.SeriesDials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.log.DeviceInfoHelper;
import app.resources3.ViewIds;
import io.reactivex.plugins.RxJavaPlugins;
import me.drakeet.multitype.Items;
import protocol.PbApi;
import protocol.PbApi.hl_cmds.cmd_t;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * The dial market lists the cloud's dials of the watch's project, and the "My dial" tab's Add
 * goes back to it; the chosen dial's details screen fetches its file and installs it on the watch, which receives its bytes whole, with the
 * progress shown on the sync button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class DialMarketTest extends CloudTest {

    @Before
    public void rxOnTheTestClock() {
        // Both RxJava versions' computation schedulers go to test clocks, so the link's timed work
        // runs only when DiyDialTest.idle moves them along with the looper.
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
        RxJavaPlugins.setComputationSchedulerHandler(s -> DiyDialTest.RX2_CLOCK); // the link's packet pacing
    }

    @After
    public void rxBack() {
        // Restoring the defaults keeps these test clocks from reaching later tests in the same
        // run.
        RxJavaHooks.reset();
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void aMarketDialIsInstalledOnTheWatch() {
        HyApplication home = (HyApplication) app;
        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(home);
        // The watch answers the connect's config requests with its device info (battery 80%).
        PbApi.hl_cmds info = frame(cmd_t.CMD_SET_ALL_CONFIG_PARAM)
                .setRGetDeviceInfo(PbApi.r_get_device_info_t.newBuilder().setMBattvalue(80)).build();
        watch.reply(cmd_t.CMD_SET_ALL_CONFIG_PARAM, info, info, info, info);
        WatchComServiceTest.startWatchService(home);
        // Thirty simulated seconds on the looper and both clocks let the connect finish before its
        // state is asserted.
        DiyDialTest.idle(30);
        assertTrue(home.getWatchBleComService().isWatchConnected());

        // The firmware version serves as the project number; the dial under projectNo + "other"
        // must not be listed, which the size check below confirms.
        String projectNo = DeviceInfoHelper.INSTANCE.getFirmwareVersion();
        // At 5000 bytes the file needs two transfer chunks, so the progress can show a midway step
        // of 50.
        byte[] file = new byte[5000]; // two chunks of the transfer
        // Each byte is (i * 7) truncated, for example i = 37 gives 259, stored as 3. Dropped or
        // shifted bytes therefore fail the array comparison at the end.
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i * 7);
        cloud.dials.addDial(projectNo, "CLASSICAL", "A1", "Classic", file);
        cloud.dials.addDial(projectNo + "other", "CLASSICAL", "B2", "Not this watch", new byte[]{9});

        // The dial screen, as the settings hub and the home's device card open it: its market tab
        // lists the watch's dials from the cloud.
        DialActivity dialScreen = Robolectric.buildActivity(DialActivity.class).setup().get();
        DialViewModel market = new ViewModelProvider(fragment(dialScreen, DialCenterFragment.class)).get(DialViewModel.class);
        // The wait also stops on an error, so a failing cloud call ends it early and the next line
        // shows the error as its message.
        DiyDialTest.waitFor(() -> market.getItemsLiveData().getValue() != null || market.getErrorLiveData().getValue() != null);
        assertNull(String.valueOf(market.getErrorLiveData().getValue()), market.getErrorLiveData().getValue());
        Items items = market.getItemsLiveData().getValue();
        // The first item holds every dial of the project; the last is a series group whose type is
        // checked.
        List<DialDetail> all = ((AllDials) items.get(0)).getDialDetails();
        assertEquals(1, all.size());
        assertEquals("A1", all.get(0).getPlateId());
        assertEquals("CLASSICAL", ((SeriesDials) items.get(items.size() - 1)).getPlateType());

        // The "My dial" tab's Add goes back to the market.
        ViewPager2 pages = dialScreen.findViewById(ViewIds.viewPager);
        // Turning the page without animation and then idling creates the My dial fragment;
        // otherwise fragment() would find none and throw.
        pages.setCurrentItem(1, false);
        DiyDialTest.idle(1);
        fragment(dialScreen, MyDialFragment.class).requireView().findViewById(ViewIds.btn_add).performClick();
        DiyDialTest.idle(1);
        assertEquals(0, pages.getCurrentItem());

        // A dial item of the dial screen opens its details in the host screen, as DialItemDelegate does.
        Bundle args = new Bundle();
        args.putSerializable("DialDetail", all.get(0));
        HostActivity.startFragmentWithArgs(dialScreen, DialDetailsFragment.class.getCanonicalName(), "", args);
        // Under Robolectric the start call only records an intent, so the host screen is built
        // from that intent here.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, shadowOf(dialScreen).getNextStartedActivity()).setup().get();
        Fragment details = fragment(host, DialDetailsFragment.class);
        DialDetailViewModel model = new ViewModelProvider(details).get(DialDetailViewModel.class);
        List<Integer> progress = new ArrayList<>();
        // observeForever records every posted value, not just the latest, so the midway progress
        // step is kept.
        model.getProgress().observeForever(progress::add);
        List<Boolean> result = new ArrayList<>();
        model.getSyncFailed().observeForever(result::add);
        View sync = ((DeviceDialDetailsBinding) DataBindingUtil.getBinding(details.requireView())).syncButton;
        // The button becomes enabled once the screen has loaded the dial; clicking earlier would
        // not start the install.
        DiyDialTest.waitFor(sync::isEnabled);

        // The answers are queued before the click: the face config (id 3, 240x280), one ack for
        // the transfer start, and one ack for each of the two chunks.
        watch.reply(cmd_t.CMD_GET_DIAL_CONFIG_DATA, frame(cmd_t.CMD_GET_DIAL_CONFIG_DATA)
                .setGetDialConfigData(PbApi.get_dial_config_data_t.newBuilder().setMDialId(3).setMDialWidth(240).setMDialHeight(280)).build());
        watch.reply(cmd_t.CMD_SEND_BIG_DATA, ok(cmd_t.CMD_SEND_BIG_DATA));
        watch.reply(cmd_t.CMD_SET_BIN_DATA_UPDATE, ok(cmd_t.CMD_SET_BIN_DATA_UPDATE), ok(cmd_t.CMD_SET_BIN_DATA_UPDATE));
        sync.performClick();
        DiyDialTest.waitFor(() -> !result.isEmpty());

        assertEquals(List.of(true), result);
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The payloads are joined in the order the watch received them, so the result equals the
        // file only if the chunks arrive in order and complete.
        watch.received().stream().filter(c -> c.getCmd() == cmd_t.CMD_SET_BIN_DATA_UPDATE)
                .forEach(c -> received.writeBytes(c.getSetBinData().getMData().toByteArray()));
        assertArrayEquals(file, received.toByteArray());
        // After one of two chunks, 1/2 of 100 gives 50; the last value must be 100.
        assertTrue(progress.toString(), progress.contains(50)); // the first of two chunks
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    /** The fragment of this class that the screen shows. */
    static Fragment fragment(FragmentActivity screen, Class<? extends Fragment> type) {
        // Returns the first matching fragment; get() throws when the screen shows none, which
        // fails the test.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static PbApi.hl_cmds.Builder frame(cmd_t cmd) {
        // setResponse(true) marks the frame as the watch's answer to a command of that type.
        return PbApi.hl_cmds.newBuilder().setCmd(cmd).setResponse(true);
    }

    private static PbApi.hl_cmds ok(cmd_t cmd) {
        // An error code of 0 serves as the success acknowledgement.
        return frame(cmd).setRErrorCode(PbApi.r_error_code_t.newBuilder().setErr(0)).build();
    }
}
