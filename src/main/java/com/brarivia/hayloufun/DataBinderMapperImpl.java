/*
 * Maps this module's sixteen data-binding layouts to their binding classes, and answers the
 * reverse and name lookups a DataBinderMapper must provide. A layout resource ID goes through
 * layoutIds to a local number from 1 to 16. That number picks a switch case in getDataBinder,
 * which checks the root view's tag string before it builds the binding. InnerLayoutIdLookup turns
 * those same tag strings back into resource IDs, and InnerBrLookup turns binding variable ids into
 * names. collectDependencies lists other modules' mappers, two of them loaded by name at runtime
 * so that a module absent from the classpath is left out.
 */
package com.brarivia.hayloufun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.databinding.ActivitySportDetailBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportRecordBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportSettingBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingCustomBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTestMapBindingImpl;
import com.brarivia.hayloufun.databinding.SportActivitySportStartBindingImpl;
import com.brarivia.hayloufun.databinding.SportDialogAddDevicesBindingImpl;
import com.brarivia.hayloufun.databinding.SportDialogSportPicShareBindingImpl;
import com.brarivia.hayloufun.databinding.SportFragmentBindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportRecordNodataBindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartDataModeBindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartMapModeBindingImpl;
import com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBindingImpl;
import com.brarivia.hayloufun.databinding.SportsFragmentBindingImpl;
import com.brarivia.hayloufun.databinding.SportsFragmentTargetSettingBindingImpl;

import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource ID to a local case number. Values 1 to 16 must match the case labels in
     * getDataBinder. Zero is never used as a value, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder reads 0 as "not this module's layout".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Adding a layout needs three matching edits: an entry here with the next free number, a
        // case with that number, and its tag in InnerLayoutIdLookup. A layout left out here makes
        // getDataBinder return null for it.
        layoutIds.put(ResourceIds.activity_sport_detail, 1);
        layoutIds.put(ResourceIds.activity_sport_record, 2);
        layoutIds.put(ResourceIds.activity_sport_setting, 3);
        layoutIds.put(ResourceIds.activity_sport_target_setting, 4);
        layoutIds.put(ResourceIds.activity_sport_target_setting_custom, 5);
        layoutIds.put(ResourceIds.activity_sport_test_map, 6);
        layoutIds.put(ResourceIds.sport_activity_sport_start, 7);
        layoutIds.put(ResourceIds.sport_dialog_add_devices, 8);
        layoutIds.put(ResourceIds.sport_dialog_sport_pic_share, 9);
        layoutIds.put(ResourceIds.sport_fragment, 10);
        layoutIds.put(ResourceIds.sport_include_sport_record_nodata, 11);
        layoutIds.put(ResourceIds.sport_include_sport_start_data_mode, 12);
        layoutIds.put(ResourceIds.sport_include_sport_start_map_mode, 13);
        layoutIds.put(ResourceIds.sports_activity_count_down_time, 14);
        layoutIds.put(ResourceIds.sports_fragment, 15);
        layoutIds.put(ResourceIds.sports_fragment_target_setting, 16);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 8 fits every mapper listed. When either mapper loaded by name is absent,
        // the list simply holds fewer.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // Loaded by reflection rather than constructed directly, so this class links and runs when
        // that module's classes are missing. The six mappers constructed directly must be present,
        // or calling this method fails with a linkage error.
        addBuilt(result, "com.caldatro.alnovan.DataBinderMapperImpl");
        addBuilt(result, "com.caldatro.lib_common.DataBinderMapperImpl");
        result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
        result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
        result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
        return result;
    }

    /** Adds a module's mapper by name, so that a module of scripts/not-built.txt stays out. */
    private static void addBuilt(List<DataBinderMapper> result, String mapper) {
        try {
            // Needs an accessible no-argument constructor. The catch also takes LinkageError, so a
            // class that is found but whose own dependencies fail to link is skipped too. A class
            // that loads but is not a DataBinderMapper throws ClassCastException, which the catch
            // does not cover.
            result.add((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            // the module is not built yet
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returns 0 for any layout ID not put in the static block above, so the whole switch is
        // skipped and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every mapped layout needs a root tag. A view without one throws RuntimeException
            // before any case is tried.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  1: {
                    // Worked case: ResourceIds.activity_sport_detail gives 1 from layoutIds. The
                    // tag "layout/activity_sport_detail_0" yields ActivitySportDetailBindingImpl,
                    // while any other tag, even another layout's, throws IllegalArgumentException.
                    // Because equals is called on the literal, a tag that is not a String fails
                    // the match instead of throwing ClassCastException.
                    if ("layout/activity_sport_detail_0".equals(tag)) {
                        return new ActivitySportDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sport_detail is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_sport_record_0".equals(tag)) {
                        return new ActivitySportRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sport_record is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_sport_setting_0".equals(tag)) {
                        return new ActivitySportSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sport_setting is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_sport_target_setting_0".equals(tag)) {
                        return new ActivitySportTargetSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sport_target_setting is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_sport_target_setting_custom_0".equals(tag)) {
                        return new ActivitySportTargetSettingCustomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sport_target_setting_custom is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_sport_test_map_0".equals(tag)) {
                        return new ActivitySportTestMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sport_test_map is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/sport_activity_sport_start_0".equals(tag)) {
                        return new SportActivitySportStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_activity_sport_start is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/sport_dialog_add_devices_0".equals(tag)) {
                        return new SportDialogAddDevicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_dialog_add_devices is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/sport_dialog_sport_pic_share_0".equals(tag)) {
                        return new SportDialogSportPicShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_dialog_sport_pic_share is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/sport_fragment_0".equals(tag)) {
                        return new SportFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_fragment is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/sport_include_sport_record_nodata_0".equals(tag)) {
                        return new SportIncludeSportRecordNodataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_include_sport_record_nodata is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/sport_include_sport_start_data_mode_0".equals(tag)) {
                        return new SportIncludeSportStartDataModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_include_sport_start_data_mode is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/sport_include_sport_start_map_mode_0".equals(tag)) {
                        return new SportIncludeSportStartMapModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_include_sport_start_map_mode is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/sports_activity_count_down_time_0".equals(tag)) {
                        return new SportsActivityCountDownTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sports_activity_count_down_time is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/sports_fragment_0".equals(tag)) {
                        return new SportsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sports_fragment is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/sports_fragment_target_setting_0".equals(tag)) {
                        return new SportsFragmentTargetSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sports_fragment_target_setting is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, since each of the sixteen cases
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root variant. A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read, and only for a mapped layout, where a missing tag
            // throws. When a tag is present, control still reaches the final null, because no case
            // here builds a binding.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without a map lookup, which is the same result a missing key gives
        // below.
        if (tag == null) {
            return 0;
        }
        // The reverse of getDataBinder's tag checks. "layout/sports_fragment_0" gives
        // ResourceIds.sports_fragment, which layoutIds maps to case 15. An unknown tag, or the
        // same name ending in _1, gives 0. The null test keeps the unboxing from throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for a missing key, so any id outside 0 to 13 returns null. Id
        // 4, for example, gives "item".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Binding variable ids mapped to their names: fourteen entries keyed 0 through 13. The
         * nested class is initialized only on first access, so this array is built on the first
         * convertBrIdToString call.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "WatchPlateVm");
            sKeys.put(2, "binding");
            sKeys.put(3, "isfood");
            sKeys.put(4, "item");
            sKeys.put(5, "mContext");
            sKeys.put(6, "oldItem");
            sKeys.put(7, "position");
            sKeys.put(8, "select");
            sKeys.put(9, "selectIndex");
            sKeys.put(10, "updateState");
            sKeys.put(11, "viewModel");
            sKeys.put(12, "visibilChild");
            sKeys.put(13, "vm");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Tag strings mapped to layout resource IDs. The sixteen keys are the exact strings
         * getDataBinder compares against, so renaming a tag means changing it in both places.
         * Being in a nested class, this map is built on the first getLayoutId call rather than
         * when the mapper class loads.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/activity_sport_detail_0", ResourceIds.activity_sport_detail);
            sKeys.put("layout/activity_sport_record_0", ResourceIds.activity_sport_record);
            sKeys.put("layout/activity_sport_setting_0", ResourceIds.activity_sport_setting);
            sKeys.put("layout/activity_sport_target_setting_0", ResourceIds.activity_sport_target_setting);
            sKeys.put("layout/activity_sport_target_setting_custom_0", ResourceIds.activity_sport_target_setting_custom);
            sKeys.put("layout/activity_sport_test_map_0", ResourceIds.activity_sport_test_map);
            sKeys.put("layout/sport_activity_sport_start_0", ResourceIds.sport_activity_sport_start);
            sKeys.put("layout/sport_dialog_add_devices_0", ResourceIds.sport_dialog_add_devices);
            sKeys.put("layout/sport_dialog_sport_pic_share_0", ResourceIds.sport_dialog_sport_pic_share);
            sKeys.put("layout/sport_fragment_0", ResourceIds.sport_fragment);
            sKeys.put("layout/sport_include_sport_record_nodata_0", ResourceIds.sport_include_sport_record_nodata);
            sKeys.put("layout/sport_include_sport_start_data_mode_0", ResourceIds.sport_include_sport_start_data_mode);
            sKeys.put("layout/sport_include_sport_start_map_mode_0", ResourceIds.sport_include_sport_start_map_mode);
            sKeys.put("layout/sports_activity_count_down_time_0", ResourceIds.sports_activity_count_down_time);
            sKeys.put("layout/sports_fragment_0", ResourceIds.sports_fragment);
            sKeys.put("layout/sports_fragment_target_setting_0", ResourceIds.sports_fragment_target_setting);
        }
    }
}
