package com.caldatro.alnovan.ui.device.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.alnovan.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.CardActivity;
import com.caldatro.alnovan.ui.device.card.activity.AlnovanKeyActivity;
import com.caldatro.alnovan.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.CustomCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.ExpensesRecordActivity;
import com.caldatro.alnovan.ui.device.card.activity.RechargeActivity;
import com.caldatro.alnovan.ui.device.card.activity.RechargeRecordActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.activity.TransactionRecordActivity;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.module_device.WatchSettingsTest;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.JsonObject;
import com.loopeer.cardstack.CardStackView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.log.ByteUtils;
import app.network.ApiObserver;
import app.network.ServiceFactory;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import cloud.CardData;
import cloud.CloudServer;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * The card screens open from the settings hub of a watch with NFC and list the cards installed
 * on it and the cities whose cards the card cloud serves; a top-up is paid before it runs; a card's
 * records on the watch show in its record screens; an access card added is named and listed; a card
 * moves out of the watch and back in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class CardScreensTest {
    private static final String SHENZHEN_AID = "A00000063201010510009156000014A1";
    private CloudServer cloud;
    private HyApplication app;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void startCloud() {
        cloud = CloudServer.start();
        app = (HyApplication) RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        HttpUrl.BASE_URL = cloud.baseUrl();
        ServiceFactory.rawService = null; // built once a process, for the cloud of an earlier test
        cloud.cards.addCity("Transit", "Shenzhen", "0755", SHENZHEN_AID, 0, "1000", "5000");
        cloud.cards.addCity("Transit", "Wuhan", "0027", "A0000053425748544B", 0, "2000");
    }

    @After
    public void stopCloud() {
        cloud.stop();
        WatchSettingsTest.logOut();
    }

    @Test
    public void theHubOpensTheCardsInstalledOnTheWatch() throws Exception {
        StandInWatch watch = WatchSettingsTest.syncedWatch(app, 1 << 1); // a watch with NFC
        cloud.cards.install(ByteUtils.bytesToHex(watch.cplc), "0755", "31040001", 1500);
        watch.card(SHENZHEN_AID, "31040001", 1250);
        View entry = WatchSettingsTest.hub(app, watch).getMBinder().settingCardBinding.cardView;
        assertTrue(entry.isShown());
        entry.performClick();
        Activity card = opened(CardActivity.class);
        waitFor(() -> !CardRepository.cplc.isEmpty()); // asked of the watch's secure element

        // A single transit card opens its details once the watch tells its status (GET STATUS).
        card.findViewById(ViewIds.rlyt_traffic_card).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity details = opened(CardDetailsActivity.class);
        // Its balance from the watch's secure element (GET BALANCE), its number from the card cloud.
        TextView number = details.findViewById(ViewIds.tv_card_no);
        waitFor(() -> "31040001".equals(number.getText().toString()));
        waitFor(() -> ((TextView) details.findViewById(ViewIds.tv_card_balance)).getText().toString().contains(" 12.5 "));
        for (int i = 0; i < 12; i++) idle(); // past the screen's 1 s click guard

        // Its top-up is paid before it runs: an unpaid order is refused.
        details.findViewById(ViewIds.btn_recharge).performClick();
        RechargeActivity recharge = opened(RechargeActivity.class);
        waitFor(() -> recharge.mVm.payMoney == 1000);
        recharge.mVm.showPayDialog();
        idle();
        recharge.mVm.mPayDialog.getView().findViewById(ViewIds.btn_payment).performClick();
        waitFor(() -> app.getString(StringRes.fail_pay).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, cloud.cards.orders().size());
        JsonObject order = cloud.cards.orders().values().iterator().next();
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(1000, order.get("payAmount").getAsInt());
        // The cloud gives no top-up commands for the unpaid order.
        int[] refused = {0};
        new CardRepository().getOperationCommandStart(recharge, "13000000000", "0755", CardRepository.ACTION_TYPE_TOPUP,
                order.get("snb_order_no").getAsString(), null, new ApiObserver<OperationCommandJson>() {
                    @Override
                    public void onNext(OperationCommandJson json) {
                        refused[0] = -1;
                    }

                    @Override
                    public void onFailed(OperationCommandJson json) {
                        refused[0] = json.getCode();
                    }
                });
        waitFor(() -> refused[0] != 0);
        assertEquals(CardData.ORDER_UNPAID, refused[0]);

        // The transit cards: the two installed on the watch, from the card cloud.
        // Wuhan's 1024 yuan: 00019000 in hex, the status word's digits inside the balance.
        cloud.cards.install(ByteUtils.bytesToHex(watch.cplc), "0027", "2701000201", 102400);
        watch.card("A0000053425748544B", "2701000201", 102400);
        card.findViewById(ViewIds.rlyt_traffic_card).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity mine = opened(MyCardActivity.class);
        CardStackView stack = mine.findViewById(ViewIds.cardStackView);
        waitFor(() -> stack.getChildCount() == 2);
        // Each shows its face, the card cloud's picture, and opens its details (Wuhan's number and
        // balance read from the watch).
        String[] shows = {"Shenzhen", "2701000201"}, balances = {" 12.5 ", " 1024.0 "};
        for (int i = 0; i < 2; i++) {
            View face = stack.getChildAt(i).findViewById(ViewIds.iv_card_type);
            waitFor(() -> {
                Request load = new DrawableImageViewTarget((ImageView) face).getRequest();
                return load != null && load.isComplete();
            });
            stack.getChildAt(i).performClick();
            Activity opened = opened(CardDetailsActivity.class);
            String text = shows[i];
            waitFor(() -> texts(opened.getWindow().getDecorView()).contains(text));
            String balance = balances[i];
            waitFor(() -> ((TextView) opened.findViewById(ViewIds.tv_card_balance)).getText().toString().contains(balance));
            opened.finish();
        }

        // Adding a transit card lists the cities' cards.
        mine.findViewById(ViewIds.btn_add).performClick();
        Activity add = opened(AddTrafficCardActivity.class);
        waitFor(() -> texts(add.getWindow().getDecorView()).contains("Wuhan"));
        List<String> shown = texts(add.getWindow().getDecorView());
        assertTrue(shown.contains("Shenzhen"));
    }

    @Test
    public void aCardsRecordsOnTheWatchShowInItsRecordScreens() throws Exception {
        StandInWatch watch = WatchSettingsTest.syncedWatch(app, 1 << 1);
        cloud.cards.install(ByteUtils.bytesToHex(watch.cplc), "0027", "2701000201", 800);
        watch.card("A0000053425748544B", "2701000201", 800);
        watch.record("A0000053425748544B", "02", 2000, "20260105081500");
        watch.record("A0000053425748544B", "06", 150, "20260106073000");
        WatchSettingsTest.hub(app, watch).getMBinder().settingCardBinding.cardView.performClick();
        Activity card = opened(CardActivity.class);
        waitFor(() -> !CardRepository.cplc.isEmpty());
        card.findViewById(ViewIds.rlyt_traffic_card).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity details = opened(CardDetailsActivity.class);
        waitFor(() -> "2701000201".equals(((TextView) details.findViewById(ViewIds.tv_card_no)).getText().toString()));
        for (int i = 0; i < 12; i++) idle();

        // The records read from the watch (READ RECORD) go to the card cloud, whose lists the record screens show.
        details.findViewById(ViewIds.rlyt_transaction_record).performClick();
        Activity records = opened(TransactionRecordActivity.class);
        for (int i = 0; i < 12; i++) idle();
        records.findViewById(ViewIds.rlyt_recharge_record).performClick();
        Activity recharges = opened(RechargeRecordActivity.class);
        waitFor(() -> texts(recharges.getWindow().getDecorView()).contains("2026-01-05 08:15"));
        assertFalse(texts(recharges.getWindow().getDecorView()).contains("2026-01-06 07:30"));
        for (int i = 0; i < 24; i++) idle(); // past the 1 s click guard (wall clock)
        records.findViewById(ViewIds.rlyt_expenses_record).performClick();
        Activity expenses = opened(ExpensesRecordActivity.class);
        waitFor(() -> texts(expenses.getWindow().getDecorView()).contains("2026-01-06 07:30"));
    }

    @Test
    public void anAccessCardAddedIsNamedAndListed() throws Exception {
        StandInWatch watch = WatchSettingsTest.syncedWatch(app, 1 << 1); // a watch with NFC
        cloud.cards.install(ByteUtils.bytesToHex(watch.cplc), "0755", "31040001", 1250);
        watch.card(SHENZHEN_AID, "31040001", 1250);
        watch.activated.add(SHENZHEN_AID); // a transit card switched on
        WatchSettingsTest.hub(app, watch).getMBinder().settingCardBinding.cardView.performClick();
        Activity card = opened(CardActivity.class);
        waitFor(() -> !CardRepository.cplc.isEmpty());
        // No access card yet: Add and Copy; Add's notice, then Next issues a blank card on the watch.
        card.findViewById(ViewIds.rlyt_access_card).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        opened(AlnovanKeyActivity.class).findViewById(ViewIds.rlyr_add).performClick();
        opened(DoorCardActivity.class).findViewById(ViewIds.btn_next).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        opened(DoorCardBannerActivity.class);
        // Issued, the transit card is switched off (operation 3), then the new card on (2): no wait on a timeout.
        for (int i = 0; i < 30 && shadowOf(app).peekNextStartedActivity() == null; i++) idle(); // 3 s
        assertTrue(shadowOf(app).peekNextStartedActivity() != null);
        opened(DoorCardSuccessActivity.class);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(1, watch.activated.size()); // only the new card switched on
        assertFalse(watch.activated.contains(SHENZHEN_AID));

        // Named, it is listed as the enabled card (the watch tells it by its code's place, as the app numbers it).
        Activity name = opened(CustomCardActivity.class);
        ((TextView) name.findViewById(ViewIds.ed_card_name)).setText("Home");
        name.findViewById(ViewIds.btn_complete).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity list = opened(MyDoorCardActivity.class);
        waitFor(() -> list.findViewById(ViewIds.llyt_enabled).isShown()
                && "Home".equals(((TextView) list.findViewById(ViewIds.tv_remark)).getText().toString()));
    }

    @Test
    public void aCardMovedOutIsListedToMoveInAndMovesBackIn() throws Exception {
        StandInWatch watch = WatchSettingsTest.syncedWatch(app, 1 << 1); // a watch with NFC
        cloud.cards.install(ByteUtils.bytesToHex(watch.cplc), "0755", "31040001", 1250);
        watch.card(SHENZHEN_AID, "31040001", 1250);
        cloud.cards.install(ByteUtils.bytesToHex(watch.cplc), "0027", "2701000201", 800);
        watch.card("A0000053425748544B", "2701000201", 800);
        WatchSettingsTest.hub(app, watch).getMBinder().settingCardBinding.cardView.performClick();
        Activity card = opened(CardActivity.class);
        waitFor(() -> !CardRepository.cplc.isEmpty());
        card.findViewById(ViewIds.rlyt_traffic_card).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        CardStackView stack = opened(MyCardActivity.class).findViewById(ViewIds.cardStackView);
        waitFor(() -> stack.getChildCount() == 2);
        stack.getChildAt(0).performClick();
        Activity details = opened(CardDetailsActivity.class);
        waitFor(() -> "31040001".equals(((TextView) details.findViewById(ViewIds.tv_card_no)).getText().toString()));

        // Remove card, the agreement ticked: an order of amount 0 moves it out through the watch.
        details.findViewById(ViewIds.rlyt_remove_card).performClick();
        Activity remove = opened(RemoveCardActivity.class);
        assertTrue(((TextView) remove.findViewById(ViewIds.tv_agree)).getText().toString().contains("Shenzhen")); // its agreement names the card
        for (int i = 0; i < 12; i++) idle(); // past the screen's 1 s click guard
        remove.findViewById(ViewIds.iv_select).performClick();
        for (int i = 0; i < 25; i++) idle(); // its click guard counts on the wall clock too
        remove.findViewById(ViewIds.btn_remove).performClick();
        opened(RemoveCardLoadingActivity.class);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity removed = opened(RemoveCardSuccessActivity.class);
        for (int i = 0; i < 12; i++) idle();
        removed.findViewById(ViewIds.btn_complete).performClick();

        // Add card lists it to move in; moved in, its details read its balance from the watch again.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity add = opened(AddTrafficCardActivity.class);
        String moveIn = app.getString(StringRes.move_in_now);
        waitFor(() -> texts(add.getWindow().getDecorView()).contains(moveIn));
        for (int i = 0; i < 12; i++) idle();
        showing(add.getWindow().getDecorView(), moveIn).performClick();
        opened(MoveInCardLoadingActivity.class);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity moved = opened(MoveInCardSuccessActivity.class);
        for (int i = 0; i < 12; i++) idle();
        moved.findViewById(ViewIds.btn_complete).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity back = opened(CardDetailsActivity.class);
        waitFor(() -> ((TextView) back.findViewById(ViewIds.tv_card_balance)).getText().toString().contains(" 12.5 "));
        assertEquals("31040001", ((TextView) back.findViewById(ViewIds.tv_card_no)).getText().toString());
    }

    /** The screen the app started last, which must be this one; the screens that finished go once it is up, as Android destroys them. */
    private <T extends Activity> T opened(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(screen, intent).setup();
        for (ActivityController<? extends Activity> shown : screens) {
            if (shown.get().isFinishing() && !shown.get().isDestroyed()) shown.pause().stop().destroy();
        }
        screens.add(opened);
        return opened.get();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The shown view whose text is TEXT. */
    private static View showing(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showing(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WatchComServiceTest.RX_CLOCK.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) idle();
        assertTrue(done.getAsBoolean());
    }
}
