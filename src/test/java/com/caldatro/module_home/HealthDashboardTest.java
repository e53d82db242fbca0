package com.caldatro.module_home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.StepDataTable;
import com.caldatro.module_home.view.activity.StepDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.log.DateUtils;

/** J7: the step details screen shows the day's steps that the watch sync left in the database. */
@RunWith(RobolectricTestRunner.class)
public class HealthDashboardTest {

    @Test
    public void stepDetailsShowTodaysStepsFromTheDatabase() {
        Date today = DateUtils.parseDayDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        int[] halfHours = new int[48];
        halfHours[20] = 6000;
        halfHours[21] = 543;
        AppDatabase.Companion.getInstance().getStepDataDao().insert(
                new StepDataTable(today, "AA:BB:CC:DD:EE:FF", 6543, 60, 4.2f, 210f, -1, halfHours, 5, new float[0], null, 0));

        Activity details = Robolectric.buildActivity(StepDetailsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        List<String> texts = new ArrayList<>();
        collectTexts(details.getWindow().getDecorView(), texts);
        assertTrue("texts shown: " + texts, texts.contains("6543"));
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
