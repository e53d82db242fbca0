/*
 * Maps this module's ten layout resources to their androidx data binding classes, and through
 * collectDependencies lists the mappers of other modules that the framework consults as well.
 * getDataBinder turns a layout id into a local constant via LAYOUT_IDS, checks the root view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching binding. getLayoutId
 * runs the reverse lookup from tag to layout id through LayoutIdTags, and convertBrIdToString
 * translates binding variable ids through BrIdNames. The methods here only read these tables,
 * which are filled once in static initializers.
 */
package com.caldatro.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.databinding.BaseActivityWebViewBindingImpl;
import com.caldatro.lib_common.databinding.CommonBlankBindingImpl;
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopBindingImpl;
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopItemBindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogLay1BindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingBindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBindingImpl;
import com.caldatro.lib_common.databinding.CommonEmptyViewBindingImpl;
import com.caldatro.lib_common.databinding.CommonMvvmBindingImpl;
import com.caldatro.lib_common.databinding.TitleBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * can stand for "not one of this module's layouts".
     */
    private static final int LAYOUT_BASEACTIVITYWEBVIEW = 1;

    private static final int LAYOUT_COMMONBLANK = 2;

    private static final int LAYOUT_COMMONDAILYMANAGEFILTERPOP = 3;

    private static final int LAYOUT_COMMONDAILYMANAGEFILTERPOPITEM = 4;

    private static final int LAYOUT_COMMONDIALOGLAY1 = 5;

    private static final int LAYOUT_COMMONDIALOGRUNBGSETTING = 6;

    private static final int LAYOUT_COMMONDIALOGSELECTPHOTO = 7;

    private static final int LAYOUT_COMMONEMPTYVIEW = 8;

    private static final int LAYOUT_COMMONMVVM = 9;

    private static final int LAYOUT_TITLEBARLAYOUT = 10;

    /**
     * Keyed by R.layout id and valued by the local constant that the getDataBinder switch uses;
     * the capacity hint of 10 matches the ten entries.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(10);

    static {
        LAYOUT_IDS.put(R.layout.base_activity_web_view, LAYOUT_BASEACTIVITYWEBVIEW);
        LAYOUT_IDS.put(R.layout.common_blank, LAYOUT_COMMONBLANK);
        LAYOUT_IDS.put(R.layout.common_daily_manage_filter_pop, LAYOUT_COMMONDAILYMANAGEFILTERPOP);
        LAYOUT_IDS.put(R.layout.common_daily_manage_filter_pop_item, LAYOUT_COMMONDAILYMANAGEFILTERPOPITEM);
        LAYOUT_IDS.put(R.layout.common_dialog_lay1, LAYOUT_COMMONDIALOGLAY1);
        LAYOUT_IDS.put(R.layout.common_dialog_run_bg_setting, LAYOUT_COMMONDIALOGRUNBGSETTING);
        LAYOUT_IDS.put(R.layout.common_dialog_select_photo, LAYOUT_COMMONDIALOGSELECTPHOTO);
        LAYOUT_IDS.put(R.layout.common_empty_view, LAYOUT_COMMONEMPTYVIEW);
        LAYOUT_IDS.put(R.layout.common_mvvm, LAYOUT_COMMONMVVM);
        LAYOUT_IDS.put(R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
    }

    /**
     * Returns a new list on each call, in a fixed order. These mappers cover layouts from the
     * listed packages, so a layout id this class answers with null can still be bound by one of
     * them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
        result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
        result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for an id outside 0..8, since SparseArray.get yields null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // An unknown layout id maps to 0 and falls through to return null instead of throwing,
        // which lets the caller try other mappers.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, a missing root tag is an error rather than a miss, because the
            // tag is what confirms which layout variant was inflated.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.common_blank gives local id 2, and the root must carry the tag
            // "layout/common_blank_0". Any other tag, such as one from a different layout or with
            // another suffix, throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_BASEACTIVITYWEBVIEW: {
                    if ("layout/base_activity_web_view_0".equals(tag)) {
                        return new BaseActivityWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_activity_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONBLANK: {
                    if ("layout/common_blank_0".equals(tag)) {
                        return new CommonBlankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_blank is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDAILYMANAGEFILTERPOP: {
                    if ("layout/common_daily_manage_filter_pop_0".equals(tag)) {
                        return new CommonDailyManageFilterPopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_daily_manage_filter_pop is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDAILYMANAGEFILTERPOPITEM: {
                    if ("layout/common_daily_manage_filter_pop_item_0".equals(tag)) {
                        return new CommonDailyManageFilterPopItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_daily_manage_filter_pop_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGLAY1: {
                    if ("layout/common_dialog_lay1_0".equals(tag)) {
                        return new CommonDialogLay1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_lay1 is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGRUNBGSETTING: {
                    if ("layout/common_dialog_run_bg_setting_0".equals(tag)) {
                        return new CommonDialogRunBgSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_run_bg_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGSELECTPHOTO: {
                    if ("layout/common_dialog_select_photo_0".equals(tag)) {
                        return new CommonDialogSelectPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_select_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONEMPTYVIEW: {
                    if ("layout/common_empty_view_0".equals(tag)) {
                        return new CommonEmptyViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONMVVM: {
                    if ("layout/common_mvvm_0".equals(tag)) {
                        return new CommonMvvmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_mvvm is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEBARLAYOUT: {
                    if ("layout/title_bar_layout_0".equals(tag)) {
                        return new TitleBarLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in LAYOUT_IDS, because every case above either
        // returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both yield 0, the same "not found" value that LAYOUT_IDS
        // lookups use.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdTags.LAYOUT_ID_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // This multi-root variant must rule out an empty array before it reads views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout with a tagged first view still returns
            // null here.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of LAYOUT_IDS, keyed by tag string. Each tag must equal the one getDataBinder
     * compares against, or getLayoutId and getDataBinder would disagree about the same view.
     */
    public static class LayoutIdTags {
        public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(10);
        static {
            LAYOUT_ID_BY_TAG.put("layout/base_activity_web_view_0", R.layout.base_activity_web_view);
            LAYOUT_ID_BY_TAG.put("layout/common_blank_0", R.layout.common_blank);
            LAYOUT_ID_BY_TAG.put("layout/common_daily_manage_filter_pop_0", R.layout.common_daily_manage_filter_pop);
            LAYOUT_ID_BY_TAG.put("layout/common_daily_manage_filter_pop_item_0", R.layout.common_daily_manage_filter_pop_item);
            LAYOUT_ID_BY_TAG.put("layout/common_dialog_lay1_0", R.layout.common_dialog_lay1);
            LAYOUT_ID_BY_TAG.put("layout/common_dialog_run_bg_setting_0", R.layout.common_dialog_run_bg_setting);
            LAYOUT_ID_BY_TAG.put("layout/common_dialog_select_photo_0", R.layout.common_dialog_select_photo);
            LAYOUT_ID_BY_TAG.put("layout/common_empty_view_0", R.layout.common_empty_view);
            LAYOUT_ID_BY_TAG.put("layout/common_mvvm_0", R.layout.common_mvvm);
            LAYOUT_ID_BY_TAG.put("layout/title_bar_layout_0", R.layout.title_bar_layout);
        }
    }

    /**
     * Binding variable names indexed by id: index 0 is "_all", and the other names follow
     * alphabetically at ids 1 to 8.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<String>(9);
        static {
            names.put(0, "_all");
            names.put(1, "binding");
            names.put(2, "isfood");
            names.put(3, "item");
            names.put(4, "mContext");
            names.put(5, "oldItem");
            names.put(6, "position");
            names.put(7, "select");
            names.put(8, "viewModel");
        }
    }
}
