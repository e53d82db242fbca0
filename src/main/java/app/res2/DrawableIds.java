/*
 * Holds a table of named int identifiers for other code to read by name, with no methods and no
 * run-time logic. Every value shares the upper half 0x7f08 and differs only in its lower 16 bits.
 * Most fields are compile-time constants, which javac copies into each class that reads them. Four
 * blank finals get their values in the static initializer at the end, so those four are read from
 * this class at run time. In declaration order the values rise strictly and none repeats, counting
 * the four assigned later, but there are gaps between them.
 */
package app.res2;

/**
 * Declared final so it cannot be subclassed. It has no explicit constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing because every field is static.
 */
public final class DrawableIds {
    /**
     * This is the lowest value in the table. From here through abc_vector_test the values run
     * without a gap, 0x7f0800c8 up to 0x7f080117, which is 0x4f + 1 = 80 consecutive ids. Each has
     * a constant initializer, so a changed value reaches other classes only once they are
     * recompiled.
     */
    public static final int _xpopup_shadow=0x7f0800c8;
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f0800c9;
    public static final int abc_action_bar_item_background_material=0x7f0800ca;
    public static final int abc_btn_borderless_material=0x7f0800cb;
    public static final int abc_btn_check_material=0x7f0800cc;
    public static final int abc_btn_check_material_anim=0x7f0800cd;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f0800ce;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f0800cf;
    public static final int abc_btn_colored_material=0x7f0800d0;
    public static final int abc_btn_default_mtrl_shape=0x7f0800d1;
    public static final int abc_btn_radio_material=0x7f0800d2;
    public static final int abc_btn_radio_material_anim=0x7f0800d3;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f0800d4;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f0800d5;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0800d6;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0800d7;
    public static final int abc_cab_background_internal_bg=0x7f0800d8;
    public static final int abc_cab_background_top_material=0x7f0800d9;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f0800da;
    public static final int abc_control_background_material=0x7f0800db;
    public static final int abc_dialog_material_background=0x7f0800dc;
    public static final int abc_edit_text_material=0x7f0800dd;
    public static final int abc_ic_ab_back_material=0x7f0800de;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0800df;
    public static final int abc_ic_clear_material=0x7f0800e0;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0800e1;
    public static final int abc_ic_go_search_api_material=0x7f0800e2;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800e3;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0800e4;
    public static final int abc_ic_menu_overflow_material=0x7f0800e5;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800e6;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800e7;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f0800e8;
    public static final int abc_ic_search_api_material=0x7f0800e9;
    public static final int abc_ic_voice_search_api_material=0x7f0800ea;
    public static final int abc_item_background_holo_dark=0x7f0800eb;
    public static final int abc_item_background_holo_light=0x7f0800ec;
    public static final int abc_list_divider_material=0x7f0800ed;
    public static final int abc_list_divider_mtrl_alpha=0x7f0800ee;
    public static final int abc_list_focused_holo=0x7f0800ef;
    public static final int abc_list_longpressed_holo=0x7f0800f0;
    public static final int abc_list_pressed_holo_dark=0x7f0800f1;
    public static final int abc_list_pressed_holo_light=0x7f0800f2;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f0800f3;
    public static final int abc_list_selector_background_transition_holo_light=0x7f0800f4;
    public static final int abc_list_selector_disabled_holo_dark=0x7f0800f5;
    public static final int abc_list_selector_disabled_holo_light=0x7f0800f6;
    public static final int abc_list_selector_holo_dark=0x7f0800f7;
    public static final int abc_list_selector_holo_light=0x7f0800f8;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0800f9;
    public static final int abc_popup_background_mtrl_mult=0x7f0800fa;
    public static final int abc_ratingbar_indicator_material=0x7f0800fb;
    public static final int abc_ratingbar_material=0x7f0800fc;
    public static final int abc_ratingbar_small_material=0x7f0800fd;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0800fe;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800ff;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080100;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080101;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080102;
    public static final int abc_seekbar_thumb_material=0x7f080103;
    public static final int abc_seekbar_tick_mark_material=0x7f080104;
    public static final int abc_seekbar_track_material=0x7f080105;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080106;
    public static final int abc_spinner_textfield_background_material=0x7f080107;
    public static final int abc_star_black_48dp=0x7f080108;
    public static final int abc_star_half_black_48dp=0x7f080109;
    public static final int abc_switch_thumb_material=0x7f08010a;
    public static final int abc_switch_track_mtrl_alpha=0x7f08010b;
    public static final int abc_tab_indicator_material=0x7f08010c;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08010d;
    public static final int abc_text_cursor_material=0x7f08010e;
    public static final int abc_text_select_handle_left_mtrl=0x7f08010f;
    public static final int abc_text_select_handle_middle_mtrl=0x7f080110;
    public static final int abc_text_select_handle_right_mtrl=0x7f080111;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080112;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080113;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080114;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080115;
    public static final int abc_textfield_search_material=0x7f080116;
    public static final int abc_vector_test=0x7f080117;
    /**
     * Value 0x7f080119 is skipped between this field and avd_hide_password. Gaps like this recur
     * further down, so a field's value cannot be computed from its position in the list.
     */
    public static final int anim_loading_view=0x7f080118;
    public static final int avd_hide_password=0x7f08011a;
    public static final int avd_show_password=0x7f08011b;
    public static final int base_ic_refresh=0x7f08011c;
    /**
     * Jumps from 0x7f08011c to 0x7f080121, leaving four unused values in between.
     */
    public static final int brvah_sample_footer_loading=0x7f080121;
    public static final int brvah_sample_footer_loading_progress=0x7f080122;
    public static final int btn_blue_bg=0x7f080127;
    public static final int btn_checkbox_checked_mtrl=0x7f08012a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08012b;
    public static final int btn_checkbox_unchecked_mtrl=0x7f08012c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08012d;
    public static final int btn_radio_off_mtrl=0x7f080132;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f080133;
    public static final int btn_radio_on_mtrl=0x7f080134;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f080135;
    /**
     * Jumps from 0x7f080135 to 0x7f080146. The common_ fields that follow resume a tight run from
     * 0x7f08015e.
     */
    public static final int checkbox_weight_user=0x7f080146;
    public static final int common_btn_select_text_color=0x7f08015e;
    public static final int common_button_selector=0x7f08015f;
    public static final int common_checkbox_protocol=0x7f080160;
    public static final int common_checkbox_selector=0x7f080161;
    public static final int common_content_dialog_bg=0x7f080162;
    public static final int common_content_dialog_btn_bg=0x7f080163;
    public static final int common_divider_line=0x7f080164;
    public static final int common_edittext_cursor_color=0x7f080165;
    public static final int common_edt_cursor=0x7f080166;
    /**
     * Starts a run with no gaps through common_svg_finish, 0x7f08017a to 0x7f080190, which is 23
     * values. Three of those values are filled in by the static initializer rather than here.
     */
    public static final int common_ic_add=0x7f08017a;
    /**
     * A blank final with no initializer, so the static initializer at the end must assign it
     * exactly once; the compiler rejects the class if that assignment is removed or doubled. It is
     * not a constant expression, so it is not inlined into other classes and cannot appear as a
     * switch case label, unlike its neighbours. Its value is 0x7f08017b, which keeps the run
     * unbroken.
     */
    public static final int common_ic_refresh;
    public static final int common_ic_vector_save=0x7f08017c;
    public static final int common_list_dialog_bg=0x7f08017d;
    public static final int common_selector_btn_bg=0x7f08017e;
    public static final int common_selector_btn_corner30_blue=0x7f08017f;
    public static final int common_shape_btn_enabled_bg=0x7f080180;
    public static final int common_shape_btn_unenabled_bg=0x7f080181;
    public static final int common_shape_item_list_dialog_bg=0x7f080182;
    public static final int common_shape_layout_bg_corner15=0x7f080183;
    public static final int common_shape_layout_bg_corner16=0x7f080184;
    public static final int common_shape_layout_bg_gray_corner10=0x7f080185;
    public static final int common_shape_layout_bg_gray_corner100=0x7f080186;
    public static final int common_shape_layout_bg_top_corner16=0x7f080187;
    public static final int common_shape_solid_corner10_blue=0x7f080188;
    public static final int common_shape_solid_corner10_purple=0x7f080189;
    public static final int common_shape_solid_corner10_red=0x7f08018a;
    public static final int common_solid_color_3e9dfb=0x7f08018b;
    public static final int common_svg_about=0x7f08018c;
    public static final int common_svg_confirm=0x7f08018d;
    /**
     * Another blank final, paired with the next field. The static initializer gives these two
     * 0x7f08018e and 0x7f08018f, the slots between common_svg_confirm (0x7f08018d) and
     * common_svg_finish (0x7f080190). The same limits apply as for common_ic_refresh: no inlining
     * and no use as a case label.
     */
    public static final int common_svg_default_round_watch;
    public static final int common_svg_default_square_watch;
    public static final int common_svg_finish=0x7f080190;
    /**
     * Resumes after a gap at 0x7f080194. Values run one apart through design_snackbar_background
     * at 0x7f08019a.
     */
    public static final int customview_shadow=0x7f080194;
    public static final int cv_bg_material=0x7f080195;
    public static final int design_fab_background=0x7f080196;
    public static final int design_ic_visibility=0x7f080197;
    public static final int design_ic_visibility_off=0x7f080198;
    public static final int design_password_eye=0x7f080199;
    public static final int design_snackbar_background=0x7f08019a;
    public static final int device_btn_setting=0x7f08019e;
    /**
     * Jumps from 0x7f08019e to 0x7f08020a, a step of 0x6c = 108, so 107 values in between are not
     * named here.
     */
    public static final int device_svg_syn_error=0x7f08020a;
    public static final int device_svg_syn_success=0x7f08020b;
    /**
     * Another wide jump, from 0x7f08020b to 0x7f080343, a step of 0x138 = 312. These four fields
     * are then consecutive.
     */
    public static final int fragmentation_help=0x7f080343;
    public static final int fragmentation_ic_expandable=0x7f080344;
    public static final int fragmentation_ic_right=0x7f080345;
    public static final int fragmentation_ic_stack=0x7f080346;
    /**
     * From here the ic_ fields are scattered, with gaps such as 0x7f080363 to 0x7f080374. They are
     * still in rising order.
     */
    public static final int ic_arrow=0x7f08035e;
    public static final int ic_clock_black_24dp=0x7f080363;
    public static final int ic_keyboard_black_24dp=0x7f080374;
    public static final int ic_launcher_background=0x7f080375;
    public static final int ic_launcher_foreground=0x7f080376;
    public static final int ic_mtrl_checked_circle=0x7f080378;
    public static final int ic_mtrl_chip_checked_black=0x7f080379;
    public static final int ic_mtrl_chip_checked_circle=0x7f08037a;
    public static final int ic_mtrl_chip_close_circle=0x7f08037b;
    public static final int ic_personal_weight_arrow=0x7f08037d;
    public static final int ic_switch_selected=0x7f080382;
    public static final int ic_switch_selecttt=0x7f080383;
    public static final int ic_switch_unselected=0x7f080384;
    public static final int ic_vector_arrow_right_color323232=0x7f080385;
    public static final int ic_vector_arrow_right_gray=0x7f080386;
    /**
     * Jumps from 0x7f080386 to 0x7f0803ad. The next three values are consecutive.
     */
    public static final int ll_conner13_white=0x7f0803ad;
    public static final int ll_conner16_white=0x7f0803ae;
    public static final int lm_progressbar=0x7f0803af;
    /**
     * Runs without a gap from 0x7f0803bc to 0x7f0803c5 across the material_ fields.
     */
    public static final int material_cursor_drawable=0x7f0803bc;
    public static final int material_ic_calendar_black_24dp=0x7f0803bd;
    public static final int material_ic_clear_black_24dp=0x7f0803be;
    public static final int material_ic_edit_black_24dp=0x7f0803bf;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0803c0;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0803c1;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0803c2;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0803c3;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0803c4;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0803c5;
    /**
     * Jumps to 0x7f0803ed. The run then continues one apart up to
     * notify_panel_notification_icon_bg at 0x7f080403, which is 23 values.
     */
    public static final int mtrl_dialog_background=0x7f0803ed;
    public static final int mtrl_dropdown_arrow=0x7f0803ee;
    public static final int mtrl_ic_arrow_drop_down=0x7f0803ef;
    public static final int mtrl_ic_arrow_drop_up=0x7f0803f0;
    public static final int mtrl_ic_cancel=0x7f0803f1;
    public static final int mtrl_ic_error=0x7f0803f2;
    public static final int mtrl_navigation_bar_item_background=0x7f0803f3;
    public static final int mtrl_popupmenu_background=0x7f0803f4;
    public static final int mtrl_popupmenu_background_dark=0x7f0803f5;
    public static final int mtrl_tabs_default_indicator=0x7f0803f6;
    public static final int navigation_empty_icon=0x7f0803f7;
    public static final int notification_action_background=0x7f0803f8;
    public static final int notification_bg=0x7f0803f9;
    public static final int notification_bg_low=0x7f0803fa;
    public static final int notification_bg_low_normal=0x7f0803fb;
    public static final int notification_bg_low_pressed=0x7f0803fc;
    public static final int notification_bg_normal=0x7f0803fd;
    public static final int notification_bg_normal_pressed=0x7f0803fe;
    public static final int notification_icon_background=0x7f0803ff;
    public static final int notification_template_icon_bg=0x7f080400;
    public static final int notification_template_icon_low_bg=0x7f080401;
    public static final int notification_tile_bg=0x7f080402;
    public static final int notify_panel_notification_icon_bg=0x7f080403;
    /**
     * Skips 0x7f080404. From here to progress_bar the values form the longest unbroken run in the
     * table: 0x7f080405 through 0x7f080456, which is 0x51 + 1 = 82 values.
     */
    public static final int picture_album_bg=0x7f080405;
    public static final int picture_anim_progress=0x7f080406;
    public static final int picture_audio_placeholder=0x7f080407;
    public static final int picture_btn_bottom_selector=0x7f080408;
    public static final int picture_btn_left_bottom_selector=0x7f080409;
    public static final int picture_btn_left_false=0x7f08040a;
    public static final int picture_btn_left_true=0x7f08040b;
    public static final int picture_btn_music_shape=0x7f08040c;
    public static final int picture_btn_right_bottom_selector=0x7f08040d;
    public static final int picture_btn_right_false=0x7f08040e;
    public static final int picture_btn_right_true=0x7f08040f;
    public static final int picture_check_green=0x7f080410;
    public static final int picture_checkbox_num_selector=0x7f080411;
    public static final int picture_checkbox_selector=0x7f080412;
    public static final int picture_dialog_custom_bg=0x7f080413;
    public static final int picture_dialog_shadow=0x7f080414;
    public static final int picture_gif_tag=0x7f080415;
    public static final int picture_ic_camera=0x7f080416;
    public static final int picture_ic_flash_auto=0x7f080417;
    public static final int picture_ic_flash_off=0x7f080418;
    public static final int picture_ic_flash_on=0x7f080419;
    public static final int picture_icon_arrow_down=0x7f08041a;
    public static final int picture_icon_arrow_up=0x7f08041b;
    public static final int picture_icon_audio=0x7f08041c;
    public static final int picture_icon_audio_bg=0x7f08041d;
    public static final int picture_icon_back=0x7f08041e;
    public static final int picture_icon_back_arrow=0x7f08041f;
    public static final int picture_icon_black_delete=0x7f080420;
    public static final int picture_icon_blue_org_normal=0x7f080421;
    public static final int picture_icon_camera=0x7f080422;
    public static final int picture_icon_check=0x7f080423;
    public static final int picture_icon_checked=0x7f080424;
    public static final int picture_icon_close=0x7f080425;
    public static final int picture_icon_data_error=0x7f080426;
    public static final int picture_icon_def=0x7f080427;
    public static final int picture_icon_def_qq=0x7f080428;
    public static final int picture_icon_delete=0x7f080429;
    public static final int picture_icon_delete_photo=0x7f08042a;
    public static final int picture_icon_editor=0x7f08042b;
    public static final int picture_icon_grey_org_normal=0x7f08042c;
    public static final int picture_icon_more=0x7f08042d;
    public static final int picture_icon_no_data=0x7f08042e;
    public static final int picture_icon_orange_arrow_down=0x7f08042f;
    public static final int picture_icon_orange_arrow_up=0x7f080430;
    public static final int picture_icon_org_normal=0x7f080431;
    public static final int picture_icon_org_selected=0x7f080432;
    public static final int picture_icon_placeholder=0x7f080433;
    public static final int picture_icon_progress=0x7f080434;
    public static final int picture_icon_sel=0x7f080435;
    public static final int picture_icon_sel_qq=0x7f080436;
    public static final int picture_icon_shadow_bg=0x7f080437;
    public static final int picture_icon_video=0x7f080438;
    public static final int picture_icon_video_play=0x7f080439;
    public static final int picture_icon_warning=0x7f08043a;
    public static final int picture_icon_wechat_check=0x7f08043b;
    public static final int picture_icon_wechat_down=0x7f08043c;
    public static final int picture_icon_wechat_up=0x7f08043d;
    public static final int picture_image_placeholder=0x7f08043e;
    public static final int picture_item_select_bg=0x7f08043f;
    public static final int picture_layer_progress=0x7f080440;
    public static final int picture_num_oval=0x7f080441;
    public static final int picture_num_oval_blue=0x7f080442;
    public static final int picture_num_oval_blue_def=0x7f080443;
    public static final int picture_orange_oval=0x7f080444;
    public static final int picture_original_blue_checkbox=0x7f080445;
    public static final int picture_original_checkbox=0x7f080446;
    public static final int picture_original_wechat_checkbox=0x7f080447;
    public static final int picture_original_wechat_normal=0x7f080448;
    public static final int picture_original_wechat_selected=0x7f080449;
    public static final int picture_preview_gallery_border_bg=0x7f08044a;
    public static final int picture_sb_thumb=0x7f08044b;
    public static final int picture_seek_bar_thumb_normal=0x7f08044c;
    public static final int picture_seek_bar_thumb_pressed=0x7f08044d;
    public static final int picture_send_button_bg=0x7f08044e;
    public static final int picture_send_button_default_bg=0x7f08044f;
    public static final int picture_view_normal=0x7f080450;
    public static final int picture_view_press=0x7f080451;
    public static final int picture_wechat_num_oval_normal=0x7f080452;
    public static final int picture_wechat_num_oval_selected=0x7f080453;
    public static final int picture_wechat_num_selector=0x7f080454;
    public static final int picture_wechat_select_cb=0x7f080455;
    public static final int progress_bar=0x7f080456;
    /**
     * Skips 0x7f080457 and 0x7f080458. These two values are consecutive.
     */
    public static final int recycler_view_default_divider=0x7f080459;
    public static final int recycler_view_empty_divider=0x7f08045a;
    /**
     * Jumps from 0x7f08045a to 0x7f080486. The shape fields below step by one or two, with a few
     * wider gaps.
     */
    public static final int selector_pickerview_btn=0x7f080486;
    public static final int shape20_1bd9bd_to_3e9dfb=0x7f080489;
    public static final int shape_bg_dash_line=0x7f08048b;
    public static final int shape_black33_corners15=0x7f08048d;
    /**
     * A blank final, assigned 0x7f08048e in the static initializer. That value sits between
     * shape_black33_corners15 (0x7f08048d) and shape_black_corners16 (0x7f08048f). Because it is
     * not a compile-time constant, other classes read it from here at run time, and a read from
     * outside this class triggers this class's initialization if it has not happened yet.
     */
    public static final int shape_black_corners15;
    public static final int shape_black_corners16=0x7f08048f;
    public static final int shape_btn_bg_white_gray=0x7f080491;
    public static final int shape_card_bg_white=0x7f080492;
    /**
     * Skips from 0x7f080492 to 0x7f08049b. 0x7f08049c is also unused, between this field and
     * shape_conner16_white.
     */
    public static final int shape_conner16_ff5a70=0x7f08049b;
    public static final int shape_conner16_white=0x7f08049d;
    public static final int shape_conner20_333e9dfb=0x7f08049e;
    public static final int shape_conner20_33ce66ec=0x7f08049f;
    public static final int shape_conner20_33fb5385=0x7f0804a0;
    public static final int shape_conner20_3e9dfb=0x7f0804a1;
    public static final int shape_conner20_f7f7f7=0x7f0804a2;
    public static final int shape_conner20_ffffff=0x7f0804a3;
    public static final int shape_conner20_white=0x7f0804a4;
    /**
     * 0x7f0804a5 is skipped just before this field. The values then run one apart up to
     * shape_devider at 0x7f0804ac.
     */
    public static final int shape_conner40_3e9dfb=0x7f0804a6;
    public static final int shape_conner_3e9dfb=0x7f0804a7;
    public static final int shape_corners16_top_ffffff=0x7f0804a8;
    public static final int shape_corners32_e32e27=0x7f0804a9;
    public static final int shape_corners32_f2f3f5=0x7f0804aa;
    public static final int shape_corners_15_solid_f7=0x7f0804ab;
    public static final int shape_devider=0x7f0804ac;
    /**
     * Jumps from 0x7f0804ac to 0x7f0804cc. These three values are consecutive.
     */
    public static final int shape_stroke_33fb5385=0x7f0804cc;
    public static final int shape_user_selected=0x7f0804cd;
    public static final int shape_user_unselect=0x7f0804ce;
    /**
     * Jumps to 0x7f080546. The next field steps again to 0x7f080558.
     */
    public static final int svg_ble_state_warn=0x7f080546;
    public static final int svg_titlebar_back=0x7f080558;
    /**
     * Runs without a gap through tooltip_frame_light, 0x7f08059a to 0x7f0805a0. It then skips
     * 0x7f0805a1.
     */
    public static final int tab_indicator=0x7f08059a;
    public static final int tab_indicator_bg=0x7f08059b;
    public static final int test_custom_background=0x7f08059c;
    public static final int test_level_drawable=0x7f08059d;
    public static final int title_right_selector=0x7f08059e;
    public static final int tooltip_frame_dark=0x7f08059f;
    public static final int tooltip_frame_light=0x7f0805a0;
    /**
     * Runs without a gap to the end of the list, 0x7f0805a2 through 0x7f0805b8, which is 0x16 + 1
     * = 23 values.
     */
    public static final int ucrop_crop=0x7f0805a2;
    public static final int ucrop_gif_bg=0x7f0805a3;
    public static final int ucrop_ic_angle=0x7f0805a4;
    public static final int ucrop_ic_crop=0x7f0805a5;
    public static final int ucrop_ic_crop_unselected=0x7f0805a6;
    public static final int ucrop_ic_cross=0x7f0805a7;
    public static final int ucrop_ic_default_video=0x7f0805a8;
    public static final int ucrop_ic_done=0x7f0805a9;
    public static final int ucrop_ic_next=0x7f0805aa;
    public static final int ucrop_ic_reset=0x7f0805ab;
    public static final int ucrop_ic_rotate=0x7f0805ac;
    public static final int ucrop_ic_rotate_unselected=0x7f0805ad;
    public static final int ucrop_ic_scale=0x7f0805ae;
    public static final int ucrop_ic_scale_unselected=0x7f0805af;
    public static final int ucrop_oval_true=0x7f0805b0;
    public static final int ucrop_rotate=0x7f0805b1;
    public static final int ucrop_scale=0x7f0805b2;
    public static final int ucrop_shadow_upside=0x7f0805b3;
    public static final int ucrop_vector_ic_crop=0x7f0805b4;
    public static final int ucrop_vector_loader=0x7f0805b5;
    public static final int ucrop_vector_loader_animated=0x7f0805b6;
    public static final int ucrop_wrapper_controls_shape=0x7f0805b7;
    /**
     * This is the highest value in the table, 0x7f0805b8.
     */
    public static final int utils_toast_bg=0x7f0805b8;

    static {
        // Runs once, when the class is initialized. For example, another class reading any of the
        // four blank finals triggers it. Reading one of the constant fields does not, because that
        // value was already copied in at compile time. Each value here fills the slot between its
        // declared neighbours: 0x7f08017b lies between common_ic_add (0x7f08017a) and
        // common_ic_vector_save (0x7f08017c).
        common_ic_refresh=0x7f08017b;
        // This assignment and the next fill the two values between common_svg_confirm and
        // common_svg_finish, in the same order as the declarations.
        common_svg_default_round_watch=0x7f08018e;
        common_svg_default_square_watch=0x7f08018f;
        // 0x7f08048e completes the step from 0x7f08048d to 0x7f08048f. With this line the table
        // stays strictly rising and free of repeats; changing any of these four values to one
        // already used elsewhere would break that.
        shape_black_corners15=0x7f08048e;
    }
}
