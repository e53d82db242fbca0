package com.brivenor.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivenor.module_mine.ui.activity.PersonalInfoActivity;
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

/** J22: the Mine page shows the profile that log in brought from the cloud; a new name goes back to it; log out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends ScreenTest {

    @Test
    public void minePageShowsTheCloudProfileAndANewNameGoesBack() throws Exception {
        signUp("dee@example.com", "abc123");
        JsonObject profile = cloud.accounts.find("MAIL:dee@example.com").profile;
        profile.addProperty("nickName", "Dee");
        MmkvStore.INSTANCE.put("account", "dee@example.com");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "edtPhone", "dee@example.com");
        type(login, "edtPsd", "abc123");
        click(login, "tvLogin");
        await(5000, () -> login.isFinishing() ? true : null);

        ActivityController<AppCompatActivity> home = Robolectric.buildActivity(AppCompatActivity.class).setup();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals("Dee", this.<TextView>view(home.get(), "tv_nickname").getText().toString());

        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        click(info, "rl_nickname");
        Dialog edit = ShadowDialog.getLatestDialog();
        this.<TextView>view(edit, "et_value").setText("Dee Two");
        view(edit, "tv_common_confirm").performClick();
        await(5000, () -> "Dee Two".equals(profile.get("nickName").getAsString()) ? true : null);
        await(3000, () -> "Dee Two".equals(UserInfoManager.getInstance().getUserInfo().getNickName()) ? true : null);

        home.pause().resume();
        assertEquals("Dee Two", this.<TextView>view(home.get(), "tv_nickname").getText().toString());
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogIn() throws Exception {
        TokenStore.setAccessToken(signUp("eve@example.com", "abc123"));
        assertTrue(UserInfoManager.getInstance().isLoggedIn());

        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, "btn_logout");
        view(ShadowDialog.getLatestDialog(), "tv_common_confirm").performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(UserInfoManager.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), started(1000));
    }

    private <T extends android.view.View> T view(Dialog d, String id) {
        return d.findViewById(d.getContext().getResources().getIdentifier(id, "id", app.getPackageName()));
    }
}
