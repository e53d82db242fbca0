/*
 * Walks a new user from the login screen through registration. The user enters a mail, a password
 * and the terms box, picks a country from the picker, and then tries a resend, a wrong code and
 * the right code on the mail code screen. Once the account exists on the cloud and a token is
 * stored, a login with a wrong password and then the right one must reach the home activity with a
 * new token. Activities are built one at a time from the intents they start, and the picker's
 * result is handed back with receiveResult.
 */
package com.caldatro.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.caldatro.alnovan.view.dialog.PermissionRequestDialog;

import com.caldatro.module_login.repository.LoginHttpError;
import com.caldatro.module_login.view.activity.LoginActivity;
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity;
import com.caldatro.module_login.view.activity.RegisterActivity;
import com.caldatro.module_login.view.activity.VerificationCodeActivity;
import com.caldatro.module_login.wight.countrySelect.PickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.common.TokenStore;
import app.resources4.StringIds;
import app.resources4.ui.country.CountryViewHolder;

/** Sign up by e-mail with a code from the cloud, then log in with the new account. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends ScreenTest {
    private static final String MAIL = "ann@example.com";

    @Test
    public void signUpWithAMailCodeThenLogIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, "tvRegister");
        Intent toRegister = nextStarted(1000);
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        Activity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        type(register, "edtPhone", MAIL);
        type(register, "edtPsd", "abc123");
        // With mail, password and the box set, the register button still stays disabled, so a
        // country is required.
        click(register, "cbStatus");
        assertFalse("no country picked yet", view(register, "tvRegister").isEnabled());

        click(register, "tvSelectRegion");
        Intent toPick = nextStarted(1000);
        Activity picker = Robolectric.buildActivity(PickActivity.class, toPick).setup().get();
        // A fresh install: the picker first tells why it asks for location; cancelling goes on without it.
        ShadowLooper.idleMainLooper();
        // The dialog is looked up among the picker's fragments; findFirst().get() fails the test
        // if it never showed.
        PermissionRequestDialog ask = (PermissionRequestDialog) ((FragmentActivity) picker).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PermissionRequestDialog).findFirst().get();
        ask.mBinding.cancelText.performClick();
        RecyclerView list = view(picker, "rv_pick");
        // Idling lets the RecyclerView lay out its rows; getChildCount only counts the rows laid
        // out.
        ShadowLooper.idleMainLooper();
        // The first row whose holder is a CountryViewHolder is clicked, and rows of other holder
        // types are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row) instanceof CountryViewHolder) {
                row.performClick();
                break;
            }
        }
        click(picker, "tvNext");
        assertTrue(picker.isFinishing());
        // Separately built activities get no results from each other, so the picker's result
        // intent is delivered to register by hand, with the intent that started the picker.
        shadowOf(register).receiveResult(toPick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertTrue(view(register, "tvRegister").isEnabled());

        click(register, "tvRegister");
        Intent toCode = nextStarted(3000);
        assertEquals(VerificationCodeActivity.class.getName(), toCode.getComponent().getClassName());
        Activity code = Robolectric.buildActivity(VerificationCodeActivity.class, toCode).setup().get();
        // The code screen sends a code on its own start, so the test waits for its countdown to
        // disable the resend button.
        await(3000, () -> view(code, "tvRegain").isEnabled() ? null : true);
        // once the countdown is over, a code asked again counts down again
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(view(code, "tvRegain").isEnabled());
        click(code, "tvRegain");
        await(3000, () -> view(code, "tvRegain").isEnabled() ? null : true);
        String sent = await(3000, () -> cloud.accounts.code("MAIL:" + MAIL));
        // A wrong code is told in the app's own words and the screen stays for another try.
        ShadowToast.reset();
        // The first digit is dropped and a digit unlike it is appended, so the length stays the
        // same but the code never matches; for example, 123456 becomes 234562 and 512345 becomes
        // 123451.
        type(code, "separatedEditText", sent.substring(1) + (sent.charAt(0) == '1' ? '2' : '1'));
        // The app's toast carries its text in its own view.
        android.view.ViewGroup toast = (android.view.ViewGroup) await(5000, ShadowToast::getLatestToast).getView();
        // The toast's first child holds the text, and it must equal the string resource for this
        // server error.
        assertEquals(code.getString(StringIds.log_http_100001021), ((android.widget.TextView) toast.getChildAt(0)).getText().toString());
        assertFalse(code.isFinishing());
        // No click follows: typing the full code submits it, and the next screen starts.
        type(code, "separatedEditText", sent);
        // A new account has no profile yet: the first-run profile follows.
        assertEquals(PersonalInfoPhotoActivity.class.getName(), started(5000));
        assertTrue(cloud.accounts.find("MAIL:" + MAIL) != null);
        String firstToken = TokenStore.getAccessToken();
        assertFalse(firstToken.isEmpty());

        // A wrong password is told and the screen stays; once the profile has a name, logging in goes home.
        cloud.accounts.find("MAIL:" + MAIL).profile.addProperty("nickName", "Ann");
        // The rebuilt login screen must already hold the mail of the last login, so only the
        // password is typed.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MAIL, this.<android.widget.TextView>view(again, "edtPhone").getText().toString());
        type(again, "edtPsd", "abc124");
        ShadowToast.reset();
        click(again, "tvLogin");
        // The toast must carry the message the login error enum gives for a wrong password.
        assertEquals(LoginHttpError.USER_PASSWORD_ERROR.getErrorMsg(), await(5000, ShadowToast::getTextOfLatestToast));
        assertFalse(again.isFinishing());
        type(again, "edtPsd", "abc123");
        click(again, "tvLogin");
        assertEquals("com.caldatro.hayloufun.HomeActivity", started(5000));
        assertTrue(again.isFinishing());
        // This login must issue a token different from the one registration stored.
        assertNotEquals(firstToken, TokenStore.getAccessToken());
    }
}
