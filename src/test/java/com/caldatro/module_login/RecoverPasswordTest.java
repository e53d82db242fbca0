/*
 * Drives the forgotten-password flow through the real screens under Robolectric. An account is
 * first made over HTTP by signUp. The login screen then opens the forgot screen with the typed
 * mail, which rejects a malformed address and passes a valid one on to the reset screen. There two
 * codes are asked, a new password is set, and a fresh login with it must yield a token. Each
 * screen is built by hand from the intent the screen before it started, since Robolectric records
 * started activities rather than launching them.
 */
package com.caldatro.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.caldatro.module_login.view.activity.ForgotPsdActivity;
import com.caldatro.module_login.view.activity.LoginActivity;
import com.caldatro.module_login.view.activity.ResetPsdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.common.TokenStore;

/** A forgotten password is reset with a code sent by mail, and the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest extends ScreenTest {
    private static final String MAIL = "bob@example.com";

    @Test
    public void resetWithAMailCodeThenLogInWithTheNewPassword() throws Exception {
        signUp(MAIL, "old123");
        // The stored hash is kept so the test can later prove that the reset changed the account's
        // password.
        String oldHash = cloud.accounts.find("MAIL:" + MAIL).password;

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "edtPhone", MAIL);
        click(login, "tvForgetPassword");
        // nextStarted idles the looper until login starts an activity; the forgot screen is built
        // from that intent so it gets the extras login put in it.
        Intent toForgot = nextStarted(1000);
        Activity forgot = Robolectric.buildActivity(ForgotPsdActivity.class, toForgot).setup().get();
        // its error tip shows on a mistake only
        assertFalse(view(forgot, "tvEmailErrorTips").isShown());
        // An address without an at sign must show the error tip on the next click.
        type(forgot, "edtEmail", "bob.example.com");
        click(forgot, "tvNext");
        assertTrue(view(forgot, "tvEmailErrorTips").isShown());
        type(forgot, "edtEmail", MAIL);
        click(forgot, "tvNext");
        // Up to 3000 ms are allowed, since the screen's request runs on worker threads while await
        // idles the looper.
        Intent toReset = nextStarted(3000);
        assertEquals(ResetPsdActivity.class.getName(), toReset.getComponent().getClassName());

        Activity reset = Robolectric.buildActivity(ResetPsdActivity.class, toReset).setup().get();
        click(reset, "tvSendCode");
        // The check returns null while the button is enabled, so await returns only once the
        // countdown has disabled it, or throws after 3000 ms.
        await(3000, () -> view(reset, "tvSendCode").isEnabled() ? null : true);
        // once the countdown is over, a second code asked counts down again
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(view(reset, "tvSendCode").isEnabled());
        click(reset, "tvSendCode");
        await(3000, () -> view(reset, "tvSendCode").isEnabled() ? null : true);
        // The code is read under the same account key that signUp used; await retries until it
        // gives a non-null value.
        String code = await(3000, () -> cloud.accounts.code("MAIL:" + MAIL));
        type(reset, "edtPsd", "new456");
        type(reset, "edtRePsd", "new456");
        type(reset, "edtSmsCode", code);
        // The button must be enabled once the password, its repeat and the code are filled.
        assertTrue(view(reset, "tvComplete").isEnabled());
        click(reset, "tvComplete");
        await(3000, () -> reset.isFinishing() ? true : null);
        // The reset screen must finish with the result code that the forgot screen defines as
        // success.
        assertEquals(ForgotPsdActivity.Companion.getINTENT_RESULT_OK(), shadowOf(reset).getResultCode());
        // Hashes are compared because the cloud holds the hashed password that signUp sent.
        assertFalse(oldHash.equals(cloud.accounts.find("MAIL:" + MAIL).password));

        // The token is emptied, so the wait below can only end on a token from this login.
        TokenStore.setAccessToken("");
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, "edtPhone", MAIL);
        type(again, "edtPsd", "new456");
        click(again, "tvLogin");
        await(5000, () -> TokenStore.getAccessToken().isEmpty() ? null : true);
    }
}
