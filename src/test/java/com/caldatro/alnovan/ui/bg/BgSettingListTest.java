/*
 * Two Robolectric tests cover the background-run guide. The first serves a two-item list from a
 * local cloud under a key built from the phone's brand, points the country domain at that cloud
 * and asks the view model for rows. It then pumps the main looper until the callback fires and
 * maps the rows through BgPermissionFactory into the entities the list shows. The second builds
 * the guide's first screen, checks its button text, and checks that tapping it starts
 * BgSettingListActivity.
 */
package com.caldatro.alnovan.ui.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.widget.TextView;

import com.caldatro.alnovan.ui.bg.entity.BgPermissionEntity;
import com.caldatro.alnovan.ui.bg.entity.BgRunPermissionListData;
import com.caldatro.alnovan.ui.bg.setting.BgPermissionFactory;
import com.caldatro.alnovan.ui.bg.vm.BgRunPermissionSettingVM;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.common.MmkvStore;
import app.device.util.DeviceInfo;
import cloud.CloudServer;

/** The background-run guide lists the settings that the cloud gives for this phone's brand. */
@RunWith(RobolectricTestRunner.class)
public class BgSettingListTest {
    private final CloudServer cloud = CloudServer.start();

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void theGuideListsTheBrandsSettingsFromTheCloud() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // The stored country domain is set to the local cloud's URL, so the request reaches this
        // test's content.
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
        // Cleared before the request so the rows come from this test's cloud content.
        MmkvStore.INSTANCE.remove("permission_list_key");
        JsonArray items = new JsonArray();
        items.add(item("AUTO_TITLE", "Allow auto start"));
        items.add(item("BATTERY_TITLE", "No battery limits"));
        // Brand "abc" gives the key "APP_BG_PAGE_ABC"; Locale.ROOT keeps the upper-casing
        // independent of the device locale.
        cloud.mine.putContent("APP_BG_PAGE_" + Build.BRAND.toUpperCase(Locale.ROOT), items);

        // BgSettingListActivity asks for its rows through this view model.
        BgRunPermissionSettingVM vm = new BgRunPermissionSettingVM(RuntimeEnvironment.getApplication());
        List<BgRunPermissionListData> rows = new ArrayList<>();
        // A one-element array, because the lambda can only capture effectively final locals but
        // still has to set the flag.
        boolean[] answered = {false};
        vm.requestRunBgSetting(list -> {
            rows.addAll(list);
            answered[0] = true;
            // The callback is a Kotlin function type, so the lambda must return Unit.
            return Unit.INSTANCE;
        });
        // Waits for up to 100 rounds of 50 ms of looper time plus 50 ms of wall time.
        for (int t = 0; t < 100 && !answered[0]; t++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(2, rows.size());
        // The factory, built for the normalised brand, turns the rows into entities in cloud
        // order, and each entity's flag is its itemKey.
        List<BgPermissionEntity> shown = new BgPermissionFactory(DeviceInfo.INSTANCE.getNormalizedBrand()).buildManufacturer(rows).getPermissionList();
        assertEquals("Allow auto start", shown.get(0).getPermissionName());
        assertEquals("BATTERY_TITLE", shown.get(1).getFlag());
        // The battery row starts as not granted.
        assertFalse(shown.get(1).getPermissionStatus());
    }

    /** From Mine, the guide's first screen reads the list it opens, and opens it. */
    @Test
    public void theGuidesFirstScreenReadsTheListItOpens() {
        BgSettingActivity guide = Robolectric.buildActivity(BgSettingActivity.class).setup().get();
        TextView go = guide.findViewById(com.caldatro.alnovan.R.id.device_tv_go_setting);
        assertEquals(guide.getString(com.caldatro.alnovan.R.string.bg_set_permission), go.getText().toString());
        go.performClick();
        // The tap only records the start, so the test reads the next started intent and compares
        // its class name.
        assertEquals(BgSettingListActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds one cloud item with its key, its shown text and the type TEXT.
     */
    private static JsonObject item(String key, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("itemKey", key);
        o.addProperty("itemContent", content);
        o.addProperty("itemType", "TEXT");
        return o;
    }
}
