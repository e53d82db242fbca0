/*
 * Drives the Mine module's screens under Robolectric, end to end against the in-test cloud that
 * the superclass exposes as cloud. Each test signs up or logs in, opens activities or the Mine
 * fragment, clicks and types on views named by their resource-id names, then checks the cloud's
 * records, UserInfoManager's cached user, stored settings or the commands a linked watch received.
 * An activity that a click starts is built from the intent nextStarted returns, so each click has
 * to come before the build. The helpers at the end find dialog views by id name, gather
 * WheelViews, turn a wheel to an item and run the looper and RxJava clocks until a condition
 * holds.
 */
package com.brivenor.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.brivenor.module_mine.ui.activity.AboutUsActivity;
import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity;
import com.brivenor.module_mine.ui.activity.BindPhoneVerifyCodeActivity;
import com.brivenor.module_mine.ui.activity.ChangePwdActivity;
import com.brivenor.module_mine.ui.activity.LogoutAccountActivity;
import com.brivenor.module_mine.ui.activity.VerificationCodeActivity;
import com.brivenor.module_mine.ui.activity.OpenSourceLicenseActivity;
import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.module_login.repository.LoginHttpError;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.util.FileUtils2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivenor.module_mine.ui.activity.PersonalInfoActivity;
import com.brivenor.module_mine.ui.activity.PreferenceSettingActivity;
import com.brivenor.module_mine.ui.activity.SettingActivity;
import com.brivenor.module_mine.ui.fragment.MineFragment;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.module_login.ScreenTest;
import com.caldatro.module_login.view.activity.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.common.MmkvStore;
import app.common.TokenStore;

import com.brivenor.module_mine.ui.activity.MyTargetActivity;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.contrarywind.view.WheelView;
import com.example.module_mine.R;

import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.watch.WatchPrefs;
import protocol.PbApi;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.module_device.WatchSettingsTest;

/**
 * The Mine page shows the profile that log in brought from the cloud; a new name goes back to
 * it, a blank one is not saved; a password change; about and licences; log out. A feedback
 * with the app's logs from the Mine page's feedback screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends ScreenTest {

    /**
     * The profile that logIn returns is the cloud's own record, so the rename below is checked on
     * the cloud as well as in the app.
     */
    @Test
    public void minePageShowsTheCloudProfileAndANewNameGoesBack() throws Exception {
        JsonObject profile = logIn("dee@example.com", "abc123", "Dee");

        // The fragment is hosted in a bare AppCompatActivity on android.R.id.content; commitNow
        // builds its views at once, and idling lets posted work run before the nickname is read.
        ActivityController<AppCompatActivity> home = Robolectric.buildActivity(AppCompatActivity.class).setup();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals("Dee", this.<TextView>view(home.get(), "tv_nickname").getText().toString());

        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // A blank name is not saved, as the dialog's own check says.
        click(info, "rl_nickname");
        Dialog blank = ShadowDialog.getLatestDialog();
        // Whitespace only. The cloud, the cached user and the screen are all still expected to
        // hold the old name afterwards, so none of the three may be touched.
        this.<TextView>view(blank, "et_value").setText("   ");
        view(blank, "tv_common_confirm").performClick();
        // The pause gives a wrongly started save time to land before the checks; without it a bad
        // save could arrive after the asserts and the test would still pass.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("Dee", profile.get("nickName").getAsString());
        assertEquals("Dee", UserInfoManager.getInstance().getUserInfo().getNickName());
        assertEquals("Dee", this.<TextView>view(info, "tv_nickname_value").getText().toString());

        click(info, "rl_nickname");
        Dialog edit = ShadowDialog.getLatestDialog();
        this.<TextView>view(edit, "et_value").setText("Dee Two");
        view(edit, "tv_common_confirm").performClick();
        // Both values are awaited rather than asserted, because the save completes after the click
        // returns; the cloud is checked first, then the cached user.
        await(5000, () -> "Dee Two".equals(profile.get("nickName").getAsString()) ? true : null);
        await(3000, () -> "Dee Two".equals(UserInfoManager.getInstance().getUserInfo().getNickName()) ? true : null);

        // This home page was built before the rename. The test relies on pausing and resuming it
        // to show the new name.
        home.pause().resume();
        assertEquals("Dee Two", this.<TextView>view(home.get(), "tv_nickname").getText().toString());
    }

    /**
     * Log out clears the token and opens log in; the bound watch is let go and the app's link state
     * says so, so the home of the next log-in asks it nothing before it links again.
     */
    @Test
    @Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
    public void logOutClearsTheTokenAndOpensLogIn() throws Exception {
        // The finally block runs logOut even when an assert fails, so no signed-in state or watch
        // link is left for later tests.
        try {
            WatchSettingsTest.syncedWatch((HyApplication) app); // signed in, the watch linked and synced
            assertTrue(UserInfoManager.getInstance().isLoggedIn());

            Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            click(setting, "btn_logout");
            view(ShadowDialog.getLatestDialog(), "tv_common_confirm").performClick();
            // Two seconds of looper time covers the delayed release with margin; idling less would
            // read the link state before it changes.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the watch is let go a second later

            assertFalse(UserInfoManager.getInstance().isLoggedIn());
            assertEquals(LoginActivity.class.getName(), started(1000));
            assertEquals(WatchConstant.WatchBleState.DISCONNECTED, WatchDataHelper.INSTANCE.getConnectState()); // not the idle link of before
        } finally {
            WatchSettingsTest.logOut();
        }
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        // signUp's result is stored as the access token, so the screens start signed in without
        // going through the log-in screen.
        TokenStore.setAccessToken(signUp("fay@example.com", "abc123"));
        Activity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        click(account, "item_change_pwd");
        Activity change = Robolectric.buildActivity(ChangePwdActivity.class, nextStarted(1000)).setup().get();
        type(change, "et_old_pwd", "abc123");
        type(change, "et_new_pwd", "xyz789");
        type(change, "et_repeat_pwd", "xyz789");
        // Resetting the toasts first makes the toast read after saving the one the save showed,
        // not an earlier one.
        ShadowToast.reset();
        click(change, "tv_save");
        await(5000, () -> change.isFinishing() ? true : null);
        // The toast carries a custom view, so its text is read from the first child of that view
        // group.
        android.view.ViewGroup toast = (android.view.ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals("Password changed", ((TextView) toast.getChildAt(0)).getText().toString()); // the cloud's message

        // The old password must now be refused; the same log-in screen is then reused with the new
        // one, and finishing the screen counts as accepted.
        Activity login = logInIsRefused("fay@example.com", "abc123");
        type(login, "edtPsd", "xyz789");
        click(login, "tvLogin");
        await(5000, () -> login.isFinishing() ? true : null);
    }

    /** Account and security shows the bound mail as the cloud has it; a new mail is bound with the code sent to it. */
    @Test
    public void accountAndSecurityShowsTheBoundMailAndChangesItWithItsCode() throws Exception {
        logIn("kim@example.com", "abc123", "Kim");
        UserInfoManager.getInstance().getUserInfo().setCountryCode("BR"); // outside China the mail is the first row
        // Clears the queue of started activities so the next nextStarted returns the screen this
        // test opens, not home.
        shadowOf(app).clearNextStartedActivities(); // home, which log in opened
        Activity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        // tv_value is looked up inside the itemview_phone row, not the whole activity, so the
        // value of that row is what gets read.
        TextView mail = view(account, "itemview_phone").findViewById(app.getResources().getIdentifier("tv_value", "id", app.getPackageName()));
        // The row's text changes only after the account data comes back, so it is awaited.
        await(5000, () -> app.getString(R.string.mine_change_email).equals(mail.getText().toString()) ? true : null);

        click(account, "itemview_phone");
        Activity change = Robolectric.buildActivity(BindPhoneVerifyCodeActivity.class, nextStarted(1000)).setup().get();
        type(change, "et_phone", "Kim.Two@example.com");
        click(change, "btn_commit");
        Activity code = Robolectric.buildActivity(VerificationCodeActivity.class, nextStarted(5000)).setup().get();
        // The address was typed in mixed case, but the test expects the cloud to hold the code
        // under the lower-cased address; the lookups below use the same key.
        String sent = await(5000, () -> cloud.accounts.code("MAIL:kim.two@example.com"));
        type(code, "separatedEditText", sent);
        assertEquals(AccountAndSecurityActivity.class.getName(), started(5000));
        // The signed-in user's id must be the id that the cloud now finds under the new mail, so
        // the same account was rebound and no second account was created.
        assertEquals(cloud.accounts.find("MAIL:kim.two@example.com").userId, String.valueOf(UserInfoManager.getInstance().getUserInfo().getUserId()));
        assertNull(cloud.accounts.find("MAIL:kim@example.com")); // the old mail no longer signs in
    }

    /** A deleted account is gone from the cloud; its log-in is refused. */
    @Test
    public void aDeletedAccountCanNoLongerLogIn() throws Exception {
        TokenStore.setAccessToken(signUp("lou@example.com", "abc123"));
        Activity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        // item_logout on this screen deletes the account. After its dialog, the delete screen
        // needs the cbox ticked before btn_confirm.
        click(account, "item_logout");
        view(ShadowDialog.getLatestDialog(), "tv_common_confirm").performClick();
        Activity delete = Robolectric.buildActivity(LogoutAccountActivity.class, nextStarted(1000)).setup().get();
        click(delete, "cbox");
        click(delete, "btn_confirm");
        assertEquals(LoginActivity.class.getName(), started(5000));
        assertFalse(UserInfoManager.getInstance().isLoggedIn());

        // The helper itself asserts the refusal toast and that the screen stays open.
        logInIsRefused("lou@example.com", "abc123");
    }

    /**
     * With no unit set yet the profile shows the weight in the pound it names, and the ft/in height
     * dialog, under its title, opens at the user's height, its feet and inch wheels side by side.
     */
    @Test
    public void theFtInHeightDialogOpensAtTheUserHeight() throws Exception {
        logIn("max@example.com", "abc123", "Max");
        // Stature and weight are strings, in cm and kg.
        UserInfoManager.getInstance().getUserInfo().stature = "181";
        UserInfoManager.getInstance().getUserInfo().setWeight("84.2");
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // 84.2 kg × 2.2046 = 185.63 lb, shown to one decimal as 185.6lb.
        assertEquals("185.6lb", this.<TextView>view(info, "tv_weight_value").getText().toString());
        click(info, "rl_height");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.mine_height), this.<TextView>view(picker, "tv_title").getText().toString());
        WheelView foot = view(picker, "option_foot");
        WheelView inch = view(picker, "option_inch");
        // 181 cm / 2.54 = 71.26 in, which is 5 ft 11.26 in; the wheels show the whole inches, 5
        // and 11.
        assertEquals("5 ft 11 in", foot.getAdapter().getItem(foot.getCurrentItem()) + " ft " + inch.getAdapter().getItem(inch.getCurrentItem()) + " in");
        // Idling lets the dialog lay out, so the widths and edges read below are real and not 0.
        ShadowLooper.idleMainLooper();
        // Side by side means the inch wheel starts at or right of the foot wheel's right edge and
        // shares its top.
        assertTrue(foot.getWidth() > 0 && inch.getLeft() >= foot.getRight() && inch.getTop() == foot.getTop()); // side by side, not one over the other
    }

    /** With no unit chosen the weight picker offers pounds; 143.6 lb picked is kept as 65.1 kg and shown in lb again. */
    @Test
    public void aWeightPickedWithNoUnitChosenIsKeptInKilograms() throws Exception {
        JsonObject profile = logIn("noa@example.com", "abc123", "Noa");
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        String before = this.<TextView>view(info, "tv_weight_value").getText().toString();
        click(info, "rl_weight");
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheels are gathered depth-first from the dialog's decor view; index 0 is taken as whole
        // pounds and index 1 as the fraction.
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        select(wheels.get(0), "143");
        select(wheels.get(1), "0.6");
        view(picker, "iv_confirm").performClick();
        // 143.6 lb / 2.2046 = 65.14 kg, so the cloud must hold 65.1 give or take 0.05; 143.6 here
        // would mean the pounds were saved as kilograms.
        String kg = await(5000, () -> profile.has("currentWeight") ? profile.get("currentWeight").getAsString() : null);
        assertEquals(65.1f, Float.parseFloat(kg), 0.05f); // not 143.6 kg
        // The new text can't be known exactly, so the wait ends when it differs from the text read
        // before the pick.
        String shown = await(3000, () -> {
            String text = this.<TextView>view(info, "tv_weight_value").getText().toString();
            return text.equals(before) ? null : text;
        });
        assertTrue(shown, shown.endsWith("lb"));
        // 65.1 × 2.2046 = 143.52, shown as 143.5; the 0.15 tolerance accepts that as well as
        // 143.6.
        assertEquals(143.6f, Float.parseFloat(shown.replace("lb", "")), 0.15f); // the screen rounds the kilograms to 0.1 (65.1 kg is 143.5 lb)
    }

    /**
     * The birthday picker holds its year, month and day wheels in its own layout, under its title; 31 December 1987
     * turned and confirmed reaches the cloud with the age it gives today (a birthday not yet reached this year not counted), and is shown.
     */
    @Test
    public void aBirthdayPickedOnMineIsSaved() throws Exception {
        JsonObject profile = logIn("ada@example.com", "abc123", "Ada");
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        click(info, "rl_birthday");
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are gathered from the timepicker view itself; the assert after this fails if that
        // view holds none.
        collect(view(picker, "timepicker"), wheels);
        assertFalse(wheels.isEmpty()); // not under the layout on the dialog's transparent root
        select(wheels.get(0), "1987");
        select(wheels.get(1), "12");
        select(wheels.get(2), "31");
        view(picker, "iv_confirm").performClick();
        // birth is seconds since the epoch, which is why it is multiplied by 1000 before it
        // becomes a Date.
        String birth = await(5000, () -> profile.has("birth") && !profile.get("birth").isJsonNull() ? profile.get("birth").getAsString() : null);
        assertEquals("1987-12-31", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(Long.parseLong(birth) * 1000)));
        // Period.between counts only whole years, so a day before the 31 December birthday gives
        // one year less than the day itself.
        String age = String.valueOf(java.time.Period.between(java.time.LocalDate.of(1987, 12, 31), java.time.LocalDate.now()).getYears());
        assertEquals(age, profile.get("age").getAsString());
        await(3000, () -> age.equals(this.<TextView>view(info, "tv_age_value").getText().toString()) ? true : null);
    }

    @Test
    public void aboutAndTheLicencesOpenFromMine() throws Exception {
        TokenStore.setAccessToken(signUp("gil@example.com", "abc123"));
        AppCompatActivity home = mine();
        click(home, "itemview_about");
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, nextStarted(1000)).setup().get();
        // The version text only has to be longer than two characters.
        assertTrue(this.<TextView>view(about, "tv_app_ver").getText().length() > 2);
        ShadowLooper.idleMainLooper();
        // Idling runs layout; a height of 0 would mean the row's text left it no room.
        assertTrue(view(about, "rl_openSource_license").getHeight() > 0); // the row shows its words
        click(about, "rl_openSource_license");
        Activity licences = Robolectric.buildActivity(OpenSourceLicenseActivity.class, nextStarted(1000)).setup().get();
        // The licence text arrives after the screen opens, so the wait lasts until it contains the
        // words.
        await(3000, () -> this.<TextView>view(licences, "mine_tv_license_content").getText().toString()
                .contains("Apache License") ? true : null);
    }

    /** The feedback page asks the app to send its logs, then submits its answers with their URLs. */
    @Test
    public void aFeedbackWithTheAppLogsReachesTheCloud() throws Exception {
        TokenStore.setAccessToken(signUp("hal@example.com", "abc123"));
        // The two log files are named with today's date; the zip read at the end must contain the
        // first file's text.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        Files.write(new File(FileUtils2.getAppDirectoryPath("appLogs"), today + "_10000.txt").toPath(),
                "watch lost at 9".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(FileUtils2.getAppDirectoryPath("appDeviceLogs"), today + "_watch.txt").toPath(),
                "link dropped".getBytes(StandardCharsets.UTF_8));
        AppCompatActivity home = mine();
        click(home, "itemview_feedback");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, nextStarted(1000)).setup().get();
        WebView web = view(page, "webView");
        // Everything after the first '?' is the query. Splitting it on '&' or '?' and counting the
        // distinct names must equal the number of '&' parts; for example a=1&b=2&a=3 has 3 parts
        // but 2 names and fails, as does a second '?'.
        String query = shadowOf(web).getLastLoadedUrl().split("\\?", 2)[1]; // each parameter once
        assertEquals(query.split("&").length, java.util.Arrays.stream(query.split("[&?]")).map(p -> p.split("=")[0]).distinct().count());
        // The page reaches the app through the object registered on the WebView under the name
        // android.
        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) shadowOf(web).getJavascriptInterface("android");

        // Asks for both app and firmware logs. The answer comes back as JavaScript the app
        // evaluates, which starts with uploadLogCallback.
        bridge.uploadLog("{\"log\":true,\"firmwareLog\":true}");
        String callback = await(5000, () -> {
            String js = shadowOf(web).getLastEvaluatedJavascript();
            return js != null && js.startsWith("uploadLogCallback") ? js : null;
        });
        // The callback's argument is JSON between its first and last single quote.
        JsonObject urls = JsonParser.parseString(callback.substring(callback.indexOf('\'') + 1, callback.lastIndexOf('\''))).getAsJsonObject();
        String logUrl = urls.getAsJsonArray("logUrl").get(0).getAsString();
        assertTrue(logUrl.contains("/APP_LOG_FOLDER/")); // each kind of log in its own folder
        assertTrue(urls.getAsJsonArray("firmwareLogUrl").get(0).getAsString().contains("/DEVICE_LOG_FOLDER/"));
        // Submits the feedback through the bridge, as the page would, with the log URL from the
        // upload.
        bridge.httpRequest("{\"method\":\"POST\",\"path\":\"app/feedback/submitQA\",\"successCallback\":\"done\","
                + "\"failCallback\":\"failed\",\"data\":{\"qaKey\":\"BLUETOOTH\",\"logUrl\":[\"" + logUrl + "\"]}}");

        // The wait ends once the cloud has recorded any feedback; the first one recorded is
        // checked.
        JsonObject feedback = await(5000, () -> cloud.mine.feedbacks().isEmpty() ? null : cloud.mine.feedbacks().get(0));
        assertEquals(cloud.accounts.find("MAIL:hal@example.com").userId, feedback.get("userId").getAsString());
        assertEquals(logUrl, feedback.getAsJsonArray("logUrl").get(0).getAsString());
        boolean hasLog = false;
        // The uploaded log is a zip; hasLog is ORed so one matching entry is enough.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(cloud.file(logUrl)))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                hasLog |= new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("watch lost at 9");
            }
        }
        assertTrue(hasLog);
    }

    /** A nickname, a height and a step goal set on Mine's screens reach the cloud (and the watch) and are shown again after a restart. */
    @Test
    @Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
    public void heightAndStepGoalStayAfterARestart() throws Exception {
        // Rx computation work runs on RX_CLOCK, so delayed Rx tasks fire only when the test
        // advances it; RxJavaHooks.reset in finally undoes this.
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
        try {
            HyApplication hy = (HyApplication) app;
            StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(hy);
            JsonObject profile = logIn("ivy@example.com", "abc123", "Ivy"); // the user's id is the cloud's, as log-in sets it
            // The bound device row is written after log-in and before the watch service starts.
            AppDatabase.Companion.getInstance().getBoundedDeviceDao().insert(new BoundedDeviceTable("C0:11:22:33:44:55", "Watch S1", 2, 1));
            UserInfo user = UserInfoManager.getInstance().getUserInfo();
            user.setSex(1);
            user.setStepTarget("8000");
            WatchComServiceTest.startWatchService(hy);
            WatchComServiceTest.idle(30);
            // The service gets 30 rounds of idling to link; every step after this expects a
            // connected watch.
            assertTrue(hy.getWatchBleComService().isWatchConnected());
            // The unit screen's rows show (their words give them room) and switch the distance unit.
            Activity units = Robolectric.buildActivity(PreferenceSettingActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertTrue(view(units, "rl_unit_km").getHeight() > 0);
            click(units, "rl_unit_km");
            // Tapping the km row stores unit_km under key_unit_distance in MMKV.
            assertEquals("unit_km", MmkvStore.INSTANCE.getString("key_unit_distance"));
            units.finish();

            AppCompatActivity home = mine();
            click(home, "ll_photo");
            Activity info = Robolectric.buildActivity(PersonalInfoActivity.class, nextStarted(1000)).setup().get();
            click(info, "rl_height");
            pick("182");
            until(() -> profile.has("stature") && "182".equals(profile.get("stature").getAsString()));
            click(home, "itemview_target");
            Activity target = Robolectric.buildActivity(MyTargetActivity.class, nextStarted(1000)).setup().get();
            click(target, "rl_step");
            pick("12000");
            until(() -> profile.has("stepTarget") && "12000".equals(profile.get("stepTarget").getAsString()));
            // sent counts every command of that kind the watch has received so far, so these are
            // running totals; the rename below raises CMD_SYNC_USER_INFO from 1 to 2.
            assertEquals(1, sent(watch, PbApi.hl_cmds.cmd_t.CMD_SYNC_USER_INFO));
            assertEquals(2, sent(watch, PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_TARGET));
            click(info, "rl_nickname");
            Dialog edit = ShadowDialog.getLatestDialog();
            this.<TextView>view(edit, "et_value").setText("Ivy Two");
            view(edit, "tv_common_confirm").performClick();
            // A copy the lambda can capture, since info is reassigned after the restart.
            Activity named = info;
            until(() -> "Ivy Two".equals(this.<TextView>view(named, "tv_nickname_value").getText().toString()));
            assertEquals("Ivy Two", profile.get("nickName").getAsString());
            assertEquals(2, sent(watch, PbApi.hl_cmds.cmd_t.CMD_SYNC_USER_INFO));
            info.finish();
            target.finish();

            // A restart: the process's memory is gone (the cached user, the open database).
            Field cached = UserInfoManager.class.getDeclaredField("userInfo");
            cached.setAccessible(true);
            // Clears UserInfoManager's cached user by reflection and closes the database, so
            // everything read afterwards must come from storage.
            cached.set(UserInfoManager.getInstance(), null);
            AppDatabase.Companion.closeDatabase();
            home = mine();
            assertEquals("Ivy Two", this.<TextView>view(home, "tv_nickname").getText().toString());
            click(home, "ll_photo");
            info = Robolectric.buildActivity(PersonalInfoActivity.class, nextStarted(1000)).setup().get();
            // Non-digits are stripped, so the height unit in the text doesn't matter.
            assertEquals("182", this.<TextView>view(info, "tv_height_value").getText().toString().replaceAll("\\D", ""));
            click(home, "itemview_target");
            target = Robolectric.buildActivity(MyTargetActivity.class, nextStarted(1000)).setup().get();
            assertEquals("12000" + app.getString(R.string.mine_unit_step), this.<TextView>view(target, "tv_step_value").getText().toString());
        } finally {
            RxJavaHooks.reset();
            // Resets the stored user id so the next test does not start with this user.
            WatchPrefs.putString("login_user_id_str", "0");
        }
    }

    /** Signs MAIL up on the cloud with NICKNAME and logs in on the app's log-in screen; gives the cloud's profile. */
    private JsonObject logIn(String mail, String password, String nickName) throws Exception {
        signUp(mail, password);
        JsonObject profile = cloud.accounts.find("MAIL:" + mail).profile;
        // The nickname is set on the cloud record before log-in, so it is the log-in that brings
        // it into the app.
        profile.addProperty("nickName", nickName);
        MmkvStore.INSTANCE.put("account", mail);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "edtPhone", mail);
        type(login, "edtPsd", password);
        click(login, "tvLogin");
        await(5000, () -> login.isFinishing() ? true : null);
        // The cloud's record, which the tests later await changes on.
        return profile;
    }

    /** Turns the latest picker's middle wheel to ITEM and confirms it. */
    /** Logs in on the log-in screen; the cloud refuses it and the screen stays. */
    private Activity logInIsRefused(String mail, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "edtPhone", mail);
        type(login, "edtPsd", password);
        ShadowToast.reset();
        click(login, "tvLogin");
        // The wait lasts until a toast exists; its text must be the wrong-password message.
        assertEquals(LoginHttpError.USER_PASSWORD_ERROR.getErrorMsg(), await(5000, ShadowToast::getTextOfLatestToast));
        assertFalse(login.isFinishing());
        return login;
    }

    /**
     * Takes the latest dialog, turns the second WheelView found depth-first and confirms, then
     * idles so the confirm's work runs.
     */
    private void pick(String item) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        select(wheels.get(1), item);
        view(picker, "iv_confirm").performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares each item by String.valueOf; the last match wins, and an item that is missing
     * leaves the wheel where it was with no error.
     */
    private static void select(WheelView wheel, String item) {
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            if (item.equals(String.valueOf(wheel.getAdapter().getItem(i)))) wheel.setCurrentItem(i);
        }
    }

    /**
     * Pre-order depth-first walk, so wheels are listed in layout order.
     */
    private static void collect(android.view.View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Counts every received command whose cmd equals the given one.
     */
    private static long sent(StandInWatch watch, PbApi.hl_cmds.cmd_t cmd) {
        return watch.received().stream().filter(c -> c.getCmd() == cmd).count();
    }

    /** Runs the app's clocks (looper and RxJava) in step with the wall clock until DONE holds, up to 30 s. */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 300 rounds of 100 ms cap the wait at 30 s. Each round moves the looper and RX_CLOCK
        // forward and also sleeps in real time, for work on other threads.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            WatchComServiceTest.RX_CLOCK.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // Fails with no message when the condition never held.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Hosts MineFragment the same way as the first test and idles, so the page is filled before
     * the caller clicks on it.
     */
    private AppCompatActivity mine() {
        ActivityController<AppCompatActivity> home = Robolectric.buildActivity(AppCompatActivity.class).setup();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        return home.get();
    }

    private <T extends android.view.View> T view(Dialog d, String id) {
        // Resolves the id name in the app's package; an unknown name finds no view and returns
        // null.
        return d.findViewById(d.getContext().getResources().getIdentifier(id, "id", app.getPackageName()));
    }
}
