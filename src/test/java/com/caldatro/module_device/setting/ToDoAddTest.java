package com.caldatro.module_device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.module_device.setting.activity.ToDoAddActivity;
import com.caldatro.module_device.setting.activity.ToDoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.resources3.StringResources;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.WatchComServiceTest;

/** A to-do with no title, which the editor's own check refuses, is told in its own words and not saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class ToDoAddTest {

    @Test
    public void anEmptyToDoIsRefusedWithItsMessage() {
        HyApplication app = (HyApplication) RuntimeEnvironment.getApplication();
        WatchComServiceTest.loggedInWithBoundWatch(app);
        ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(app.getResources().getIdentifier("addTodo", "id", app.getPackageName())).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ToDoAddActivity.class.getName(), open.getComponent().getClassName());
        ToDoAddActivity editor = Robolectric.buildActivity(ToDoAddActivity.class, open).setup().get();

        editor.findViewById(app.getResources().getIdentifier("saveToDo", "id", app.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the app's toast carries its text in its own view
        ViewGroup toast = (ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals(editor.getString(StringResources.device_todo_notitle),
                ((TextView) toast.getChildAt(toast.getChildCount() - 1)).getText().toString());
        assertFalse(editor.isFinishing());
    }
}
