/*
 * Walks the first-run profile screens after a sign-up and checks what reaches the account in the
 * cloud stub. Each test sets the login token from the sign-up and reads the account's profile
 * object once, and later asserts read updates from that same object. Each screen is built from the
 * intent the previous screen started, and the tests set rulers by calling their listeners directly
 * or leave them at the shown value. The camera test grants the permissions, writes a picture to
 * the camera request's output and relays results between the camera, crop and photo screens until
 * an avatar path appears.
 */
package com.caldatro.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.caldatro.module_login.view.activity.PersonalInfoGenderActivity;
import com.caldatro.module_login.view.activity.PersonalInfoHeightActivity;
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity;
import com.caldatro.module_login.view.activity.PersonalInfoSettingActivity;
import com.caldatro.module_login.view.activity.PersonalInfoWeightActivity;
import com.google.gson.JsonObject;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;

import app.prefs.watch.WatchPrefs;

/**
 * After sign-up the first-run profile (name, gender and birth, height, weight) is saved to the cloud,
 * and a photo taken with the camera through the picture library's screens is cropped, uploaded and kept as its avatar.
 */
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
        // The nickname is saved when Continue is tapped, before the setting screen opens.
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
        // Choosing the boy option stores sex 1, and the stored age must be at least 18.
        assertEquals(1, profile.get("sex").getAsInt());
        assertTrue(profile.get("age").getAsInt() >= 18);

        Activity height = Robolectric.buildActivity(PersonalInfoHeightActivity.class, toHeight).setup().get();
        // Calls the ruler's listener as a finished scroll would, setting 180 cm without moving the
        // ruler.
        this.<RulerValuePicker>view(height, "heightVerticalRulerValuePicker").getValuePickerListener().onValueChange(180);
        click(height, "tvContinue");
        Intent toWeight = nextStarted(3000);
        assertEquals(180, profile.get("stature").getAsInt());

        Activity weight = Robolectric.buildActivity(PersonalInfoWeightActivity.class, toWeight).setup().get();
        // The weight ruler counts tenths of a kilogram, so 655 is 65.5 kg.
        this.<RulerValuePicker>view(weight, "rulerValuePicker").getValuePickerListener().onValueChange(655);
        click(weight, "tvContinue");
        // The weight screen is the last step: it opens the home screen and finishes itself.
        assertEquals("com.caldatro.hayloufun.HomeActivity", started(3000));
        assertTrue(weight.isFinishing());
        assertEquals(65.5f, profile.get("currentWeight").getAsFloat(), 0.01f);
    }

    @Test
    public void untouchedHeightRulerSendsTheShownHeight() throws Exception {
        WatchPrefs.setLoginToken(signUp("eve@example.com", "abc123"));
        JsonObject profile = cloud.accounts.find("MAIL:eve@example.com").profile;

        Activity height = Robolectric.buildActivity(PersonalInfoHeightActivity.class).setup().get();
        click(height, "tvContinue"); // the ruler left at the 170 cm it shows
        assertEquals(PersonalInfoWeightActivity.class.getName(), nextStarted(3000).getComponent().getClassName());
        // A missing stature reads as 0, so the assert fails with a value instead of a null error.
        assertEquals(170, profile.has("stature") ? profile.get("stature").getAsInt() : 0);
    }

    @Test
    public void untouchedWeightRulerSendsTheShownWeight() throws Exception {
        WatchPrefs.setLoginToken(signUp("fay@example.com", "abc123"));
        JsonObject profile = cloud.accounts.find("MAIL:fay@example.com").profile;

        Activity weight = Robolectric.buildActivity(PersonalInfoWeightActivity.class).setup().get();
        int shown = this.<RulerValuePicker>view(weight, "rulerValuePicker").getCurrentValue();
        click(weight, "tvContinue"); // the ruler left at the weight it shows
        assertEquals("com.caldatro.hayloufun.HomeActivity", started(3000));
        // The ruler's raw value is in tenths, so 600 shows as 60.0 kg, and that same value must be
        // the one saved.
        assertEquals(60.0f, shown / 10f, 0.01f);
        assertEquals(60.0f, profile.has("currentWeight") ? profile.get("currentWeight").getAsFloat() : 0f, 0.01f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen decodes and draws the picture
    public void cameraPhotoBecomesTheAvatar() throws Exception {
        WatchPrefs.setLoginToken(signUp("dee@example.com", "abc123"));
        JsonObject profile = cloud.accounts.find("MAIL:dee@example.com").profile;
        start.Host.start(app); // the phone, with its camera app and media store
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // allowed on the prompts before

        FragmentActivity photo = Robolectric.buildActivity(PersonalInfoPhotoActivity.class).setup().get();
        click(photo, "ivPhoto");
        // The photo tap shows a dialog fragment, which is the manager's only fragment at that
        // point.
        DialogFragment dialog = (DialogFragment) photo.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(id("tvCamera")).performClick();
        // The library's camera screen is built from the intent the dialog's camera option started.
        Activity camera = Robolectric.buildActivity(PictureSelectorCameraEmptyActivity.class, nextStarted(1000)).setup().get();

        // the camera app takes the picture into the library's output, a second later (the library
        // takes no crop within 800 ms of the tap)
        Thread.sleep(1000);
        // The capture request has no component because it goes to another app, so it is matched
        // with a null target.
        ShadowActivity.IntentForResult shot = startedFor(camera, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Bitmap picture = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // The 120×120 blue PNG is written to the output URI the library passed, as a camera app
        // would, before the result is reported.
        try (OutputStream out = app.getContentResolver().openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reports the capture as successful to the screen that asked for it.
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);

        // the crop screen, confirmed
        ShadowActivity.IntentForResult toCrop = await(3000, () -> startedFor(camera, UCropActivity.class));
        Activity crop = Robolectric.buildActivity(UCropActivity.class, toCrop.intent).setup().get();
        await(3000, () -> view(crop, "menu_crop"));
        view(crop, "menu_crop").performClick();
        // Returns the crop screen once it is finishing, at which point its result code and data
        // are set.
        await(3000, () -> crop.isFinishing() ? crop : null);
        // Hands the crop's own result back to the screen that asked for it.
        shadowOf(camera).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // The upload runs after the crop, so the test polls for up to 5 s until the profile has an
        // avatar.
        String avatar = await(5000, () -> profile.has("avatar") ? profile.get("avatar").getAsString() : null);
        assertTrue(avatar, avatar.contains("/files/AVATAR_FOLDER/"));
    }

    /** The next request that SCREEN started for a result of the screen of class TO (null: of another app), or null. */
    private static ShadowActivity.IntentForResult startedFor(Activity screen, Class<? extends Activity> to) {
        // Each pending request is taken off the queue as it is checked, so requests passed over
        // here are gone for later calls.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            String target = next.intent.getComponent() == null ? null : next.intent.getComponent().getClassName();
            // Plain starts, recorded with a negative request code, are skipped. A null TO matches
            // only requests without a component.
            if (next.requestCode >= 0 && java.util.Objects.equals(target, to == null ? null : to.getName())) return next;
        }
        return null;
    }

    private int id(String name) {
        // Looks up a view id in the app's package by name, and Android returns 0 when the name is
        // unknown.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
