/*
 * Defines integer identifiers for colour resources as static final int fields of one final class,
 * ColorRes, which has no methods and no instance state. Nothing here reads, combines or checks the
 * values; the class only names them. Most fields are constant variables set at their declaration.
 * Four of them, color_7E7E7E, color_ccc, transparent and white, are blank finals that the static
 * initializer at the end fills in, which changes how they are compiled and when they can be read.
 * Declaration order follows the ASCII order of the names, and the numbers climb along it, from
 * Blue = 2131099648 up to zhihu_primary_dark = 2131100573.
 */
package app.res4;

/**
 * Being final, the class cannot be subclassed. Java still gives it an implicit public no-argument
 * constructor, but an instance would carry no state, because every member is static. Read the
 * values as ColorRes.name. Java does not require two fields to hold different numbers, so a
 * repeated number would compile without complaint. The numbers here stay apart only because each
 * declaration carries its own literal.
 */
public final class ColorRes {
    /**
     * Blue is a constant variable: it is static final, has a primitive type and is set from a
     * constant expression. javac therefore copies 2131099648 into every class that reads
     * ColorRes.Blue. If this number is edited, classes compiled earlier keep the old number until
     * they are recompiled.
     */
    public static final int Blue = 2131099648;

    /**
     * The numbers run consecutively: Blue is 2131099648 and Green is 2131099649. They act as keys
     * and do not encode the word in the name. Lower in the file, color_000000 is 2131099749 and
     * color_ffffff is 2131100041, even though their names look like colour values.
     */
    public static final int Green = 2131099649;

    public static final int Orange = 2131099650;

    public static final int White = 2131099651;

    public static final int Yellow = 2131099652;

    /**
     * Names beginning with an underscore fall after the capitalised ones and before the lowercase
     * ones, because in ASCII 'Y' (89) < '_' (95) < 'a' (97). So _xpopup_content_color takes
     * 2131099653, the next number after Yellow (2131099652).
     */
    public static final int _xpopup_content_color = 2131099653;

    public static final int _xpopup_dark_color = 2131099654;

    public static final int _xpopup_light_color = 2131099655;

    public static final int _xpopup_list_dark_divider = 2131099656;

    public static final int _xpopup_list_divider = 2131099657;

    public static final int _xpopup_title_color = 2131099658;

    public static final int _xpopup_white_color = 2131099659;

    /**
     * The abc_ run starts at 2131099660, immediately after _xpopup_white_color (2131099659).
     * Within the run the entries increase by one while the names stay in ASCII order: "dark" sorts
     * before "light", so each _dark entry precedes its _light partner.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099660;

    public static final int abc_background_cache_hint_selector_material_light = 2131099661;

    public static final int abc_btn_colored_borderless_text_material = 2131099662;

    public static final int abc_btn_colored_text_material = 2131099663;

    public static final int abc_color_highlight_material = 2131099664;

    public static final int abc_decor_view_status_guard = 2131099665;

    public static final int abc_decor_view_status_guard_light = 2131099666;

    public static final int abc_hint_foreground_material_dark = 2131099667;

    public static final int abc_hint_foreground_material_light = 2131099668;

    public static final int abc_primary_text_disable_only_material_dark = 2131099669;

    public static final int abc_primary_text_disable_only_material_light = 2131099670;

    public static final int abc_primary_text_material_dark = 2131099671;

    public static final int abc_primary_text_material_light = 2131099672;

    public static final int abc_search_url_text = 2131099673;

    public static final int abc_search_url_text_normal = 2131099674;

    public static final int abc_search_url_text_pressed = 2131099675;

    public static final int abc_search_url_text_selected = 2131099676;

    public static final int abc_secondary_text_material_dark = 2131099677;

    public static final int abc_secondary_text_material_light = 2131099678;

    public static final int abc_tint_btn_checkable = 2131099679;

    public static final int abc_tint_default = 2131099680;

    public static final int abc_tint_edittext = 2131099681;

    public static final int abc_tint_seek_thumb = 2131099682;

    public static final int abc_tint_spinner = 2131099683;

    public static final int abc_tint_switch_track = 2131099684;

    public static final int accent_material_dark = 2131099685;

    public static final int accent_material_light = 2131099686;

    public static final int androidx_core_ripple_material_light = 2131099687;

    public static final int androidx_core_secondary_text_default_material_light = 2131099688;

    /**
     * app_title_bar_color (2131099689) comes before aqua (2131099690) because the names first
     * differ at their second letter, and 'p' (112) < 'q' (113). Compare names character by
     * character, not as words, to find where a new field belongs.
     */
    public static final int app_title_bar_color = 2131099689;

    public static final int aqua = 2131099690;

    public static final int aquaDark = 2131099691;

    public static final int back_grey = 2131099692;

    public static final int background = 2131099693;

    public static final int background_floating_material_dark = 2131099694;

    public static final int background_floating_material_light = 2131099695;

    public static final int background_material_dark = 2131099696;

    public static final int background_material_light = 2131099697;

    public static final int basecolor = 2131099698;

    public static final int basecolorDeep = 2131099699;

    public static final int basecolorShallow = 2131099700;

    public static final int bg_color = 2131099701;

    public static final int bittersweet = 2131099702;

    public static final int bittersweetDark = 2131099703;

    /**
     * black, black1 and black_4d hold 2131099704, 2131099705 and 2131099706. A name that is a
     * prefix of another comes first, and after "black" the character '1' (49) sorts before '_'
     * (95).
     */
    public static final int black = 2131099704;

    public static final int black1 = 2131099705;

    public static final int black_4d = 2131099706;

    public static final int black_66 = 2131099707;

    /**
     * Java names are case-sensitive, so blue (2131099708) and Blue (2131099648, at the top of the
     * file) are separate fields. They differ by 60. Choosing the wrong case compiles without error
     * and yields the other identifier.
     */
    public static final int blue = 2131099708;

    public static final int blueJeans = 2131099709;

    public static final int blueJeansDark = 2131099710;

    public static final int border_color = 2131099711;

    public static final int bright_foreground_disabled_material_dark = 2131099712;

    public static final int bright_foreground_disabled_material_light = 2131099713;

    public static final int bright_foreground_inverse_material_dark = 2131099714;

    public static final int bright_foreground_inverse_material_light = 2131099715;

    public static final int bright_foreground_material_dark = 2131099716;

    public static final int bright_foreground_material_light = 2131099717;

    public static final int brown = 2131099718;

    public static final int browser_actions_bg_grey = 2131099719;

    public static final int browser_actions_divider_color = 2131099720;

    public static final int browser_actions_text_color = 2131099721;

    public static final int browser_actions_title_color = 2131099722;

    public static final int btn_blue = 2131099723;

    public static final int btn_default_color = 2131099724;

    public static final int btn_default_disabled_color = 2131099725;

    public static final int btn_default_pressed_color = 2131099726;

    public static final int btn_green_n = 2131099727;

    public static final int btn_green_p = 2131099728;

    public static final int button_material_dark = 2131099729;

    public static final int button_material_light = 2131099730;

    public static final int capture_navigation_bar_color = 2131099731;

    public static final int capture_status_bar_color = 2131099732;

    public static final int cardview_dark_background = 2131099733;

    public static final int cardview_light_background = 2131099734;

    public static final int cardview_shadow_end_color = 2131099735;

    public static final int cardview_shadow_start_color = 2131099736;

    /**
     * cc (2131099737) sorts before center_sport_bg (2131099738) because after the shared 'c' the
     * next character, 'c' (99), is lower than 'e' (101).
     */
    public static final int cc = 2131099737;

    public static final int center_sport_bg = 2131099738;

    public static final int checkbox_themeable_attribute_color = 2131099739;

    /**
     * The colorAccent… and colorPrimary… names precede every color_ name, because at the sixth
     * character 'A' (65) and 'P' (80) are below '_' (95). That is why this run of seven occupies
     * 2131099740–2131099746 and color_000000 only starts at 2131099749.
     */
    public static final int colorAccent = 2131099740;

    public static final int colorAccentHalfTrans = 2131099741;

    public static final int colorAccentOrigin = 2131099742;

    public static final int colorDarkText = 2131099743;

    public static final int colorPrimary = 2131099744;

    public static final int colorPrimaryDark = 2131099745;

    public static final int colorPrimaryDarkOrigin = 2131099746;

    public static final int colorPrimaryHalfTrans = 2131099747;

    public static final int colorPrimaryOrigin = 2131099748;

    /**
     * Everything after "color_" is part of the identifier and is never read as a number.
     * color_000000 holds 2131099749, not zero, and the value of the field is the only thing code
     * receives.
     */
    public static final int color_000000 = 2131099749;

    /**
     * color_00000000 (2131099750) directly follows color_000000 (2131099749) because it extends
     * the same prefix. They are unrelated keys that differ by one.
     */
    public static final int color_00000000 = 2131099750;

    public static final int color_00479D = 2131099751;

    public static final int color_0068B7 = 2131099752;

    public static final int color_007aff = 2131099753;

    public static final int color_0086D1 = 2131099754;

    public static final int color_009944 = 2131099755;

    public static final int color_009B6B = 2131099756;

    public static final int color_009E96 = 2131099757;

    public static final int color_00A0E9 = 2131099758;

    public static final int color_00D2AE = 2131099759;

    public static final int color_00D2AE_10 = 2131099760;

    public static final int color_00D2AE_40 = 2131099761;

    public static final int color_00D3FF = 2131099762;

    /**
     * color_00d2ae (2131099763) and color_00D2AE (2131099759) differ only in letter case, so they
     * are distinct fields with distinct numbers. The lowercase one comes later because lowercase
     * letters sort above every uppercase letter and every digit.
     */
    public static final int color_00d2ae = 2131099763;

    public static final int color_010101 = 2131099764;

    public static final int color_02c8ca = 2131099765;

    public static final int color_03fffdfd = 2131099766;

    public static final int color_0A0B0C = 2131099767;

    public static final int color_0c4cff = 2131099768;

    public static final int color_0ff9280 = 2131099769;

    public static final int color_110911 = 2131099770;

    public static final int color_1296DB = 2131099771;

    public static final int color_159EF2 = 2131099772;

    public static final int color_191C1E = 2131099773;

    /**
     * color_1A00D2AE (2131099774) sits between color_191C1E and color_1A31E072. Sorting compares
     * characters, not name length, so eight-character suffixes mix with six-character ones
     * wherever their characters place them.
     */
    public static final int color_1A00D2AE = 2131099774;

    public static final int color_1A31E072 = 2131099775;

    public static final int color_1A56ABFF = 2131099776;

    public static final int color_1AFF8F39 = 2131099777;

    public static final int color_1BD9BD = 2131099778;

    public static final int color_1C8EFF = 2131099779;

    public static final int color_1D2088 = 2131099780;

    public static final int color_1EEB58 = 2131099781;

    public static final int color_1FCE6B = 2131099782;

    public static final int color_20ff4141 = 2131099783;

    public static final int color_221271 = 2131099784;

    public static final int color_222339 = 2131099785;

    public static final int color_22AC38 = 2131099786;

    public static final int color_27b19f = 2131099787;

    public static final int color_30ffffff = 2131099788;

    public static final int color_31E072 = 2131099789;

    public static final int color_31d0bb = 2131099790;

    public static final int color_323232 = 2131099791;

    /**
     * color_333 (2131099792) and color_333333 (2131099793) are two separate identifiers. The
     * shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int color_333 = 2131099792;

    public static final int color_333333 = 2131099793;

    public static final int color_333e9dfb = 2131099794;

    public static final int color_3385FF = 2131099795;

    public static final int color_33FFFFFF = 2131099796;

    public static final int color_33ce66ec = 2131099797;

    public static final int color_33fb5385 = 2131099798;

    public static final int color_343434 = 2131099799;

    public static final int color_3750df = 2131099800;

    public static final int color_3773f4 = 2131099801;

    public static final int color_393939 = 2131099802;

    /**
     * No field holds 2131099803: color_393939 has 2131099802 and color_3CBCB4 has 2131099804. The
     * numbering has holes like this, so you cannot get one field's number by adding an offset to
     * another's. Refer to each field by its name.
     */
    public static final int color_3CBCB4 = 2131099804;

    public static final int color_3DE4C8 = 2131099805;

    public static final int color_3E9DFB = 2131099806;

    public static final int color_3E9DFB_05 = 2131099807;

    public static final int color_3E9DFB_20 = 2131099808;

    public static final int color_3E9DFB_24 = 2131099809;

    /**
     * color_3a4046 (2131099810) comes after color_3E9DFB_24 (2131099809) and not next to
     * color_3E9DFB, because at the eighth character 'E' (69) < 'a' (97). Uppercase suffixes for
     * the same leading digit all come before lowercase ones.
     */
    public static final int color_3a4046 = 2131099810;

    public static final int color_3c20c3 = 2131099811;

    public static final int color_3cbcb6 = 2131099812;

    public static final int color_3e9dfb = 2131099813;

    public static final int color_4293DF = 2131099814;

    public static final int color_4781ff = 2131099815;

    public static final int color_4886ff = 2131099816;

    public static final int color_4CC120 = 2131099817;

    public static final int color_4D8CEC = 2131099818;

    public static final int color_4dffffff = 2131099819;

    public static final int color_52000000 = 2131099820;

    /**
     * color_5438DC (2131099821) and color_5438dc (2131099822) differ only in case and hold
     * adjacent numbers. Pick the intended one explicitly.
     */
    public static final int color_5438DC = 2131099821;

    public static final int color_5438dc = 2131099822;

    public static final int color_54ddcb = 2131099823;

    /**
     * color_558BFF (2131099824), color_558aff (2131099825) and color_558bff (2131099826) are three
     * different keys. The order comes from the ninth character, 'B' (66) < 'a' (97) < 'b' (98).
     */
    public static final int color_558BFF = 2131099824;

    public static final int color_558aff = 2131099825;

    public static final int color_558bff = 2131099826;

    public static final int color_568AFF = 2131099827;

    public static final int color_56ABFF = 2131099828;

    public static final int color_57C0AF = 2131099829;

    public static final int color_5a5a5a = 2131099830;

    public static final int color_601986 = 2131099831;

    public static final int color_6595FF = 2131099832;

    public static final int color_66333333 = 2131099833;

    public static final int color_666666 = 2131099834;

    public static final int color_66E97E = 2131099835;

    public static final int color_676767 = 2131099836;

    /**
     * color_6b6b6c takes 2131099838, and no field holds 2131099837, one above color_676767.
     */
    public static final int color_6b6b6c = 2131099838;

    public static final int color_6c9aff = 2131099839;

    public static final int color_6d52ee = 2131099840;

    public static final int color_6e6e6e = 2131099841;

    public static final int color_707070 = 2131099842;

    public static final int color_708085 = 2131099843;

    /**
     * color_75cfc7 takes 2131099845, and no field holds 2131099844, one above color_708085's
     * 2131099843.
     */
    public static final int color_75cfc7 = 2131099845;

    public static final int color_7660e3 = 2131099846;

    public static final int color_7E74DF = 2131099847;

    public static final int color_7E7ADF = 2131099848;

    /**
     * color_7E7E7E has no initializer here. It is a blank final that the static block assigns
     * 2131099849, which fits between color_7E7ADF (2131099848) and color_7d8085 (2131099850).
     * Because it is not a constant variable, javac does not copy its value into callers. It cannot
     * be a case label in a switch, and reading it from another class first runs ColorRes's static
     * initialization.
     */
    public static final int color_7E7E7E;

    /**
     * color_7d8085 follows color_7E7E7E because at the eighth character 'E' (69) < 'd' (100).
     */
    public static final int color_7d8085 = 2131099850;

    public static final int color_7fe5d8 = 2131099851;

    public static final int color_7fffffff = 2131099852;

    public static final int color_80000000 = 2131099853;

    public static final int color_808080 = 2131099854;

    public static final int color_80FF4141 = 2131099855;

    public static final int color_836def = 2131099856;

    public static final int color_878787 = 2131099857;

    public static final int color_888688 = 2131099858;

    public static final int color_888888 = 2131099859;

    public static final int color_88aeff = 2131099860;

    public static final int color_8A8A8D = 2131099861;

    public static final int color_8E5EF2 = 2131099862;

    public static final int color_8bc53f = 2131099863;

    public static final int color_920783 = 2131099864;

    /**
     * color_98CF00 takes 2131099866, and no field holds 2131099865, one above color_920783.
     */
    public static final int color_98CF00 = 2131099866;

    public static final int color_999 = 2131099867;

    public static final int color_999999 = 2131099868;

    public static final int color_99EDDF = 2131099869;

    public static final int color_9c66fc = 2131099870;

    public static final int color_9c9c9c = 2131099871;

    public static final int color_9cfff2 = 2131099872;

    public static final int color_AC6DF5 = 2131099873;

    public static final int color_ACEA25 = 2131099874;

    public static final int color_B1B1B1 = 2131099875;

    /**
     * color_B2000000 (2131099876) falls between color_B1B1B1 and color_B3B3B3 because the
     * comparison decides at '2' before length can matter.
     */
    public static final int color_B2000000 = 2131099876;

    public static final int color_B3B3B3 = 2131099877;

    public static final int color_B693FF = 2131099878;

    public static final int color_BE0081 = 2131099879;

    public static final int color_C0C0C0 = 2131099880;

    public static final int color_C4C4C6 = 2131099881;

    public static final int color_CBF5EF = 2131099882;

    public static final int color_CCB5FF = 2131099883;

    public static final int color_CCCCCC = 2131099884;

    public static final int color_CE66EC = 2131099885;

    public static final int color_CEA7FC = 2131099886;

    public static final int color_CFDB00 = 2131099887;

    public static final int color_D1D1D1 = 2131099888;

    public static final int color_D3D3D3 = 2131099889;

    public static final int color_D4C2FB = 2131099890;

    public static final int color_D8D8D8 = 2131099891;

    public static final int color_D9D9D9 = 2131099892;

    public static final int color_E0E0E0 = 2131099893;

    public static final int color_E32E27 = 2131099894;

    public static final int color_E4007F = 2131099895;

    public static final int color_E5004F = 2131099896;

    public static final int color_E5006A = 2131099897;

    public static final int color_E60012 = 2131099898;

    public static final int color_E60033 = 2131099899;

    public static final int color_E6FFDDE3 = 2131099900;

    public static final int color_E8E8E8 = 2131099901;

    public static final int color_E9DFFF = 2131099902;

    public static final int color_EAEAEA = 2131099903;

    public static final int color_EB6100 = 2131099904;

    public static final int color_ECECEC = 2131099905;

    public static final int color_EDF4FC = 2131099906;

    public static final int color_EFEFEF = 2131099907;

    public static final int color_F1F1F1 = 2131099908;

    public static final int color_F2F3F5 = 2131099909;

    public static final int color_F2F6FF = 2131099910;

    public static final int color_F39800 = 2131099911;

    public static final int color_F5C54B = 2131099912;

    public static final int color_F6F8FC = 2131099913;

    public static final int color_F7453E = 2131099914;

    public static final int color_F7F6FF = 2131099915;

    public static final int color_F7FAFF = 2131099916;

    /**
     * color_F94A61 takes 2131099918, so 2131099917, one above color_F7FAFF, is not held by any
     * field. The following _0, _30, _32 and _70 variants are separate fields numbered
     * 2131099919–2131099922.
     */
    public static final int color_F94A61 = 2131099918;

    public static final int color_F94A61_0 = 2131099919;

    public static final int color_F94A61_30 = 2131099920;

    public static final int color_F94A61_32 = 2131099921;

    public static final int color_F94A61_70 = 2131099922;

    public static final int color_F9F9F9 = 2131099923;

    public static final int color_FA9F38 = 2131099924;

    public static final int color_FB5385 = 2131099925;

    public static final int color_FCC800 = 2131099926;

    public static final int color_FDB7C0 = 2131099927;

    public static final int color_FE622D = 2131099928;

    public static final int color_FE8E5E = 2131099929;

    public static final int color_FEAA8D = 2131099930;

    public static final int color_FED6CA = 2131099931;

    public static final int color_FF1313 = 2131099932;

    public static final int color_FF4141 = 2131099933;

    public static final int color_FF4141_20 = 2131099934;

    public static final int color_FF5A70 = 2131099935;

    /**
     * color_FF885E takes 2131099937, and 2131099936, one above color_FF5A70, is unused here. It
     * also differs from the lowercase color_ff885e (2131100018), which comes much later.
     */
    public static final int color_FF885E = 2131099937;

    public static final int color_FF8F39 = 2131099938;

    public static final int color_FF8F39_20 = 2131099939;

    public static final int color_FF8F39_40 = 2131099940;

    /**
     * color_FFB403 takes 2131099942, leaving 2131099941 unused after color_FF8F39_40.
     */
    public static final int color_FFB403 = 2131099942;

    public static final int color_FFBDC6 = 2131099943;

    public static final int color_FFCA4D = 2131099944;

    public static final int color_FFD2B0 = 2131099945;

    public static final int color_FFD9BB = 2131099946;

    public static final int color_FFD9BB_20 = 2131099947;

    public static final int color_FFDDC3 = 2131099948;

    public static final int color_FFEFCA = 2131099949;

    public static final int color_FFF100 = 2131099950;

    public static final int color_FFFEDBCE = 2131099951;

    /**
     * color_a1b9fc (2131099952) opens the lowercase-suffix run, after color_FFFEDBCE (2131099951),
     * the last uppercase one. Any new color_ name whose first suffix character is lowercase
     * belongs somewhere from here on.
     */
    public static final int color_a1b9fc = 2131099952;

    public static final int color_a3a3a3 = 2131099953;

    public static final int color_a4a9ab = 2131099954;

    public static final int color_a6360f = 2131099955;

    public static final int color_adadad = 2131099956;

    public static final int color_b21947 = 2131099957;

    public static final int color_b21947_05 = 2131099958;

    public static final int color_bf1c15 = 2131099959;

    public static final int color_bfbfbf = 2131099960;

    /**
     * color_c0c0c0 (2131099962) is a different field from color_C0C0C0 (2131099880). No field
     * holds 2131099961, one above color_bfbfbf.
     */
    public static final int color_c0c0c0 = 2131099962;

    public static final int color_c23cbcb4 = 2131099963;

    public static final int color_c2bec0 = 2131099964;

    public static final int color_c2fe622d = 2131099965;

    public static final int color_cbcbcb = 2131099966;

    public static final int color_cc0000 = 2131099967;

    public static final int color_cc000000 = 2131099968;

    /**
     * color_ccc is a blank final that the static block sets to 2131099969, between color_cc000000
     * (2131099968) and color_cccccc (2131099970). Like the other blank finals, it is read at run
     * time and not inlined, and it cannot serve as a switch case label or an annotation value.
     */
    public static final int color_ccc;

    public static final int color_cccccc = 2131099970;

    public static final int color_cdcdcd = 2131099971;

    /**
     * color_d3 takes 2131099973, so 2131099972, one above color_cdcdcd, is unused. color_d3 sorts
     * before color_d3d3d3 because it is a prefix of it.
     */
    public static final int color_d3 = 2131099973;

    public static final int color_d3d3d3 = 2131099974;

    public static final int color_d9 = 2131099975;

    public static final int color_ddd7f8 = 2131099976;

    public static final int color_dee9ff = 2131099977;

    public static final int color_df2679 = 2131099978;

    public static final int color_e0e0e0 = 2131099979;

    public static final int color_e5e5e5 = 2131099980;

    public static final int color_e6e6e6 = 2131099981;

    public static final int color_e6fafa = 2131099982;

    public static final int color_e7e7e7 = 2131099983;

    public static final int color_e8efff = 2131099984;

    public static final int color_e95c2a = 2131099985;

    public static final int color_e9e9e9 = 2131099986;

    public static final int color_eaf5ff = 2131099987;

    public static final int color_edeef0 = 2131099988;

    public static final int color_edf3ff = 2131099989;

    public static final int color_efebff = 2131099990;

    public static final int color_f0f0f0 = 2131099991;

    public static final int color_f1f1f1 = 2131099992;

    /**
     * color_f2f2f6 takes 2131099994, leaving 2131099993 unused after color_f1f1f1.
     */
    public static final int color_f2f2f6 = 2131099994;

    public static final int color_f2f3f5 = 2131099995;

    public static final int color_f3f3f3 = 2131099996;

    /**
     * color_f5f5f5 takes 2131099998, and 2131099997 is not held here.
     */
    public static final int color_f5f5f5 = 2131099998;

    public static final int color_f6784b = 2131099999;

    public static final int color_f6c95d = 2131100000;

    public static final int color_f6f3ff = 2131100001;

    public static final int color_f6f6f6 = 2131100002;

    public static final int color_f7f7f7 = 2131100003;

    public static final int color_f8f8f8 = 2131100004;

    public static final int color_f9f9f9 = 2131100005;

    public static final int color_fb5385 = 2131100006;

    public static final int color_fbfbfb = 2131100007;

    public static final int color_fceaf2 = 2131100008;

    public static final int color_fe6d6a = 2131100009;

    public static final int color_fefefe = 2131100010;

    public static final int color_ff0000 = 2131100011;

    public static final int color_ff558bff = 2131100012;

    public static final int color_ff7964 = 2131100013;

    public static final int color_ff7d32 = 2131100014;

    public static final int color_ff7e51 = 2131100015;

    public static final int color_ff8760 = 2131100016;

    public static final int color_ff878787 = 2131100017;

    public static final int color_ff885e = 2131100018;

    public static final int color_ff946e = 2131100019;

    public static final int color_ff9f1c = 2131100020;

    public static final int color_ffa586 = 2131100021;

    public static final int color_ffa741 = 2131100022;

    public static final int color_ffaa8c = 2131100023;

    public static final int color_ffbfa8 = 2131100024;

    public static final int color_ffbfbfbf = 2131100025;

    public static final int color_ffcabc = 2131100026;

    public static final int color_ffcbcbcb = 2131100027;

    public static final int color_ffd3c3 = 2131100028;

    public static final int color_ffe196 = 2131100029;

    public static final int color_ffe2db = 2131100030;

    public static final int color_ffe3da = 2131100031;

    public static final int color_ffe9e2 = 2131100032;

    public static final int color_ffebe4 = 2131100033;

    public static final int color_fff2eb = 2131100034;

    public static final int color_fff2ee = 2131100035;

    public static final int color_fff3ef = 2131100036;

    public static final int color_fff5f1 = 2131100037;

    /**
     * color_fffdfd takes 2131100040. The two numbers after color_fff5f1's 2131100037, 2131100038
     * and 2131100039, are not held by any field.
     */
    public static final int color_fffdfd = 2131100040;

    public static final int color_ffffff = 2131100041;

    /**
     * color_warning (2131100043) follows color_ffffff (2131100041) with 2131100042 unused.
     * Word-like suffixes sort after hex-like ones that start with a lower letter, because 'w'
     * (119) > 'f' (102).
     */
    public static final int color_warning = 2131100043;

    /**
     * color_white_4d takes 2131100045, so 2131100044 is unused.
     */
    public static final int color_white_4d = 2131100045;

    /**
     * The com_ run starts at 2131100046. com_ names come before common_ names because at the
     * fourth character '_' (95) < 'm' (109).
     */
    public static final int com_facebook_blue = 2131100046;

    public static final int com_facebook_button_background_color = 2131100047;

    public static final int com_facebook_button_background_color_disabled = 2131100048;

    public static final int com_facebook_button_background_color_pressed = 2131100049;

    public static final int com_facebook_button_send_background_color = 2131100050;

    public static final int com_facebook_button_send_background_color_pressed = 2131100051;

    public static final int com_facebook_button_text_color = 2131100052;

    public static final int com_facebook_device_auth_text = 2131100053;

    public static final int com_facebook_likeboxcountview_border_color = 2131100054;

    public static final int com_facebook_likeboxcountview_text_color = 2131100055;

    public static final int com_facebook_likeview_text_color = 2131100056;

    public static final int com_facebook_messenger_blue = 2131100057;

    public static final int com_facebook_primary_button_disabled_text_color = 2131100058;

    public static final int com_facebook_primary_button_pressed_text_color = 2131100059;

    public static final int com_facebook_primary_button_text_color = 2131100060;

    public static final int com_facebook_send_button_text_color = 2131100061;

    /**
     * com_smart_login_code (2131100062) comes after all com_facebook_ entries because 's' (115) >
     * 'f' (102). It is the last of the com_ names before common_bg (2131100063).
     */
    public static final int com_smart_login_code = 2131100062;

    public static final int common_bg = 2131100063;

    public static final int common_full_dialog_bg = 2131100064;

    public static final int common_google_signin_btn_text_dark = 2131100065;

    public static final int common_google_signin_btn_text_dark_default = 2131100066;

    public static final int common_google_signin_btn_text_dark_disabled = 2131100067;

    public static final int common_google_signin_btn_text_dark_focused = 2131100068;

    public static final int common_google_signin_btn_text_dark_pressed = 2131100069;

    public static final int common_google_signin_btn_text_light = 2131100070;

    public static final int common_google_signin_btn_text_light_default = 2131100071;

    public static final int common_google_signin_btn_text_light_disabled = 2131100072;

    public static final int common_google_signin_btn_text_light_focused = 2131100073;

    public static final int common_google_signin_btn_text_light_pressed = 2131100074;

    public static final int common_google_signin_btn_tint = 2131100075;

    public static final int common_gray_bg = 2131100076;

    public static final int common_subtitle_color = 2131100077;

    public static final int common_text_color = 2131100078;

    public static final int common_title_color = 2131100079;

    /**
     * compaign_color (2131100080) follows the common_ run because the fourth character decides:
     * 'p' (112) > 'm' (109).
     */
    public static final int compaign_color = 2131100080;

    public static final int contents_text = 2131100081;

    public static final int customview_color_008577 = 2131100082;

    public static final int customview_errorColor = 2131100083;

    public static final int customview_lightGrey = 2131100084;

    public static final int darkGray = 2131100085;

    public static final int darkGrayDark = 2131100086;

    public static final int design_bottom_navigation_shadow_color = 2131100087;

    public static final int design_box_stroke_color = 2131100088;

    public static final int design_dark_default_color_background = 2131100089;

    public static final int design_dark_default_color_error = 2131100090;

    public static final int design_dark_default_color_on_background = 2131100091;

    public static final int design_dark_default_color_on_error = 2131100092;

    public static final int design_dark_default_color_on_primary = 2131100093;

    public static final int design_dark_default_color_on_secondary = 2131100094;

    public static final int design_dark_default_color_on_surface = 2131100095;

    public static final int design_dark_default_color_primary = 2131100096;

    public static final int design_dark_default_color_primary_dark = 2131100097;

    public static final int design_dark_default_color_primary_variant = 2131100098;

    public static final int design_dark_default_color_secondary = 2131100099;

    public static final int design_dark_default_color_secondary_variant = 2131100100;

    public static final int design_dark_default_color_surface = 2131100101;

    public static final int design_default_color_background = 2131100102;

    public static final int design_default_color_error = 2131100103;

    public static final int design_default_color_on_background = 2131100104;

    public static final int design_default_color_on_error = 2131100105;

    public static final int design_default_color_on_primary = 2131100106;

    public static final int design_default_color_on_secondary = 2131100107;

    public static final int design_default_color_on_surface = 2131100108;

    public static final int design_default_color_primary = 2131100109;

    public static final int design_default_color_primary_dark = 2131100110;

    public static final int design_default_color_primary_variant = 2131100111;

    public static final int design_default_color_secondary = 2131100112;

    public static final int design_default_color_secondary_variant = 2131100113;

    public static final int design_default_color_surface = 2131100114;

    public static final int design_error = 2131100115;

    public static final int design_fab_shadow_end_color = 2131100116;

    public static final int design_fab_shadow_mid_color = 2131100117;

    public static final int design_fab_shadow_start_color = 2131100118;

    public static final int design_fab_stroke_end_inner_color = 2131100119;

    public static final int design_fab_stroke_end_outer_color = 2131100120;

    public static final int design_fab_stroke_top_inner_color = 2131100121;

    public static final int design_fab_stroke_top_outer_color = 2131100122;

    public static final int design_icon_tint = 2131100123;

    public static final int design_snackbar_background_color = 2131100124;

    /**
     * There is a large hole before this entry. design_snackbar_background_color is 2131100124 and
     * dim_foreground_disabled_material_dark is 2131100165, so the 40 numbers from 2131100125 to
     * 2131100164 are not held by any field here.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100165;

    public static final int dim_foreground_disabled_material_light = 2131100166;

    public static final int dim_foreground_material_dark = 2131100167;

    public static final int dim_foreground_material_light = 2131100168;

    public static final int divider_color = 2131100169;

    public static final int dracula_album_dropdown_count_text = 2131100170;

    public static final int dracula_album_dropdown_thumbnail_placeholder = 2131100171;

    public static final int dracula_album_dropdown_title_text = 2131100172;

    public static final int dracula_album_empty_view = 2131100173;

    public static final int dracula_album_popup_bg = 2131100174;

    public static final int dracula_bottom_toolbar_apply = 2131100175;

    public static final int dracula_bottom_toolbar_apply_text = 2131100176;

    public static final int dracula_bottom_toolbar_apply_text_disable = 2131100177;

    public static final int dracula_bottom_toolbar_bg = 2131100178;

    public static final int dracula_bottom_toolbar_preview = 2131100179;

    public static final int dracula_bottom_toolbar_preview_text = 2131100180;

    public static final int dracula_bottom_toolbar_preview_text_disable = 2131100181;

    /**
     * The dracula_ names have zhihu_ counterparts near the end with the same suffixes but
     * different numbers. For example, dracula_capture is 2131100182 and zhihu_capture is
     * 2131100562. Swapping the prefix changes the identifier.
     */
    public static final int dracula_capture = 2131100182;

    public static final int dracula_item_checkCircle_backgroundColor = 2131100183;

    public static final int dracula_item_checkCircle_borderColor = 2131100184;

    public static final int dracula_item_placeholder = 2131100185;

    public static final int dracula_page_bg = 2131100186;

    public static final int dracula_preview_bottom_toolbar_apply = 2131100187;

    public static final int dracula_preview_bottom_toolbar_apply_text = 2131100188;

    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131100189;

    public static final int dracula_preview_bottom_toolbar_back_text = 2131100190;

    public static final int dracula_primary = 2131100191;

    public static final int dracula_primary_dark = 2131100192;

    public static final int encode_view = 2131100193;

    public static final int end_sport_bg = 2131100194;

    /**
     * error_color_material_dark takes 2131100196, and 2131100195, one above end_sport_bg, is
     * unused.
     */
    public static final int error_color_material_dark = 2131100196;

    public static final int error_color_material_light = 2131100197;

    public static final int foreground_material_dark = 2131100198;

    public static final int foreground_material_light = 2131100199;

    public static final int french_grey = 2131100200;

    public static final int gallery_blue = 2131100201;

    public static final int global_black = 2131100202;

    public static final int global_white = 2131100203;

    public static final int gold = 2131100204;

    public static final int grapefruit = 2131100205;

    public static final int grapefruitDark = 2131100206;

    public static final int grass = 2131100207;

    public static final int grassDark = 2131100208;

    public static final int gray = 2131100209;

    public static final int gray1 = 2131100210;

    public static final int gray_n = 2131100211;

    public static final int grayslate = 2131100212;

    public static final int graywhite = 2131100213;

    public static final int green = 2131100214;

    public static final int grgray = 2131100215;

    public static final int header = 2131100216;

    public static final int help_button_view = 2131100217;

    public static final int help_view = 2131100218;

    public static final int highlighted_text_material_dark = 2131100219;

    public static final int highlighted_text_material_light = 2131100220;

    public static final int home_psv = 2131100221;

    public static final int home_shallow = 2131100222;

    public static final int home_shen = 2131100223;

    public static final int home_sleep = 2131100224;

    public static final int home_sober = 2131100225;

    public static final int home_top_circle_bg = 2131100226;

    public static final int home_top_data_color = 2131100227;

    public static final int home_top_remark_color = 2131100228;

    public static final int hui = 2131100229;

    public static final int investment_select_line = 2131100230;

    public static final int jiebangsheb = 2131100231;

    public static final int lavander = 2131100232;

    public static final int lavanderDark = 2131100233;

    public static final int layout_bg = 2131100234;

    public static final int lemonyellow = 2131100235;

    /**
     * lightGray (2131100236) and lightGrayDark (2131100237) precede the light_ names because 'G'
     * (71) < '_' (95).
     */
    public static final int lightGray = 2131100236;

    public static final int lightGrayDark = 2131100237;

    /**
     * light_black takes 2131100239, and 2131100238 is unused.
     */
    public static final int light_black = 2131100239;

    public static final int light_blue = 2131100240;

    public static final int light_gray = 2131100241;

    public static final int light_green = 2131100242;

    public static final int light_purple = 2131100243;

    public static final int light_red = 2131100244;

    /**
     * lightblue (2131100245) follows every light_ entry because '_' (95) < 'b' (98), so it is not
     * next to light_blue (2131100240).
     */
    public static final int lightblue = 2131100245;

    public static final int line = 2131100246;

    public static final int line_color = 2131100247;

    public static final int linebrim = 2131100248;

    public static final int list_line_bg_color = 2131100249;

    public static final int longpress = 2131100250;

    public static final int loveGreen = 2131100251;

    public static final int loveGreenDark = 2131100252;

    public static final int main_bg = 2131100253;

    public static final int main_color = 2131100254;

    public static final int main_tab = 2131100255;

    public static final int material_blue_grey_800 = 2131100256;

    public static final int material_blue_grey_900 = 2131100257;

    public static final int material_blue_grey_950 = 2131100258;

    public static final int material_cursor_color = 2131100259;

    public static final int material_deep_teal_200 = 2131100260;

    public static final int material_deep_teal_500 = 2131100261;

    public static final int material_grey_100 = 2131100262;

    public static final int material_grey_300 = 2131100263;

    public static final int material_grey_50 = 2131100264;

    public static final int material_grey_600 = 2131100265;

    public static final int material_grey_800 = 2131100266;

    public static final int material_grey_850 = 2131100267;

    public static final int material_grey_900 = 2131100268;

    public static final int material_on_background_disabled = 2131100269;

    public static final int material_on_background_emphasis_high_type = 2131100270;

    public static final int material_on_background_emphasis_medium = 2131100271;

    public static final int material_on_primary_disabled = 2131100272;

    public static final int material_on_primary_emphasis_high_type = 2131100273;

    public static final int material_on_primary_emphasis_medium = 2131100274;

    public static final int material_on_surface_disabled = 2131100275;

    public static final int material_on_surface_emphasis_high_type = 2131100276;

    public static final int material_on_surface_emphasis_medium = 2131100277;

    public static final int material_on_surface_stroke = 2131100278;

    public static final int material_slider_active_tick_marks_color = 2131100279;

    public static final int material_slider_active_track_color = 2131100280;

    public static final int material_slider_halo_color = 2131100281;

    public static final int material_slider_inactive_tick_marks_color = 2131100282;

    public static final int material_slider_inactive_track_color = 2131100283;

    public static final int material_slider_thumb_color = 2131100284;

    public static final int material_timepicker_button_background = 2131100285;

    public static final int material_timepicker_button_stroke = 2131100286;

    public static final int material_timepicker_clock_text_color = 2131100287;

    public static final int material_timepicker_clockface = 2131100288;

    public static final int material_timepicker_modebutton_tint = 2131100289;

    public static final int mediumGray = 2131100290;

    public static final int mediumGrayDark = 2131100291;

    public static final int mint = 2131100292;

    public static final int mintDark = 2131100293;

    public static final int mtrl_btn_bg_color_selector = 2131100294;

    public static final int mtrl_btn_ripple_color = 2131100295;

    public static final int mtrl_btn_stroke_color_selector = 2131100296;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100297;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100298;

    public static final int mtrl_btn_text_color_disabled = 2131100299;

    public static final int mtrl_btn_text_color_selector = 2131100300;

    public static final int mtrl_btn_transparent_bg_color = 2131100301;

    public static final int mtrl_calendar_item_stroke_color = 2131100302;

    public static final int mtrl_calendar_selected_range = 2131100303;

    public static final int mtrl_card_view_foreground = 2131100304;

    public static final int mtrl_card_view_ripple = 2131100305;

    public static final int mtrl_chip_background_color = 2131100306;

    public static final int mtrl_chip_close_icon_tint = 2131100307;

    public static final int mtrl_chip_surface_color = 2131100308;

    public static final int mtrl_chip_text_color = 2131100309;

    public static final int mtrl_choice_chip_background_color = 2131100310;

    public static final int mtrl_choice_chip_ripple_color = 2131100311;

    public static final int mtrl_choice_chip_text_color = 2131100312;

    public static final int mtrl_error = 2131100313;

    public static final int mtrl_fab_bg_color_selector = 2131100314;

    public static final int mtrl_fab_icon_text_color_selector = 2131100315;

    public static final int mtrl_fab_ripple_color = 2131100316;

    public static final int mtrl_filled_background_color = 2131100317;

    public static final int mtrl_filled_icon_tint = 2131100318;

    public static final int mtrl_filled_stroke_color = 2131100319;

    public static final int mtrl_indicator_text_color = 2131100320;

    public static final int mtrl_navigation_bar_colored_item_tint = 2131100321;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100322;

    public static final int mtrl_navigation_bar_item_tint = 2131100323;

    public static final int mtrl_navigation_bar_ripple_color = 2131100324;

    public static final int mtrl_navigation_item_background_color = 2131100325;

    public static final int mtrl_navigation_item_icon_tint = 2131100326;

    public static final int mtrl_navigation_item_text_color = 2131100327;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100328;

    public static final int mtrl_on_surface_ripple_color = 2131100329;

    public static final int mtrl_outlined_icon_tint = 2131100330;

    public static final int mtrl_outlined_stroke_color = 2131100331;

    public static final int mtrl_popupmenu_overlay_color = 2131100332;

    public static final int mtrl_scrim_color = 2131100333;

    public static final int mtrl_tabs_colored_ripple_color = 2131100334;

    public static final int mtrl_tabs_icon_color_selector = 2131100335;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100336;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100337;

    public static final int mtrl_tabs_ripple_color = 2131100338;

    public static final int mtrl_text_btn_text_color_selector = 2131100339;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100340;

    public static final int mtrl_textinput_disabled_color = 2131100341;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100342;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100343;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100344;

    public static final int notification_action_color_filter = 2131100345;

    public static final int notification_icon_bg_color = 2131100346;

    public static final int notification_material_background_media_default_color = 2131100347;

    public static final int orange = 2131100348;

    public static final int personal_me = 2131100349;

    public static final int personal_text = 2131100350;

    public static final int pickerview_bgColor_default = 2131100351;

    public static final int pickerview_bgColor_overlay = 2131100352;

    public static final int pickerview_bg_topbar = 2131100353;

    public static final int pickerview_cancel_text_color = 2131100354;

    public static final int pickerview_center_text_color = 2131100355;

    public static final int pickerview_divider_color = 2131100356;

    public static final int pickerview_submit_text_color = 2131100357;

    public static final int pickerview_timebtn_nor = 2131100358;

    public static final int pickerview_timebtn_pre = 2131100359;

    public static final int pickerview_title_text_color = 2131100360;

    public static final int pickerview_topbar_title = 2131100361;

    public static final int pickerview_wheelview_textcolor_center = 2131100362;

    public static final int pickerview_wheelview_textcolor_divider = 2131100363;

    public static final int pickerview_wheelview_textcolor_out = 2131100364;

    /**
     * picture_color_ names reuse short suffixes that appear under other prefixes.
     * picture_color_ba3 is 2131100378 while ucrop_color_ba3 is 2131100511, so the suffix alone
     * does not identify a value.
     */
    public static final int picture_color_20 = 2131100365;

    public static final int picture_color_20c064 = 2131100366;

    public static final int picture_color_394a3e = 2131100367;

    public static final int picture_color_4d = 2131100368;

    public static final int picture_color_4e4d4e = 2131100369;

    public static final int picture_color_529BeA = 2131100370;

    public static final int picture_color_53575e = 2131100371;

    public static final int picture_color_66 = 2131100372;

    public static final int picture_color_70 = 2131100373;

    public static final int picture_color_80 = 2131100374;

    public static final int picture_color_9b = 2131100375;

    public static final int picture_color_a83 = 2131100376;

    public static final int picture_color_aab2bd = 2131100377;

    public static final int picture_color_ba3 = 2131100378;

    public static final int picture_color_bfe85d = 2131100379;

    public static final int picture_color_black = 2131100380;

    public static final int picture_color_blue = 2131100381;

    public static final int picture_color_e = 2131100382;

    public static final int picture_color_e0ff6100 = 2131100383;

    public static final int picture_color_eb = 2131100384;

    public static final int picture_color_ec = 2131100385;

    public static final int picture_color_f0 = 2131100386;

    public static final int picture_color_f2 = 2131100387;

    public static final int picture_color_fa = 2131100388;

    public static final int picture_color_fa632d = 2131100389;

    public static final int picture_color_ff572e = 2131100390;

    public static final int picture_color_ffd042 = 2131100391;

    public static final int picture_color_ffe85d = 2131100392;

    public static final int picture_color_grey = 2131100393;

    public static final int picture_color_grey_3e = 2131100394;

    public static final int picture_color_half_grey = 2131100395;

    public static final int picture_color_half_white = 2131100396;

    public static final int picture_color_light_grey = 2131100397;

    public static final int picture_color_transparent = 2131100398;

    public static final int picture_color_transparent_e0db = 2131100399;

    public static final int picture_color_transparent_white = 2131100400;

    public static final int picture_color_white = 2131100401;

    public static final int picture_list_text_color = 2131100402;

    public static final int picture_preview_text_color = 2131100403;

    public static final int pink = 2131100404;

    public static final int pinkRose = 2131100405;

    public static final int pinkRoseDark = 2131100406;

    public static final int possible_result_points = 2131100407;

    public static final int preview_bottom_size = 2131100408;

    public static final int preview_bottom_toolbar_bg = 2131100409;

    public static final int primary_dark_material_dark = 2131100410;

    public static final int primary_dark_material_light = 2131100411;

    public static final int primary_material_dark = 2131100412;

    public static final int primary_material_light = 2131100413;

    public static final int primary_text_default_material_dark = 2131100414;

    public static final int primary_text_default_material_light = 2131100415;

    public static final int primary_text_disabled_material_dark = 2131100416;

    public static final int primary_text_disabled_material_light = 2131100417;

    public static final int progress_bg_color = 2131100418;

    public static final int progress_percent_text_color = 2131100419;

    public static final int purple = 2131100420;

    public static final int purple_200 = 2131100421;

    public static final int purple_500 = 2131100422;

    public static final int purple_700 = 2131100423;

    public static final int qrcode_corner = 2131100424;

    public static final int radiobutton_themeable_attribute_color = 2131100425;

    public static final int red = 2131100426;

    public static final int result_image_border = 2131100427;

    public static final int result_minor_text = 2131100428;

    public static final int result_points = 2131100429;

    public static final int result_text = 2131100430;

    public static final int result_view = 2131100431;

    public static final int ripple_material_dark = 2131100432;

    public static final int ripple_material_light = 2131100433;

    public static final int save_dialog = 2131100434;

    public static final int sbc_header_text = 2131100435;

    public static final int sbc_header_view = 2131100436;

    public static final int sbc_layout_view = 2131100437;

    public static final int sbc_list_item = 2131100438;

    public static final int sbc_page_number_text = 2131100439;

    public static final int sbc_snippet_text = 2131100440;

    public static final int secondary_text_default_material_dark = 2131100441;

    public static final int secondary_text_default_material_light = 2131100442;

    public static final int secondary_text_disabled_material_dark = 2131100443;

    public static final int secondary_text_disabled_material_light = 2131100444;

    public static final int select_device = 2131100445;

    public static final int setting_general = 2131100446;

    public static final int share_text = 2131100447;

    public static final int share_view = 2131100448;

    public static final int sport = 2131100449;

    public static final int sport_bg = 2131100450;

    public static final int start = 2131100451;

    public static final int status_layout_text_color = 2131100452;

    public static final int status_text = 2131100453;

    public static final int status_view = 2131100454;

    public static final int sunflower = 2131100455;

    public static final int sunflowerDark = 2131100456;

    public static final int switch_thumb_disabled_material_dark = 2131100457;

    public static final int switch_thumb_disabled_material_light = 2131100458;

    public static final int switch_thumb_material_dark = 2131100459;

    public static final int switch_thumb_material_light = 2131100460;

    public static final int switch_thumb_normal_material_dark = 2131100461;

    public static final int switch_thumb_normal_material_light = 2131100462;

    public static final int teal_200 = 2131100463;

    public static final int teal_700 = 2131100464;

    public static final int test_mtrl_calendar_day = 2131100465;

    public static final int test_mtrl_calendar_day_selected = 2131100466;

    public static final int text_000000 = 2131100467;

    public static final int text_1B85EA = 2131100468;

    public static final int text_1FCE6B = 2131100469;

    public static final int text_323232 = 2131100470;

    public static final int text_3E9DFB = 2131100471;

    public static final int text_414245 = 2131100472;

    public static final int text_56ABFF = 2131100473;

    public static final int text_7E7E7E = 2131100474;

    public static final int text_878787 = 2131100475;

    public static final int text_C0C0C0 = 2131100476;

    public static final int text_F7F7F7 = 2131100477;

    public static final int text_FF8F39 = 2131100478;

    public static final int text_FFFFFF = 2131100479;

    public static final int text_FFFFFF_60 = 2131100480;

    /**
     * The text_black_ suffixes sort as strings, not as numbers. text_black_0, _10, _11 and _3 take
     * 2131100481–2131100484 in that order, because '1' (49) < '3' (51).
     */
    public static final int text_black_0 = 2131100481;

    public static final int text_black_10 = 2131100482;

    public static final int text_black_11 = 2131100483;

    public static final int text_black_3 = 2131100484;

    public static final int text_black_4 = 2131100485;

    public static final int text_black_6 = 2131100486;

    public static final int text_black_8 = 2131100487;

    public static final int text_black_9 = 2131100488;

    public static final int text_black_d = 2131100489;

    public static final int text_blue = 2131100490;

    public static final int text_color = 2131100491;

    public static final int text_color_1 = 2131100492;

    public static final int text_color_2 = 2131100493;

    public static final int text_color_3 = 2131100494;

    public static final int text_color_green = 2131100495;

    public static final int text_color_red = 2131100496;

    public static final int text_color_white = 2131100497;

    public static final int text_color_yellow = 2131100498;

    public static final int text_gray = 2131100499;

    public static final int text_grey = 2131100500;

    public static final int text_orange = 2131100501;

    public static final int text_tip_gray = 2131100502;

    /**
     * title_text_color takes 2131100504, leaving 2131100503 unused after text_tip_gray.
     */
    public static final int title_text_color = 2131100504;

    public static final int tooltip_background_dark = 2131100505;

    public static final int tooltip_background_light = 2131100506;

    public static final int transparency = 2131100507;

    /**
     * transparent is a blank final that the static block sets to 2131100508, between transparency
     * (2131100507) and ucrop_color_active_aspect_ratio (2131100509).
     */
    public static final int transparent;

    public static final int ucrop_color_active_aspect_ratio = 2131100509;

    public static final int ucrop_color_active_controls_color = 2131100510;

    /**
     * ucrop_color_ba3 shares its suffix with picture_color_ba3 but holds 2131100511 instead of
     * 2131100378.
     */
    public static final int ucrop_color_ba3 = 2131100511;

    public static final int ucrop_color_black = 2131100512;

    public static final int ucrop_color_blaze_orange = 2131100513;

    public static final int ucrop_color_crop_background = 2131100514;

    public static final int ucrop_color_default_crop_frame = 2131100515;

    public static final int ucrop_color_default_crop_grid = 2131100516;

    public static final int ucrop_color_default_dimmed = 2131100517;

    public static final int ucrop_color_default_logo = 2131100518;

    public static final int ucrop_color_ebony_clay = 2131100519;

    public static final int ucrop_color_ec = 2131100520;

    public static final int ucrop_color_heather = 2131100521;

    public static final int ucrop_color_inactive_aspect_ratio = 2131100522;

    public static final int ucrop_color_inactive_controls_color = 2131100523;

    public static final int ucrop_color_progress_wheel_line = 2131100524;

    public static final int ucrop_color_statusbar = 2131100525;

    public static final int ucrop_color_toolbar = 2131100526;

    public static final int ucrop_color_toolbar_widget = 2131100527;

    public static final int ucrop_color_white = 2131100528;

    public static final int ucrop_color_widget = 2131100529;

    public static final int ucrop_color_widget_active = 2131100530;

    public static final int ucrop_color_widget_background = 2131100531;

    public static final int ucrop_color_widget_rotate_angle = 2131100532;

    public static final int ucrop_color_widget_rotate_mid_line = 2131100533;

    public static final int ucrop_color_widget_text = 2131100534;

    public static final int ucrop_scale_text_view_selector = 2131100535;

    public static final int viewfinder_corner = 2131100536;

    public static final int viewfinder_frame = 2131100537;

    public static final int viewfinder_laser = 2131100538;

    public static final int viewfinder_mask = 2131100539;

    public static final int viewfinder_result_point_color = 2131100540;

    public static final int viewfinder_text_color = 2131100541;

    /**
     * weight holds 2131100542 like any other entry. Nothing in this class gives it a meaning
     * different from the colour-named fields.
     */
    public static final int weight = 2131100542;

    /**
     * white is a blank final that the static block assigns 2131100543. It is separate from White
     * (2131099651) at the top of the file. Reading white from elsewhere triggers ColorRes's
     * initialization, whereas reading White does not, because White's value is inlined at compile
     * time.
     */
    public static final int white;

    /**
     * white1 (2131100544) follows white because a shorter name that is a prefix of another sorts
     * first, and white40 comes after white2 because '4' (52) > '2' (50).
     */
    public static final int white1 = 2131100544;

    public static final int white2 = 2131100545;

    public static final int white40 = 2131100546;

    public static final int white_8c = 2131100547;

    public static final int whiteaa = 2131100548;

    public static final int yellow = 2131100549;

    public static final int zhihu_album_dropdown_count_text = 2131100550;

    public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131100551;

    public static final int zhihu_album_dropdown_title_text = 2131100552;

    public static final int zhihu_album_empty_view = 2131100553;

    public static final int zhihu_album_popup_bg = 2131100554;

    public static final int zhihu_bottom_toolbar_apply = 2131100555;

    public static final int zhihu_bottom_toolbar_apply_text = 2131100556;

    public static final int zhihu_bottom_toolbar_apply_text_disable = 2131100557;

    public static final int zhihu_bottom_toolbar_bg = 2131100558;

    public static final int zhihu_bottom_toolbar_preview = 2131100559;

    public static final int zhihu_bottom_toolbar_preview_text = 2131100560;

    public static final int zhihu_bottom_toolbar_preview_text_disable = 2131100561;

    public static final int zhihu_capture = 2131100562;

    public static final int zhihu_check_original_radio_disable = 2131100563;

    public static final int zhihu_item_checkCircle_backgroundColor = 2131100564;

    public static final int zhihu_item_checkCircle_borderColor = 2131100565;

    public static final int zhihu_item_placeholder = 2131100566;

    public static final int zhihu_page_bg = 2131100567;

    public static final int zhihu_preview_bottom_toolbar_apply = 2131100568;

    public static final int zhihu_preview_bottom_toolbar_apply_text = 2131100569;

    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131100570;

    public static final int zhihu_preview_bottom_toolbar_back_text = 2131100571;

    public static final int zhihu_primary = 2131100572;

    /**
     * zhihu_primary_dark is the last field declared and holds 2131100573, which is 925 above
     * Blue's 2131099648. The holes noted above mean there are fewer fields than that span.
     */
    public static final int zhihu_primary_dark = 2131100573;

    static {
        // The static block runs once, when ColorRes is first initialized. Java requires each blank
        // final to be assigned exactly once here. Removing one of these lines, or assigning a
        // field twice, is a compile error. None of the four assignments reads another field, so
        // their order within the block does not affect the result.
        color_7E7E7E = 2131099849;
        // Until this line runs, color_ccc would read as 0. Only a read made during ColorRes's own
        // initialization could see that 0, and no such read exists in this class.
        color_ccc = 2131099969;
        transparent = 2131100508;
        // white is the last assignment. Once the block finishes, all four blank finals hold their
        // numbers and keep them, because final fields cannot be reassigned.
        white = 2131100543;
    }
}
