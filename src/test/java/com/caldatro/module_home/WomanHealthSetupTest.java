package com.caldatro.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import com.caldatro.module_home.manager.DataManger;
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity;
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J8: the women's health welcome leads to the period setting, whose cycle picker stores the chosen cycle. */
@RunWith(RobolectricTestRunner.class)
public class WomanHealthSetupTest {

    @Test
    public void welcomeOpensPeriodSettingWhoseCyclePickerStoresTheCycle() {
        Application app = RuntimeEnvironment.getApplication();
        Activity welcome = Robolectric.buildActivity(WomanHealthWelcomeActivity.class).setup().get();
        welcome.findViewById(id(app, "tvUse")).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WomanHealthPeriodSettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        Activity setting = Robolectric.buildActivity(WomanHealthPeriodSettingActivity.class, next).setup().get();
        setting.findViewById(id(app, "vMenstrualPeriodBg")).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        // The middle wheel holds the cycle lengths 22..60; the user turns it to 32.
        wheels.get(1).setCurrentItem(10);
        picker.findViewById(id(app, "iv_confirm")).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(32, DataManger.Companion.getInstance().getDefaultPhyCycle());
        String shown = ((TextView) setting.findViewById(id(app, "tvMenstrualPeriod"))).getText().toString();
        assertTrue(shown, shown.startsWith("32"));
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static int id(Application app, String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
