package com.caldatro.alnovan.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.module_mine.ui.activity.PreferenceSettingActivity;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.R;
import com.caldatro.alnovan.ui.fatweight.UnKnowWeightListActivity;
import com.caldatro.alnovan.ui.fatweight.WeightHistoryActivity;
import com.caldatro.alnovan.ui.fatweight.WeightReportActivity;
import com.caldatro.alnovan.ui.fatweight.WeightUserInfoActivity;
import com.caldatro.alnovan.ui.fatweight.WeightUnitSettingActivity;
import com.caldatro.alnovan.ui.fatweight.WeightUserManagerActivity;
import com.caldatro.alnovan.ui.fatweight.data.WeightReportDataEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightResultEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.vm.UnKnownWeightVm;
import com.caldatro.alnovan.ui.fatweight.vm.WeightHistoryVm;
import com.caldatro.alnovan.ui.fatweight.vm.WeightReportVm;
import com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm;
import com.caldatro.alnovan.view.calendar.WeightCalendarView;
import com.caldatro.alnovan.view.dialog.UnKnowWeightDialog;
import com.caldatro.alnovan.view.scrollpick.ScrollPickerView;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.hayloufun.sport.CloudTest;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.prefs.watch.WatchPrefs;
import cloud.CloudServer;
import stubs.scale.StandInScale;

/**
 * With a scale bound, the weight screen takes the scale's adverts (start, a steady weight, the
 * impedance) as a weighing with body fat, uploaded to the cloud; a weigh-in of no member is counted
 * as unknown, claimed, shown in the weight chart and its report and listed in the history, or deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleWeighingTest extends CloudTest {
    private static final String SCALE = "C1:22:33:44:55:66";
    private HomeActivity home;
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

    /**
     * A weigh-in of no member is counted as unknown (the count told), claimed for the main member from
     * the unknown list with its own time, shown on home's weight card (in its unit, lb, and in kg once
     * kg is chosen with miles kept) and in his history after a restart; the target weight is set with
     * the ruler under the chart, and the report lists each item, its weight unchanged when the list is bound again.
     */
    @Test
    public void aWeighInOfNoMemberIsClaimedAndListedInTheHistoryAfterARestart() throws Exception {
        WeightDetailVm vm = weightScreen("bob@example.com");
        WeightUserInfoEntity member = vm.getCurrentWeightUser();
        new StandInScale(SCALE).weigh(95000, 450);
        waitFor(() -> vm.getUnReadMsgCount() == 1);
        TextView count = screen.findViewById(R.id.tv_weight_msg);
        assertTrue(count.getText().toString(), count.getText().toString().contains("1"));
        long weighed = cloud.stored("weights:" + token).get(0).getAsJsonObject().get("weighingTime").getAsLong();

        // Goto save on the weighing's dialog opens the unknown list; Save on the weigh-in, the member
        // chosen in a dialog on a panel of its own, confirmed
        shown(R.id.tv_goto_save).performClick();
        Intent unknownList = nextStarted(3000);
        UnKnowWeightListActivity list = Robolectric.buildActivity(UnKnowWeightListActivity.class, unknownList).setup().get();
        await(5000, () -> shown(R.id.tv_save_record)).performClick();
        RecyclerView members = await(5000, () -> {
            RecyclerView rv = (RecyclerView) shown(R.id.rv_weight_user_list);
            return rv != null && rv.getChildCount() > 0 ? rv : null;
        });
        assertNotNull(((View) members.getParent()).getBackground());
        members.getChildAt(0).performClick();
        shown(R.id.tv_confirm).performClick();
        waitFor(() -> cloud.stored("weights:" + token).get(0).getAsJsonObject().has("memberId"));
        assertEquals(weighed, cloud.stored("weights:" + token).get(0).getAsJsonObject().get("weighingTime").getAsLong());
        // back: the list hands its result to the weight screen, which takes the claimed weighing
        list.onBackPressed();
        shadowOf(screen).receiveResult(unknownList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        // The weight screen's chart and the weighing's report show it: 95 kg at 1.75 m, a BMI rated high.
        vm.getWeightChartData();
        waitFor(() -> !vm.getWeightChartLiveData().getValue().getWeightHistory().isEmpty());
        assertEquals(95000f, vm.getWeightChartLiveData().getValue().getWeightHistory().get(0).getWeight(), 0f);
        TextView card = home.findViewById(R.id.tvWeightValue);
        waitFor(() -> "209.44".contentEquals(card.getText()));
        assertEquals("lb", ((TextView) home.findViewById(R.id.tvMetric)).getText().toString());
        // the target weight under the chart, reached by scrolling the screen: the ruler (on a panel)
        // held where it stands, 52.3 kg, and submitted; kept by the cloud and shown
        TextView target = screen.findViewById(R.id.tv_target_value);
        NestedScrollView scroll = (NestedScrollView) screen.findViewById(R.id.fl_weight_history).getParent().getParent();
        assertTrue(scroll.canScrollVertically(1));
        screen.findViewById(R.id.cl_target_weight).performClick();
        View ruler = await(3000, () -> shown(R.id.rulerView));
        assertNotNull(((View) ruler.getParent()).getBackground());
        touch(ruler, MotionEvent.ACTION_DOWN);
        touch(ruler, MotionEvent.ACTION_UP);
        shown(R.id.iv_submit).performClick();
        waitFor(() -> target.getText().toString().startsWith("52.3"));
        // the report lists its 13 items, each row shorter than the screen
        screen.findViewById(R.id.cl_weight_info).performClick();
        WeightReportActivity reportScreen = Robolectric.buildActivity(WeightReportActivity.class, nextStarted(3000)).setup().get();
        RecyclerView rows = reportScreen.findViewById(R.id.rv_weight_report_list);
        waitFor(() -> rows.getChildCount() == 13);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(rows.getChildAt(i).getHeight() < app.getResources().getDisplayMetrics().heightPixels);
        }
        // the list refreshed: its weight row, bound again, shows the same weight
        String weight = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_weight_report_item_data)).getText().toString();
        rows.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(weight, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_weight_report_item_data)).getText().toString());
        // its title bar shows back; its history's calendar is drawn by the app's own month view
        assertNotNull(((ImageView) reportScreen.findViewById(R.id.head_left)).getDrawable());
        reportScreen.findViewById(R.id.head_iv_right).performClick();
        ViewGroup calendar = Robolectric.buildActivity(WeightHistoryActivity.class, nextStarted(3000)).setup().get().findViewById(R.id.calendar_view);
        assertTrue(calendar.getChildAt(0) instanceof WeightCalendarView);
        reportScreen.finish();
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

        // kg chosen on Mine's unit screen, miles kept (no distance unit chosen): the card in kg
        Robolectric.buildActivity(PreferenceSettingActivity.class).setup().get().findViewById(R.id.rl_unit_kg).performClick();
        vm.getWeightChartData();
        waitFor(() -> "95.00".contentEquals(card.getText()));
        assertEquals("kg", ((TextView) home.findViewById(R.id.tvMetric)).getText().toString());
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

    /** A member is added from the members' screen with her name, gender (Female, the picker dragged to it), birth date and height, listed, and deleted. */
    @Test
    public void aMemberIsAddedListedAndDeleted() throws Exception {
        weightScreen("dan@example.com");
        screen.findViewById(R.id.head_right).performClick();
        await(3000, () -> shown(R.id.tv_user_manager)).performClick();
        ActivityController<WeightUserManagerActivity> manager = Robolectric.buildActivity(WeightUserManagerActivity.class, nextStarted(3000)).setup();
        RecyclerView listed = manager.get().findViewById(R.id.rv_weight_user_list);
        waitFor(() -> listed.getChildCount() == 1);
        manager.get().findViewById(R.id.head_iv_right).performClick();
        Intent add = nextStarted(3000);
        manager.pause();
        WeightUserInfoActivity info = Robolectric.buildActivity(WeightUserInfoActivity.class, add).setup().get();
        ((EditText) info.findViewById(R.id.et_user_nike_name)).setText("Jana");
        info.findViewById(R.id.tv_gender).performClick();
        ScrollPickerView<?> gender = (ScrollPickerView<?>) await(3000, () -> shown(R.id.scrollPicker));
        touch(gender, MotionEvent.ACTION_DOWN);
        touch(gender, MotionEvent.ACTION_MOVE, -gender.itemHeight()); // dragged up a row: Female in the middle
        touch(gender, MotionEvent.ACTION_UP, -gender.itemHeight());
        shown(R.id.rightIcon).performClick();
        info.findViewById(R.id.tv_height).performClick();
        View ruler = await(3000, () -> shown(R.id.rulerView));
        touch(ruler, MotionEvent.ACTION_DOWN);
        touch(ruler, MotionEvent.ACTION_UP);
        shown(R.id.iv_submit).performClick();
        waitFor(() -> shown(R.id.rulerView) == null);
        info.findViewById(R.id.tv_birth).performClick();
        await(3000, () -> shown(R.id.iv_submit)).performClick();
        info.findViewById(R.id.tv_button).performClick();
        JsonObject jana = await(5000, () -> members().size() == 2 ? members().get(1) : null);
        assertEquals("Jana", jana.get("nickName").getAsString());
        assertEquals(2, jana.get("sex").getAsInt());
        assertEquals("2000-05-15", jana.get("birth").getAsString());
        assertEquals(180f, jana.get("stature").getAsFloat(), 0f);
        info.finish();
        manager.resume();
        waitFor(() -> listed.getChildCount() == 2);

        listed.getChildAt(1).performClick();
        Robolectric.buildActivity(WeightUserInfoActivity.class, nextStarted(3000)).setup().get()
                .findViewById(R.id.head_iv_right).performClick();
        waitFor(() -> members().size() == 1);
    }

    /** lb chosen on the scale's unit page (the menu's Unit manager) is saved: Record weight takes the ruler's 52.3 in lb. */
    @Test
    public void aWeightRecordedAfterLbIsChosenOnTheUnitPageIsInLb() throws Exception {
        weightScreen("eve@example.com");
        screen.findViewById(R.id.head_right).performClick();
        await(3000, () -> shown(R.id.tv_unit_manager)).performClick();
        Intent unitPage = nextStarted(3000);
        WeightUnitSettingActivity units = Robolectric.buildActivity(WeightUnitSettingActivity.class, unitPage).setup().get();
        units.findViewById(R.id.rb_lb).performClick();
        assertFalse(((RadioButton) units.findViewById(R.id.rb_kg)).isChecked());
        units.onBackPressed();
        shadowOf(screen).receiveResult(unitPage, shadowOf(units).getResultCode(), shadowOf(units).getResultIntent());

        screen.findViewById(R.id.btn_record_weight).performClick();
        View ruler = await(3000, () -> shown(R.id.rulerView));
        touch(ruler, MotionEvent.ACTION_DOWN);
        touch(ruler, MotionEvent.ACTION_UP);
        shown(R.id.iv_submit).performClick();
        waitFor(() -> !cloud.stored("weights:" + token).isEmpty());
        assertEquals(23722, cloud.stored("weights:" + token).get(0).getAsJsonObject().get("weight").getAsInt());
    }

    /** The member row (its avatar, name and arrow) opens the member choice: the member chosen shows with her latest weighing. */
    @Test
    public void theMemberRowSwitchesTheShownMemberAndWeighing() throws Exception {
        WeightDetailVm vm = weightScreen("fay@example.com");
        // a second member, Lena, with a weighing of 38.4 kg, as the cloud holds her
        JsonObject kept = cloud.saved();
        JsonObject lena = new JsonObject();
        lena.addProperty("memberId", "lena");
        lena.addProperty("nickName", "Lena");
        lena.addProperty("isMain", 0);
        kept.getAsJsonObject("scale.members").getAsJsonArray(token).add(lena);
        cloud.load(kept);
        JsonObject weighing = new JsonObject();
        weighing.addProperty("weightId", "w-lena");
        weighing.addProperty("memberId", "lena");
        weighing.addProperty("weight", 38400);
        weighing.addProperty("recordTime", System.currentTimeMillis() / 1000);
        cloud.store("weights:" + token, weighing);
        vm.getMemberList();
        View row = screen.findViewById(R.id.cl_user);
        waitFor(row::isClickable);

        touch(row, MotionEvent.ACTION_DOWN);
        touch(row, MotionEvent.ACTION_UP);
        RecyclerView members = await(5000, () -> {
            RecyclerView rv = (RecyclerView) shown(R.id.rv_weight_user_list);
            return rv != null && rv.getChildCount() == 2 ? rv : null;
        });
        members.getChildAt(1).performClick();
        TextView name = screen.findViewById(R.id.tv_user_nike);
        waitFor(() -> "Lena".contentEquals(name.getText()));
        waitFor(() -> vm.getRecentWeightLv().getValue() != null && vm.getRecentWeightLv().getValue().getWeight() == 38400);
        assertTrue(row.getHeight() > 0);
    }

    /** The scale's members that the cloud holds (one user's). */
    private List<JsonObject> members() {
        List<JsonObject> all = new java.util.ArrayList<>();
        for (Map.Entry<String, JsonElement> user : cloud.saved().getAsJsonObject("scale.members").entrySet()) {
            for (JsonElement m : user.getValue().getAsJsonArray()) all.add(m.getAsJsonObject());
        }
        return all;
    }

    /** The shown view with that id in the topmost window that holds one (a dialog or pop-up over its screen). */
    private static View shown(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = windows.getRootView(names[i]).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** A touch at the view's middle, as a finger puts it down or lifts it. */
    private static void touch(View v, int action) {
        touch(v, action, 0);
    }

    /** A touch moved DY pixels down from the view's middle. */
    private static void touch(View v, int action, float dy) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f + dy, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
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
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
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
