package com.caldatro.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.caldatro.module_login.view.activity.PersonalInfoGenderActivity;
import com.caldatro.module_login.view.activity.PersonalInfoHeightActivity;
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity;
import com.caldatro.module_login.view.activity.PersonalInfoSettingActivity;
import com.caldatro.module_login.view.activity.PersonalInfoWeightActivity;
import com.google.gson.JsonObject;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.watch.WatchPrefs;

/** J3: after sign-up the first-run profile (name, gender and birth, height, weight) is saved to the cloud. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunProfileTest extends ScreenTest {

    @Test
    public void profileStepsReachTheCloud() throws Exception {
        WatchPrefs.setLoginToken(signUp("cid@example.com", "abc123"));
        JsonObject profile = cloud.accounts.find("MAIL:cid@example.com").profile;

        Activity photo = Robolectric.buildActivity(PersonalInfoPhotoActivity.class).setup().get();
        type(photo, "edtNick", "Cid");
        click(photo, "tvContinue");
        Intent toSetting = nextStarted(3000);
        assertEquals("Cid", profile.get("nickName").getAsString());

        Activity setting = Robolectric.buildActivity(PersonalInfoSettingActivity.class, toSetting).setup().get();
        click(setting, "tvSetting");
        Intent toGender = nextStarted(1000);
        assertEquals(PersonalInfoGenderActivity.class.getName(), toGender.getComponent().getClassName());
        Activity gender = Robolectric.buildActivity(PersonalInfoGenderActivity.class, toGender).setup().get();
        click(gender, "rdbBoy");
        click(gender, "tvContinue");
        Intent toHeight = nextStarted(3000);
        assertEquals(PersonalInfoHeightActivity.class.getName(), toHeight.getComponent().getClassName());
        assertEquals(1, profile.get("sex").getAsInt());
        assertTrue(profile.get("age").getAsInt() >= 18);

        Activity height = Robolectric.buildActivity(PersonalInfoHeightActivity.class, toHeight).setup().get();
        this.<RulerValuePicker>view(height, "heightVerticalRulerValuePicker").getValuePickerListener().onValueChange(180);
        click(height, "tvContinue");
        Intent toWeight = nextStarted(3000);
        assertEquals(180, profile.get("stature").getAsInt());

        Activity weight = Robolectric.buildActivity(PersonalInfoWeightActivity.class, toWeight).setup().get();
        this.<RulerValuePicker>view(weight, "rulerValuePicker").getValuePickerListener().onValueChange(655);
        click(weight, "tvContinue");
        assertEquals("com.caldatro.hayloufun.HomeActivity", started(3000));
        assertTrue(weight.isFinishing());
        assertEquals(65.5f, profile.get("currentWeight").getAsFloat(), 0.01f);
    }
}
