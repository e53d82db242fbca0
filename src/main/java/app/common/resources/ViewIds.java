/*
 * Constant view ids: most are copied from the R class of com.caldatro.alnovan, and seven are
 * written as literal numbers. An id finds a view only in a layout that declares it; otherwise
 * findViewById returns null.
 */
package app.common.resources;

/** Resource ids (view id) that this package's callers use; pinned numbers where the app pins them. */
public final class ViewIds {

    /**
     * Private, so the class only holds constants.
     */
    private ViewIds() {
    }

    /**
     * Each R-read value is whatever number the current resource build gives the name, so it
     * follows any renumbering.
     */
    public static final int cl_share = com.caldatro.alnovan.R.id.cl_share;
    public static final int clayout_heart = com.caldatro.alnovan.R.id.clayout_heart;
    /**
     * fl_content and ll_content are separate ids despite the shared ending; a lookup by one never
     * returns the other's view.
     */
    public static final int fl_content = com.caldatro.alnovan.R.id.fl_content;
    public static final int fl_map_pathview = com.caldatro.alnovan.R.id.fl_map_pathview;
    public static final int fl_path_view = com.caldatro.alnovan.R.id.fl_path_view;
    public static final int guideline_for_average_heart = com.caldatro.alnovan.R.id.guideline_for_average_heart;
    public static final int guideline_for_average_speed = com.caldatro.alnovan.R.id.guideline_for_average_speed;
    public static final int guideline_for_middle = com.caldatro.alnovan.R.id.guideline_for_middle;
    /**
     * A literal, so it keeps this number even if a rebuilt resource table gives iv_back another
     * one. In that case lookups by it find nothing or a different view.
     */
    public static final int iv_back = 0x7f0a042f;
    public static final int iv_mode = com.caldatro.alnovan.R.id.iv_mode;
    public static final int iv_no_distance = com.caldatro.alnovan.R.id.iv_no_distance;
    /**
     * A literal like iv_back, and the same holds for iv_share below.
     */
    public static final int iv_photo = 0x7f0a0476;
    public static final int iv_share = 0x7f0a048b;
    public static final int iv_title_back = com.caldatro.alnovan.R.id.iv_title_back;
    public static final int iv_title_share = com.caldatro.alnovan.R.id.iv_title_share;
    public static final int linechart_heart = com.caldatro.alnovan.R.id.linechart_heart;
    public static final int linechart_speed = com.caldatro.alnovan.R.id.linechart_speed;
    public static final int ll_content = com.caldatro.alnovan.R.id.ll_content;
    public static final int ll_sport_type = com.caldatro.alnovan.R.id.ll_sport_type;
    public static final int ll_sport_type_no_data = com.caldatro.alnovan.R.id.ll_sport_type_no_data;
    /**
     * map_pathview, fl_map_pathview and fl_path_view are three distinct ids; only a layout's own
     * declarations decide which of them exist.
     */
    public static final int map_pathview = com.caldatro.alnovan.R.id.map_pathview;
    public static final int percent_view = com.caldatro.alnovan.R.id.percent_view;
    public static final int rl_mapView = com.caldatro.alnovan.R.id.rl_mapView;
    public static final int rl_title = com.caldatro.alnovan.R.id.rl_title;
    public static final int rv_sport_data = com.caldatro.alnovan.R.id.rv_sport_data;
    public static final int rv_sport_record = com.caldatro.alnovan.R.id.rv_sport_record;
    public static final int scroll_view = com.caldatro.alnovan.R.id.scroll_view;
    /**
     * smartRefreshLayout and titleBar are literals too, so a layout must be built with these same
     * numbers for them to match.
     */
    public static final int smartRefreshLayout = 0x7f0a06e0;
    public static final int titleBar = 0x7f0a074a;
    /**
     * From here, ids come in sets sharing a prefix: _percent_unit, _percent_value and _state for
     * six prefixes, namely anaerobic, decompression, fat_burning, limit, lung and rest.
     */
    public static final int tv_anaerobic_percent_unit = com.caldatro.alnovan.R.id.tv_anaerobic_percent_unit;
    public static final int tv_anaerobic_percent_value = com.caldatro.alnovan.R.id.tv_anaerobic_percent_value;
    public static final int tv_anaerobic_state = com.caldatro.alnovan.R.id.tv_anaerobic_state;
    /**
     * average_heart and average_speed each have _text, _value and _value_text ids; _value and
     * _value_text name two different views.
     */
    public static final int tv_average_heart_text = com.caldatro.alnovan.R.id.tv_average_heart_text;
    public static final int tv_average_heart_value = com.caldatro.alnovan.R.id.tv_average_heart_value;
    public static final int tv_average_heart_value_text = com.caldatro.alnovan.R.id.tv_average_heart_value_text;
    public static final int tv_average_speed_text = com.caldatro.alnovan.R.id.tv_average_speed_text;
    public static final int tv_average_speed_value = com.caldatro.alnovan.R.id.tv_average_speed_value;
    public static final int tv_average_speed_value_text = com.caldatro.alnovan.R.id.tv_average_speed_value_text;
    public static final int tv_decompression_percent_unit = com.caldatro.alnovan.R.id.tv_decompression_percent_unit;
    public static final int tv_decompression_percent_value = com.caldatro.alnovan.R.id.tv_decompression_percent_value;
    public static final int tv_decompression_state = com.caldatro.alnovan.R.id.tv_decompression_state;
    public static final int tv_fat_burning_percent_unit = com.caldatro.alnovan.R.id.tv_fat_burning_percent_unit;
    public static final int tv_fat_burning_percent_value = com.caldatro.alnovan.R.id.tv_fat_burning_percent_value;
    public static final int tv_fat_burning_state = com.caldatro.alnovan.R.id.tv_fat_burning_state;
    /**
     * Another literal; tv_name further down is the seventh and last.
     */
    public static final int tv_feedback = 0x7f0a08ed;
    public static final int tv_limit_percent_unit = com.caldatro.alnovan.R.id.tv_limit_percent_unit;
    public static final int tv_limit_percent_value = com.caldatro.alnovan.R.id.tv_limit_percent_value;
    public static final int tv_limit_state = com.caldatro.alnovan.R.id.tv_limit_state;
    public static final int tv_lung_percent_unit = com.caldatro.alnovan.R.id.tv_lung_percent_unit;
    public static final int tv_lung_percent_value = com.caldatro.alnovan.R.id.tv_lung_percent_value;
    public static final int tv_lung_state = com.caldatro.alnovan.R.id.tv_lung_state;
    /**
     * These pair with the tv_average_ ids above, and here too _value and _value_text name two
     * different views.
     */
    public static final int tv_most_heart_value = com.caldatro.alnovan.R.id.tv_most_heart_value;
    public static final int tv_most_heart_value_text = com.caldatro.alnovan.R.id.tv_most_heart_value_text;
    public static final int tv_most_speed_value = com.caldatro.alnovan.R.id.tv_most_speed_value;
    public static final int tv_most_speed_value_text = com.caldatro.alnovan.R.id.tv_most_speed_value_text;
    public static final int tv_name = 0x7f0a092a;
    public static final int tv_rest_percent_unit = com.caldatro.alnovan.R.id.tv_rest_percent_unit;
    public static final int tv_rest_percent_value = com.caldatro.alnovan.R.id.tv_rest_percent_value;
    public static final int tv_rest_state = com.caldatro.alnovan.R.id.tv_rest_state;
    public static final int tv_sport_complete_time = com.caldatro.alnovan.R.id.tv_sport_complete_time;
    public static final int tv_sport_distance_unit = com.caldatro.alnovan.R.id.tv_sport_distance_unit;
    public static final int tv_sport_distance_value = com.caldatro.alnovan.R.id.tv_sport_distance_value;
    public static final int tv_sport_type = com.caldatro.alnovan.R.id.tv_sport_type;
    public static final int tv_time_text = com.caldatro.alnovan.R.id.tv_time_text;
    public static final int tv_time_value = com.caldatro.alnovan.R.id.tv_time_value;
    /**
     * The tv_total_sport_ ids come in value and _text pairs, one for cal and one for times.
     */
    public static final int tv_total_sport_cal = com.caldatro.alnovan.R.id.tv_total_sport_cal;
    public static final int tv_total_sport_cal_text = com.caldatro.alnovan.R.id.tv_total_sport_cal_text;
    public static final int tv_total_sport_times = com.caldatro.alnovan.R.id.tv_total_sport_times;
    public static final int tv_total_sport_times_text = com.caldatro.alnovan.R.id.tv_total_sport_times_text;
    public static final int v_top_bg = com.caldatro.alnovan.R.id.v_top_bg;
    public static final int view_shader = com.caldatro.alnovan.R.id.view_shader;
    /**
     * The literal ids are compile-time constants and so can serve as switch labels. Whether the
     * R-read ones can depends on R's fields being constants too.
     */
    public static final int vlayout_data = com.caldatro.alnovan.R.id.vlayout_data;
}
