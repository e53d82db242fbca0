package com.caldatro.alnovan.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.R;
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightReportDataEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightResultEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.vm.UnKnownWeightVm;
import com.caldatro.alnovan.ui.fatweight.vm.WeightHistoryVm;
import com.caldatro.alnovan.ui.fatweight.vm.WeightReportVm;
import com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm;
import com.caldatro.alnovan.view.dialog.UnKnowWeightDialog;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.hayloufun.sport.CloudTest;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.prefs.watch.WatchPrefs;
import cloud.CloudServer;
import stubs.scale.StandInScale;

/**
 * J20: with a scale bound, the weight screen takes the scale's adverts (start, a steady weight, the
 * impedance) as a weighing with body fat, uploaded to the cloud; a weigh-in of no member is counted
 * as unknown, claimed, shown in the weight chart and its report and listed in the history, or deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleWeighingTest extends CloudTest {
    private static final String SCALE = "C1:22:33:44:55:66";
    private StatisticsWeightActivity screen;
    private String token;

    @Test
    public void aWeighingShowsWithBodyFatAndIsUploaded() throws Exception {
        WeightDetailVm vm = weightScreen("ann@example.com");
        new StandInScale(SCALE).weigh(66000, 520);
        waitFor(() -> !cloud.stored("weights:" + token).isEmpty());

        WeightResultEntity result = vm.getWeightResultLiveData().getValue();
        assertEquals(WeightResultEntity.ResultStatusEnum.END, result.getStatusEnum());
        assertEquals(66000, result.getWeight());
        assertTrue(result.getBodyFatPercent() > 0.05 && result.getBodyFatPercent() < 0.5);
        UnKnowWeightDialog dialog = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnKnowWeightDialog && ((UnKnowWeightDialog) f).isShow()) dialog = (UnKnowWeightDialog) f;
        }
        assertNotNull(dialog.getView().getBackground()); // its texts stand on its own background, not over the screen's
        List<JsonElement> saved = cloud.stored("weights:" + token);
        assertEquals(1, saved.size());
        JsonObject w = saved.get(0).getAsJsonObject();
        assertEquals("66000", w.get("weight").getAsString());
        assertEquals("520", w.get("impedance").getAsString());
        assertEquals(result.getBodyFatPercent(), Double.parseDouble(w.get("fatRate").getAsString()), 1e-9);
    }

    /** A weigh-in of no member is counted as unknown, claimed for the main member, and in his history after a restart. */
    @Test
    public void aWeighInOfNoMemberIsClaimedAndListedInTheHistoryAfterARestart() throws Exception {
        WeightDetailVm vm = weightScreen("bob@example.com");
        WeightUserInfoEntity member = vm.getCurrentWeightUser();
        new StandInScale(SCALE).weigh(95000, 450);
        waitFor(() -> vm.getUnReadMsgCount() == 1);

        UnKnownWeightVm unknown = new UnKnownWeightVm(app);
        unknown.initData(member);
        waitFor(() -> unknown.getWeightListLiveData().getValue() != null);
        UnKnownWeightEntity entry = unknown.getWeightListLiveData().getValue().get(0);
        assertEquals(95000, entry.getWeight());
        unknown.updateMemberWeightData(entry, member);
        waitFor(() -> Boolean.TRUE.equals(unknown.getHasUnKnowListChanged().getValue()));
        assertTrue(unknown.getWeightListLiveData().getValue().isEmpty());

        // The weight screen's chart and the weighing's report show it: 95 kg at 1.75 m, a BMI rated high.
        vm.getWeightChartData();
        waitFor(() -> !vm.getWeightChartLiveData().getValue().getWeightHistory().isEmpty());
        assertEquals(95000f, vm.getWeightChartLiveData().getValue().getWeightHistory().get(0).getWeight(), 0f);
        // a target weight set is kept and shown under the chart (the chart took its empty history before)
        vm.updateMemberTargetWeight("70", WeightUnitEnumKt.getWeightUnitId());
        TextView target = screen.findViewById(R.id.tv_target_value);
        waitFor(() -> target.getText().toString().startsWith("70"));
        WeightReportVm report = new WeightReportVm(app);
        report.setCurrentWeightInfo(member, null);
        report.getWeightReport();
        waitFor(() -> report.getWeightReportLiveData().getValue() != null);
        List<WeightReportDataEntity> items = report.getWeightReportLiveData().getValue().getReportList();
        assertEquals(95000f, items.get(0).getDataValue(), 0f);
        assertEquals(1, items.get(1).getDataType());
        assertEquals(4, items.get(1).getResult());

        // A cold start of the app keeps nothing of the weighing but what the cloud holds, and the cloud keeps it.
        JsonObject kept = cloud.saved();
        int port = java.net.URI.create(cloud.baseUrl()).getPort();
        cloud.stop();
        cloud = CloudServer.start(port);
        cloud.load(kept);
        WeightHistoryVm history = new WeightHistoryVm(app);
        history.setCurrentWeightInfo(member);
        history.getWeightRecordListByDate(new Date());
        waitFor(() -> history.getWeightRecordLiveData().getValue() != null);
        List<WeightHistoryEntity> day = history.getWeightRecordLiveData().getValue();
        assertEquals(1, day.size());
        assertEquals("95000", day.get(0).getWeight());
        assertEquals(1, day.get(0).getType());
    }

    /** An unknown weigh-in deleted from the unknown list is gone from the cloud and from the weight screen's count. */
    @Test
    public void anUnknownWeighInDeletedIsGone() throws Exception {
        WeightDetailVm vm = weightScreen("cat@example.com");
        new StandInScale(SCALE).weigh(54300, 610);
        waitFor(() -> vm.getUnReadMsgCount() == 1);

        UnKnownWeightVm unknown = new UnKnownWeightVm(app);
        unknown.initData(vm.getCurrentWeightUser());
        waitFor(() -> unknown.getWeightListLiveData().getValue() != null);
        unknown.deleteUnKnowWeight(unknown.getWeightListLiveData().getValue());
        waitFor(() -> Boolean.TRUE.equals(unknown.getHasUnKnowListChanged().getValue()));
        assertTrue(cloud.stored("weights:" + token).isEmpty());
        vm.getUnKnownWeightCount();
        waitFor(() -> vm.getUnReadMsgCount() == 0);
    }

    /** A user with a profile and a bound scale, on the weight screen with the main member chosen. */
    private WeightDetailVm weightScreen(String mail) throws Exception {
        token = signUp(mail, "abc123");
        WatchPrefs.setLoginToken(token);
        JsonObject profile = cloud.accounts.find("MAIL:" + mail).profile;
        profile.addProperty("sex", 1);
        profile.addProperty("age", 30);
        profile.addProperty("stature", 175);
        AppDatabase.Companion.initDb(cloud.accounts.find("MAIL:" + mail).userId);
        BoundedDeviceTable scale = new BoundedDeviceTable();
        scale.setAddress(SCALE);
        scale.setName(StandInScale.NAME);
        scale.setType(3);
        scale.setPid(1);
        AppDatabase.Companion.getInstance().getBoundedDeviceDao().insert(scale);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        // The weight screen, opened from the home's weight card at the end of its list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.rvList);
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        waitFor(() -> home.findViewById(R.id.clWeight) != null);
        home.findViewById(R.id.clWeight).performClick();
        Intent opened = nextStarted(3000);
        assertEquals(StatisticsWeightActivity.class.getName(), opened.getComponent().getClassName());
        screen = Robolectric.buildActivity(StatisticsWeightActivity.class, opened).setup().get();
        WeightDetailVm vm = new ViewModelProvider(screen).get(WeightDetailVm.class);
        waitFor(() -> vm.getCurrentWeightUser() != null && vm.isBindWeightDevice());
        return vm;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
