/*
 * Declares a flat table of named int constants, each holding its own value in the range 0x7f060000
 * to 0x7f06039d, with no methods, no instance state and no code that reads them. Other code uses a
 * constant by name. Each field is a static final int set from a literal, so Java treats it as a
 * constant variable: its value is copied into every class that uses it at compile time, and it may
 * appear in switch case labels and annotation arguments. Names are declared in character-code
 * order and the values rise with them, skipping a few numbers along the way.
 */
package app.resources3;

/**
 * Being final, the class cannot be subclassed, so no subtype can add names under it or hide these
 * ones; an instance would carry nothing, since every member is static.
 */
public final class ColorResources {

  /**
   * Blue and the lowercase blue declared further down are separate identifiers because Java names
   * are case sensitive; they hold 0x7f060000 and 0x7f06003c, so using one in place of the other
   * quietly hands a caller a different value with no compile error.
   */
  public static final int Blue = 0x7f060000;

  /**
   * Green has a lowercase twin, green, at 0x7f060236 against 0x7f060001 here; the capitalized
   * names come first because uppercase letters have lower character codes than the underscore and
   * all lowercase letters.
   */
  public static final int Green = 0x7f060001;

  /**
   * Orange at 0x7f060002 and orange at 0x7f0602bc differ only in the case of one letter, which is
   * enough for the compiler to treat them as unrelated fields.
   */
  public static final int Orange = 0x7f060002;

  /**
   * White at 0x7f060003 is distinct from white, white1, white2, white40, white_8c and whiteaa near
   * the end of the table; each of those has its own value between 0x7f06037f and 0x7f060384.
   */
  public static final int White = 0x7f060003;

  /**
   * Yellow closes the capitalized run at 0x7f060004; the very next value, 0x7f060005, goes to the
   * first underscore-prefixed name, and lowercase yellow sits far below at 0x7f060385.
   */
  public static final int Yellow = 0x7f060004;

  /**
   * The underscore-prefixed names form a block of seven consecutive values, 0x7f060005 through
   * 0x7f06000b, placed between the capitalized and lowercase names because the underscore's
   * character code lies between the two letter cases.
   */
  public static final int _xpopup_content_color = 0x7f060005;

  public static final int _xpopup_dark_color = 0x7f060006;

  public static final int _xpopup_light_color = 0x7f060007;

  /**
   * The list dark divider precedes the plain list divider by one value (0x7f060008 then
   * 0x7f060009) because after the shared prefix the letter a sorts before i; the order follows
   * spelling, not any pairing of the two.
   */
  public static final int _xpopup_list_dark_divider = 0x7f060008;

  public static final int _xpopup_list_divider = 0x7f060009;

  public static final int _xpopup_title_color = 0x7f06000a;

  public static final int _xpopup_white_color = 0x7f06000b;

  /**
   * The abc_ block runs from 0x7f06000c to 0x7f060024, twenty-five consecutive values with no
   * number skipped, so within it each later name is exactly one above the name before it.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000c;

  /**
   * A _dark name followed by its _light twin differs by one here (0x7f06000c, 0x7f06000d) only
   * because d sorts before l; code should name each variant rather than add one to the dark value,
   * since a name sorting between them would break that step.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000d;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000e;

  public static final int abc_btn_colored_text_material = 0x7f06000f;

  public static final int abc_color_highlight_material = 0x7f060010;

  public static final int abc_decor_view_status_guard = 0x7f060011;

  public static final int abc_decor_view_status_guard_light = 0x7f060012;

  public static final int abc_hint_foreground_material_dark = 0x7f060013;

  public static final int abc_hint_foreground_material_light = 0x7f060014;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060015;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060016;

  public static final int abc_primary_text_material_dark = 0x7f060017;

  public static final int abc_primary_text_material_light = 0x7f060018;

  /**
   * The bare abc_search_url_text sorts ahead of its _normal, _pressed and _selected siblings
   * because a name that is a prefix of another comes first; the four hold 0x7f060019 to
   * 0x7f06001c.
   */
  public static final int abc_search_url_text = 0x7f060019;

  public static final int abc_search_url_text_normal = 0x7f06001a;

  public static final int abc_search_url_text_pressed = 0x7f06001b;

  public static final int abc_search_url_text_selected = 0x7f06001c;

  public static final int abc_secondary_text_material_dark = 0x7f06001d;

  public static final int abc_secondary_text_material_light = 0x7f06001e;

  /**
   * The six abc_tint_ names, from btn_checkable to switch_track, occupy 0x7f06001f through
   * 0x7f060024 and end the abc_ block.
   */
  public static final int abc_tint_btn_checkable = 0x7f06001f;

  public static final int abc_tint_default = 0x7f060020;

  public static final int abc_tint_edittext = 0x7f060021;

  public static final int abc_tint_seek_thumb = 0x7f060022;

  public static final int abc_tint_spinner = 0x7f060023;

  public static final int abc_tint_switch_track = 0x7f060024;

  /**
   * The accent pair follows straight after the abc_ block at 0x7f060025 and 0x7f060026, again dark
   * before light.
   */
  public static final int accent_material_dark = 0x7f060025;

  public static final int accent_material_light = 0x7f060026;

  /**
   * Both androidx_core_ names sort after accent_ because n follows c after their shared leading a;
   * they hold 0x7f060027 and 0x7f060028.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060027;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060028;

  public static final int app_title_bar_color = 0x7f060029;

  /**
   * aqua precedes aquaDark by one value; the same base-then-Dark pairing recurs for bittersweet,
   * blueJeans, darkGray, grapefruit, grass, lavander, lightGray, loveGreen, mediumGray, mint,
   * pinkRose and sunflower, each pair adjacent.
   */
  public static final int aqua = 0x7f06002a;

  public static final int aquaDark = 0x7f06002b;

  public static final int back_grey = 0x7f06002c;

  /**
   * background at 0x7f06002d comes before the four background_..._material_ names because it is
   * their common prefix; none of the five shares a value.
   */
  public static final int background = 0x7f06002d;

  public static final int background_floating_material_dark = 0x7f06002e;

  public static final int background_floating_material_light = 0x7f06002f;

  public static final int background_material_dark = 0x7f060030;

  public static final int background_material_light = 0x7f060031;

  /**
   * basecolor, basecolorDeep and basecolorShallow hold 0x7f060032 to 0x7f060034; Deep precedes
   * Shallow because D sorts before S.
   */
  public static final int basecolor = 0x7f060032;

  public static final int basecolorDeep = 0x7f060033;

  public static final int basecolorShallow = 0x7f060034;

  public static final int bg_color = 0x7f060035;

  public static final int bittersweet = 0x7f060036;

  public static final int bittersweetDark = 0x7f060037;

  /**
   * black, black1, black_4d and black_66 run 0x7f060038 to 0x7f06003b; the digit 1 sorts before
   * the underscore, which puts black1 ahead of black_4d even though both extend the same base
   * name.
   */
  public static final int black = 0x7f060038;

  public static final int black1 = 0x7f060039;

  public static final int black_4d = 0x7f06003a;

  public static final int black_66 = 0x7f06003b;

  /**
   * Lowercase blue at 0x7f06003c is the counterpart of Blue at the top; blueJeans and
   * blueJeansDark follow at 0x7f06003d and 0x7f06003e.
   */
  public static final int blue = 0x7f06003c;

  public static final int blueJeans = 0x7f06003d;

  public static final int blueJeansDark = 0x7f06003e;

  public static final int border_color = 0x7f06003f;

  /**
   * The six bright_foreground_ names run 0x7f060040 to 0x7f060045 in three dark-then-light pairs:
   * disabled, inverse, then the plain one, with disabled ahead of inverse because d sorts before
   * i.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f060040;

  public static final int bright_foreground_disabled_material_light = 0x7f060041;

  public static final int bright_foreground_inverse_material_dark = 0x7f060042;

  public static final int bright_foreground_inverse_material_light = 0x7f060043;

  public static final int bright_foreground_material_dark = 0x7f060044;

  public static final int bright_foreground_material_light = 0x7f060045;

  public static final int brown = 0x7f060046;

  /**
   * The four browser_actions_ names are consecutive, 0x7f060047 to 0x7f06004a, sorted by the word
   * after the prefix: bg, divider, text, title.
   */
  public static final int browser_actions_bg_grey = 0x7f060047;

  public static final int browser_actions_divider_color = 0x7f060048;

  public static final int browser_actions_text_color = 0x7f060049;

  public static final int browser_actions_title_color = 0x7f06004a;

  /**
   * The btn_ names span 0x7f06004b to 0x7f060050; btn_default_color sorts ahead of
   * btn_default_disabled_color and btn_default_pressed_color because c precedes d and p.
   */
  public static final int btn_blue = 0x7f06004b;

  public static final int btn_default_color = 0x7f06004c;

  public static final int btn_default_disabled_color = 0x7f06004d;

  public static final int btn_default_pressed_color = 0x7f06004e;

  public static final int btn_green_n = 0x7f06004f;

  public static final int btn_green_p = 0x7f060050;

  public static final int button_material_dark = 0x7f060051;

  public static final int button_material_light = 0x7f060052;

  public static final int capture_navigation_bar_color = 0x7f060053;

  public static final int capture_status_bar_color = 0x7f060054;

  /**
   * The four cardview_ names hold 0x7f060055 to 0x7f060058, the shadow end name before the shadow
   * start name by spelling alone.
   */
  public static final int cardview_dark_background = 0x7f060055;

  public static final int cardview_light_background = 0x7f060056;

  public static final int cardview_shadow_end_color = 0x7f060057;

  public static final int cardview_shadow_start_color = 0x7f060058;

  public static final int cc = 0x7f060059;

  public static final int center_sport_bg = 0x7f06005a;

  public static final int checkbox_themeable_attribute_color = 0x7f06005b;

  /**
   * colorAccent through colorPrimaryOrigin, 0x7f06005c to 0x7f060064, precede every color_ name:
   * the uppercase letter after color has a lower code than the underscore.
   */
  public static final int colorAccent = 0x7f06005c;

  public static final int colorAccentHalfTrans = 0x7f06005d;

  public static final int colorAccentOrigin = 0x7f06005e;

  public static final int colorDarkText = 0x7f06005f;

  /**
   * colorPrimary, colorPrimaryDark, colorPrimaryDarkOrigin, colorPrimaryHalfTrans and
   * colorPrimaryOrigin are five separate fields, 0x7f060060 to 0x7f060064; none of them refers to
   * another.
   */
  public static final int colorPrimary = 0x7f060060;

  public static final int colorPrimaryDark = 0x7f060061;

  public static final int colorPrimaryDarkOrigin = 0x7f060062;

  public static final int colorPrimaryHalfTrans = 0x7f060063;

  public static final int colorPrimaryOrigin = 0x7f060064;

  /**
   * color_000000 and color_00000000 are different fields holding 0x7f060065 and 0x7f060066; the
   * digits in a name belong only to the identifier, and a field's value is always the literal on
   * its right, never those digits.
   */
  public static final int color_000000 = 0x7f060065;

  public static final int color_00000000 = 0x7f060066;

  public static final int color_00479D = 0x7f060067;

  public static final int color_0068B7 = 0x7f060068;

  public static final int color_007aff = 0x7f060069;

  public static final int color_0086D1 = 0x7f06006a;

  public static final int color_009944 = 0x7f06006b;

  public static final int color_009B6B = 0x7f06006c;

  public static final int color_009E96 = 0x7f06006d;

  public static final int color_00A0E9 = 0x7f06006e;

  /**
   * color_00D2AE and its _10 and _40 forms hold 0x7f06006f to 0x7f060071, while color_00d2ae,
   * which differs only in letter case, comes later at 0x7f060073 after color_00D3FF.
   */
  public static final int color_00D2AE = 0x7f06006f;

  public static final int color_00D2AE_10 = 0x7f060070;

  public static final int color_00D2AE_40 = 0x7f060071;

  public static final int color_00D3FF = 0x7f060072;

  /**
   * Because uppercase hex letters sort before lowercase ones, color_00d2ae lands after
   * color_00D3FF even though the two names share their first digits.
   */
  public static final int color_00d2ae = 0x7f060073;

  public static final int color_010101 = 0x7f060074;

  public static final int color_02c8ca = 0x7f060075;

  public static final int color_03fffdfd = 0x7f060076;

  public static final int color_0A0B0C = 0x7f060077;

  public static final int color_0c4cff = 0x7f060078;

  public static final int color_0ff9280 = 0x7f060079;

  public static final int color_110911 = 0x7f06007a;

  public static final int color_1296DB = 0x7f06007b;

  public static final int color_159EF2 = 0x7f06007c;

  public static final int color_191C1E = 0x7f06007d;

  public static final int color_1A00D2AE = 0x7f06007e;

  public static final int color_1A31E072 = 0x7f06007f;

  public static final int color_1A56ABFF = 0x7f060080;

  public static final int color_1AFF8F39 = 0x7f060081;

  public static final int color_1BD9BD = 0x7f060082;

  public static final int color_1C8EFF = 0x7f060083;

  public static final int color_1D2088 = 0x7f060084;

  public static final int color_1EEB58 = 0x7f060085;

  public static final int color_1FCE6B = 0x7f060086;

  public static final int color_20ff4141 = 0x7f060087;

  public static final int color_221271 = 0x7f060088;

  public static final int color_222339 = 0x7f060089;

  public static final int color_22AC38 = 0x7f06008a;

  public static final int color_27b19f = 0x7f06008b;

  public static final int color_30ffffff = 0x7f06008c;

  public static final int color_31E072 = 0x7f06008d;

  public static final int color_31d0bb = 0x7f06008e;

  public static final int color_323232 = 0x7f06008f;

  /**
   * color_333 and color_333333 are separate names with the adjacent values 0x7f060090 and
   * 0x7f060091; the same holds for color_ccc and color_cccccc, and for color_999 and color_999999,
   * further on.
   */
  public static final int color_333 = 0x7f060090;

  public static final int color_333333 = 0x7f060091;

  public static final int color_333e9dfb = 0x7f060092;

  public static final int color_3385FF = 0x7f060093;

  public static final int color_33FFFFFF = 0x7f060094;

  public static final int color_33ce66ec = 0x7f060095;

  public static final int color_33fb5385 = 0x7f060096;

  public static final int color_343434 = 0x7f060097;

  public static final int color_3750df = 0x7f060098;

  public static final int color_3773f4 = 0x7f060099;

  /**
   * Values step from 0x7f06009a here to 0x7f06009c on the next field, so no name in this class
   * holds 0x7f06009b; neighbouring fields are not always exactly one apart.
   */
  public static final int color_393939 = 0x7f06009a;

  public static final int color_3CBCB4 = 0x7f06009c;

  public static final int color_3DE4C8 = 0x7f06009d;

  /**
   * color_3E9DFB and its _05, _20 and _24 forms hold 0x7f06009e to 0x7f0600a1; the names
   * color_3e9dfb, device_color_3e9dfb and text_3E9DFB share its letters but hold 0x7f0600a5,
   * 0x7f0601eb and 0x7f060337.
   */
  public static final int color_3E9DFB = 0x7f06009e;

  public static final int color_3E9DFB_05 = 0x7f06009f;

  public static final int color_3E9DFB_20 = 0x7f0600a0;

  public static final int color_3E9DFB_24 = 0x7f0600a1;

  public static final int color_3a4046 = 0x7f0600a2;

  public static final int color_3c20c3 = 0x7f0600a3;

  public static final int color_3cbcb6 = 0x7f0600a4;

  /**
   * color_3e9dfb is placed after color_3cbcb6 rather than beside color_3E9DFB because the
   * lowercase letters after the 3 sort above every uppercase one.
   */
  public static final int color_3e9dfb = 0x7f0600a5;

  public static final int color_4293DF = 0x7f0600a6;

  public static final int color_4781ff = 0x7f0600a7;

  public static final int color_4886ff = 0x7f0600a8;

  public static final int color_4CC120 = 0x7f0600a9;

  public static final int color_4D8CEC = 0x7f0600aa;

  public static final int color_4dffffff = 0x7f0600ab;

  public static final int color_52000000 = 0x7f0600ac;

  /**
   * color_5438DC and color_5438dc sit side by side at 0x7f0600ad and 0x7f0600ae since nothing
   * sorts between them; both must stay, as either name may be referenced on its own.
   */
  public static final int color_5438DC = 0x7f0600ad;

  public static final int color_5438dc = 0x7f0600ae;

  public static final int color_54ddcb = 0x7f0600af;

  /**
   * color_558BFF, color_558aff and color_558bff follow each other at 0x7f0600b0, 0x7f0600b1 and
   * 0x7f0600b2, ordered B, a, b by character code; color_ff558bff later holds 0x7f06016c.
   */
  public static final int color_558BFF = 0x7f0600b0;

  public static final int color_558aff = 0x7f0600b1;

  public static final int color_558bff = 0x7f0600b2;

  public static final int color_568AFF = 0x7f0600b3;

  public static final int color_56ABFF = 0x7f0600b4;

  public static final int color_57C0AF = 0x7f0600b5;

  public static final int color_5a5a5a = 0x7f0600b6;

  public static final int color_601986 = 0x7f0600b7;

  public static final int color_6595FF = 0x7f0600b8;

  public static final int color_66333333 = 0x7f0600b9;

  public static final int color_666666 = 0x7f0600ba;

  public static final int color_66E97E = 0x7f0600bb;

  /**
   * The value skips from 0x7f0600bc to 0x7f0600be at the next field, and again from 0x7f0600c3 to
   * 0x7f0600c5 a few fields below.
   */
  public static final int color_676767 = 0x7f0600bc;

  public static final int color_6b6b6c = 0x7f0600be;

  public static final int color_6c9aff = 0x7f0600bf;

  public static final int color_6d52ee = 0x7f0600c0;

  public static final int color_6e6e6e = 0x7f0600c1;

  public static final int color_707070 = 0x7f0600c2;

  public static final int color_708085 = 0x7f0600c3;

  public static final int color_75cfc7 = 0x7f0600c5;

  public static final int color_7660e3 = 0x7f0600c6;

  public static final int color_7E74DF = 0x7f0600c7;

  public static final int color_7E7ADF = 0x7f0600c8;

  public static final int color_7E7E7E = 0x7f0600c9;

  public static final int color_7d8085 = 0x7f0600ca;

  public static final int color_7fe5d8 = 0x7f0600cb;

  public static final int color_7fffffff = 0x7f0600cc;

  public static final int color_80000000 = 0x7f0600cd;

  public static final int color_808080 = 0x7f0600ce;

  public static final int color_80FF4141 = 0x7f0600cf;

  public static final int color_836def = 0x7f0600d0;

  public static final int color_878787 = 0x7f0600d1;

  public static final int color_888688 = 0x7f0600d2;

  public static final int color_888888 = 0x7f0600d3;

  public static final int color_88aeff = 0x7f0600d4;

  public static final int color_8A8A8D = 0x7f0600d5;

  public static final int color_8E5EF2 = 0x7f0600d6;

  public static final int color_8bc53f = 0x7f0600d7;

  /**
   * Here the sequence moves from 0x7f0600d8 straight to 0x7f0600da, leaving 0x7f0600d9 unused by
   * any name in this class.
   */
  public static final int color_920783 = 0x7f0600d8;

  public static final int color_98CF00 = 0x7f0600da;

  public static final int color_999 = 0x7f0600db;

  public static final int color_999999 = 0x7f0600dc;

  public static final int color_99EDDF = 0x7f0600dd;

  public static final int color_9c66fc = 0x7f0600de;

  public static final int color_9c9c9c = 0x7f0600df;

  public static final int color_9cfff2 = 0x7f0600e0;

  public static final int color_AC6DF5 = 0x7f0600e1;

  public static final int color_ACEA25 = 0x7f0600e2;

  public static final int color_B1B1B1 = 0x7f0600e3;

  public static final int color_B2000000 = 0x7f0600e4;

  public static final int color_B3B3B3 = 0x7f0600e5;

  public static final int color_B693FF = 0x7f0600e6;

  public static final int color_BE0081 = 0x7f0600e7;

  /**
   * color_C0C0C0 at 0x7f0600e8 is unrelated by value to color_c0c0c0 at 0x7f06013a,
   * device_color_c0c0c0 at 0x7f0601f6 and text_C0C0C0 at 0x7f06033c.
   */
  public static final int color_C0C0C0 = 0x7f0600e8;

  public static final int color_C4C4C6 = 0x7f0600e9;

  public static final int color_CBF5EF = 0x7f0600ea;

  public static final int color_CCB5FF = 0x7f0600eb;

  /**
   * color_CCCCCC holds 0x7f0600ec; the lowercase color_cccccc holds 0x7f060142 and the shorter
   * color_ccc holds 0x7f060141.
   */
  public static final int color_CCCCCC = 0x7f0600ec;

  public static final int color_CE66EC = 0x7f0600ed;

  public static final int color_CEA7FC = 0x7f0600ee;

  public static final int color_CFDB00 = 0x7f0600ef;

  public static final int color_D1D1D1 = 0x7f0600f0;

  /**
   * color_D3D3D3 at 0x7f0600f1 has lowercase namesakes color_d3 at 0x7f060145 and color_d3d3d3 at
   * 0x7f060146.
   */
  public static final int color_D3D3D3 = 0x7f0600f1;

  public static final int color_D4C2FB = 0x7f0600f2;

  public static final int color_D8D8D8 = 0x7f0600f3;

  public static final int color_D9D9D9 = 0x7f0600f4;

  /**
   * color_E0E0E0 holds 0x7f0600f5 and color_e0e0e0 holds 0x7f06014b; picking the wrong case
   * compiles without complaint and yields the other value.
   */
  public static final int color_E0E0E0 = 0x7f0600f5;

  public static final int color_E32E27 = 0x7f0600f6;

  public static final int color_E4007F = 0x7f0600f7;

  public static final int color_E5004F = 0x7f0600f8;

  public static final int color_E5006A = 0x7f0600f9;

  public static final int color_E60012 = 0x7f0600fa;

  public static final int color_E60033 = 0x7f0600fb;

  public static final int color_E6FFDDE3 = 0x7f0600fc;

  public static final int color_E8E8E8 = 0x7f0600fd;

  public static final int color_E9DFFF = 0x7f0600fe;

  public static final int color_EAEAEA = 0x7f0600ff;

  public static final int color_EB6100 = 0x7f060100;

  public static final int color_ECECEC = 0x7f060101;

  public static final int color_EDF4FC = 0x7f060102;

  public static final int color_EFEFEF = 0x7f060103;

  /**
   * color_F1F1F1 at 0x7f060104 is distinct from color_f1f1f1 at 0x7f060158 and from
   * device_color_F1F1F1 at 0x7f0601f3.
   */
  public static final int color_F1F1F1 = 0x7f060104;

  /**
   * color_F2F3F5 holds 0x7f060105, color_f2f3f5 holds 0x7f06015b and device_color_f2f3f5 holds
   * 0x7f0601ff: three names with the same letters, three values.
   */
  public static final int color_F2F3F5 = 0x7f060105;

  public static final int color_F2F6FF = 0x7f060106;

  public static final int color_F39800 = 0x7f060107;

  public static final int color_F5C54B = 0x7f060108;

  public static final int color_F6F8FC = 0x7f060109;

  public static final int color_F7453E = 0x7f06010a;

  public static final int color_F7F6FF = 0x7f06010b;

  /**
   * The value jumps from 0x7f06010c to 0x7f06010e at color_F94A61, so 0x7f06010d belongs to no
   * name here.
   */
  public static final int color_F7FAFF = 0x7f06010c;

  /**
   * color_F94A61 and its _0, _30, _32 and _70 forms are consecutive at 0x7f06010e to 0x7f060112;
   * the bare name comes first as the shared prefix.
   */
  public static final int color_F94A61 = 0x7f06010e;

  public static final int color_F94A61_0 = 0x7f06010f;

  public static final int color_F94A61_30 = 0x7f060110;

  public static final int color_F94A61_32 = 0x7f060111;

  public static final int color_F94A61_70 = 0x7f060112;

  /**
   * color_F9F9F9 at 0x7f060113 and color_f9f9f9 at 0x7f060165 are separate fields despite the
   * matching letters.
   */
  public static final int color_F9F9F9 = 0x7f060113;

  public static final int color_FA9F38 = 0x7f060114;

  /**
   * color_FB5385 holds 0x7f060115 while color_fb5385 holds 0x7f060166; color_33fb5385, earlier,
   * has a third value, 0x7f060096.
   */
  public static final int color_FB5385 = 0x7f060115;

  public static final int color_FCC800 = 0x7f060116;

  public static final int color_FDB7C0 = 0x7f060117;

  public static final int color_FE622D = 0x7f060118;

  public static final int color_FE8E5E = 0x7f060119;

  public static final int color_FEAA8D = 0x7f06011a;

  public static final int color_FED6CA = 0x7f06011b;

  public static final int color_FF1313 = 0x7f06011c;

  /**
   * color_FF4141 and color_FF4141_20 hold 0x7f06011d and 0x7f06011e; color_20ff4141 and
   * color_80FF4141 share the letters but sit at 0x7f060087 and 0x7f0600cf.
   */
  public static final int color_FF4141 = 0x7f06011d;

  public static final int color_FF4141_20 = 0x7f06011e;

  /**
   * After 0x7f06011f here the next field holds 0x7f060121, skipping 0x7f060120.
   */
  public static final int color_FF5A70 = 0x7f06011f;

  /**
   * color_FF885E at 0x7f060121 and color_ff885e at 0x7f060172 differ only in letter case, yet
   * their values lie eighty-one apart.
   */
  public static final int color_FF885E = 0x7f060121;

  public static final int color_FF8F39 = 0x7f060122;

  public static final int color_FF8F39_20 = 0x7f060123;

  /**
   * From color_FF8F39_40 at 0x7f060124 the sequence skips to 0x7f060126 for color_FFB403.
   */
  public static final int color_FF8F39_40 = 0x7f060124;

  public static final int color_FFB403 = 0x7f060126;

  public static final int color_FFBDC6 = 0x7f060127;

  public static final int color_FFCA4D = 0x7f060128;

  public static final int color_FFD2B0 = 0x7f060129;

  public static final int color_FFD9BB = 0x7f06012a;

  public static final int color_FFD9BB_20 = 0x7f06012b;

  public static final int color_FFDDC3 = 0x7f06012c;

  public static final int color_FFEFCA = 0x7f06012d;

  public static final int color_FFF100 = 0x7f06012e;

  public static final int color_FFFEDBCE = 0x7f06012f;

  /**
   * From color_a1b9fc onward the part after color_ starts with a lowercase letter, so these names
   * come after all uppercase ones, the last of which, color_FFFEDBCE, holds 0x7f06012f.
   */
  public static final int color_a1b9fc = 0x7f060130;

  public static final int color_a3a3a3 = 0x7f060131;

  public static final int color_a4a9ab = 0x7f060132;

  public static final int color_a6360f = 0x7f060133;

  public static final int color_adadad = 0x7f060134;

  public static final int color_b21947 = 0x7f060135;

  public static final int color_b21947_05 = 0x7f060136;

  public static final int color_bf1c15 = 0x7f060137;

  /**
   * 0x7f060138 here is followed by 0x7f06013a on color_c0c0c0, leaving 0x7f060139 unassigned among
   * these fields.
   */
  public static final int color_bfbfbf = 0x7f060138;

  public static final int color_c0c0c0 = 0x7f06013a;

  public static final int color_c23cbcb4 = 0x7f06013b;

  public static final int color_c2bec0 = 0x7f06013c;

  public static final int color_c2fe622d = 0x7f06013d;

  public static final int color_cbcbcb = 0x7f06013e;

  public static final int color_cc0000 = 0x7f06013f;

  public static final int color_cc000000 = 0x7f060140;

  public static final int color_ccc = 0x7f060141;

  public static final int color_cccccc = 0x7f060142;

  /**
   * color_cdcdcd at 0x7f060143 is followed by color_d3 at 0x7f060145, skipping 0x7f060144.
   */
  public static final int color_cdcdcd = 0x7f060143;

  public static final int color_d3 = 0x7f060145;

  public static final int color_d3d3d3 = 0x7f060146;

  public static final int color_d9 = 0x7f060147;

  public static final int color_ddd7f8 = 0x7f060148;

  public static final int color_dee9ff = 0x7f060149;

  public static final int color_df2679 = 0x7f06014a;

  public static final int color_e0e0e0 = 0x7f06014b;

  public static final int color_e5e5e5 = 0x7f06014c;

  public static final int color_e6e6e6 = 0x7f06014d;

  public static final int color_e6fafa = 0x7f06014e;

  public static final int color_e7e7e7 = 0x7f06014f;

  public static final int color_e8efff = 0x7f060150;

  public static final int color_e95c2a = 0x7f060151;

  public static final int color_e9e9e9 = 0x7f060152;

  public static final int color_eaf5ff = 0x7f060153;

  public static final int color_edeef0 = 0x7f060154;

  public static final int color_edf3ff = 0x7f060155;

  public static final int color_efebff = 0x7f060156;

  public static final int color_f0f0f0 = 0x7f060157;

  /**
   * The next field, color_f2f2f6, holds 0x7f06015a, so the value moves on by two from 0x7f060158
   * here.
   */
  public static final int color_f1f1f1 = 0x7f060158;

  public static final int color_f2f2f6 = 0x7f06015a;

  public static final int color_f2f3f5 = 0x7f06015b;

  /**
   * color_f3f3f3 at 0x7f06015c is followed by color_f5f5f5 at 0x7f06015e, another step of two.
   */
  public static final int color_f3f3f3 = 0x7f06015c;

  public static final int color_f5f5f5 = 0x7f06015e;

  public static final int color_f6784b = 0x7f06015f;

  public static final int color_f6c95d = 0x7f060160;

  public static final int color_f6f3ff = 0x7f060161;

  public static final int color_f6f6f6 = 0x7f060162;

  public static final int color_f7f7f7 = 0x7f060163;

  public static final int color_f8f8f8 = 0x7f060164;

  public static final int color_f9f9f9 = 0x7f060165;

  public static final int color_fb5385 = 0x7f060166;

  public static final int color_fbfbfb = 0x7f060167;

  public static final int color_fceaf2 = 0x7f060168;

  public static final int color_fe6d6a = 0x7f060169;

  public static final int color_fefefe = 0x7f06016a;

  public static final int color_ff0000 = 0x7f06016b;

  /**
   * color_ff558bff at 0x7f06016c is not the same field as color_558bff at 0x7f0600b2, even though
   * one name contains the other's letters.
   */
  public static final int color_ff558bff = 0x7f06016c;

  public static final int color_ff7964 = 0x7f06016d;

  public static final int color_ff7d32 = 0x7f06016e;

  public static final int color_ff7e51 = 0x7f06016f;

  public static final int color_ff8760 = 0x7f060170;

  public static final int color_ff878787 = 0x7f060171;

  public static final int color_ff885e = 0x7f060172;

  public static final int color_ff946e = 0x7f060173;

  public static final int color_ff9f1c = 0x7f060174;

  public static final int color_ffa586 = 0x7f060175;

  public static final int color_ffa741 = 0x7f060176;

  public static final int color_ffaa8c = 0x7f060177;

  public static final int color_ffbfa8 = 0x7f060178;

  public static final int color_ffbfbfbf = 0x7f060179;

  public static final int color_ffcabc = 0x7f06017a;

  public static final int color_ffcbcbcb = 0x7f06017b;

  public static final int color_ffd3c3 = 0x7f06017c;

  public static final int color_ffe196 = 0x7f06017d;

  public static final int color_ffe2db = 0x7f06017e;

  public static final int color_ffe3da = 0x7f06017f;

  public static final int color_ffe9e2 = 0x7f060180;

  public static final int color_ffebe4 = 0x7f060181;

  public static final int color_fff2eb = 0x7f060182;

  public static final int color_fff2ee = 0x7f060183;

  public static final int color_fff3ef = 0x7f060184;

  /**
   * From color_fff5f1 at 0x7f060185 the next value is 0x7f060188, a step of three, so neither
   * 0x7f060186 nor 0x7f060187 is held by a name here.
   */
  public static final int color_fff5f1 = 0x7f060185;

  public static final int color_fffdfd = 0x7f060188;

  /**
   * color_ffffff at 0x7f060189 is followed by color_warning at 0x7f06018b, and that by
   * color_white_4d at 0x7f06018d, each a step of two.
   */
  public static final int color_ffffff = 0x7f060189;

  public static final int color_warning = 0x7f06018b;

  public static final int color_white_4d = 0x7f06018d;

  /**
   * The com_facebook_ names begin at 0x7f06018e and run through 0x7f06019d; com_ sorts after every
   * color_ name because m follows l.
   */
  public static final int com_facebook_blue = 0x7f06018e;

  /**
   * Button, Widget Colors
   */
  public static final int com_facebook_button_background_color = 0x7f06018f;

  /**
   * Each disabled or pressed variant follows its base name by one value; code needing a variant
   * names it directly instead of offsetting from the base.
   */
  public static final int com_facebook_button_background_color_disabled = 0x7f060190;

  public static final int com_facebook_button_background_color_pressed = 0x7f060191;

  /**
   * The send-button pair holds 0x7f060192 and 0x7f060193 and sorts after all
   * button_background_color names because s follows b.
   */
  public static final int com_facebook_button_send_background_color = 0x7f060192;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f060193;

  public static final int com_facebook_button_text_color = 0x7f060194;

  public static final int com_facebook_device_auth_text = 0x7f060195;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f060196;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f060197;

  public static final int com_facebook_likeview_text_color = 0x7f060198;

  /**
   * com_facebook_messenger_blue at 0x7f060199 sits among the longer com_facebook_ names purely by
   * spelling.
   */
  public static final int com_facebook_messenger_blue = 0x7f060199;

  /**
   * The three primary button text names run 0x7f06019a to 0x7f06019c, disabled then pressed then
   * the plain text name.
   */
  public static final int com_facebook_primary_button_disabled_text_color = 0x7f06019a;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f06019b;

  public static final int com_facebook_primary_button_text_color = 0x7f06019c;

  public static final int com_facebook_send_button_text_color = 0x7f06019d;

  /**
   * com_smart_login_code at 0x7f06019e comes after the com_facebook_ block because s follows f.
   */
  public static final int com_smart_login_code = 0x7f06019e;

  /**
   * common_ names come after every com_ name because the underscore's code is lower than m;
   * common_bg is the first, at 0x7f06019f.
   */
  public static final int common_bg = 0x7f06019f;

  public static final int common_full_dialog_bg = 0x7f0601a0;

  /**
   * The eleven common_google_signin_btn_ names, 0x7f0601a1 to 0x7f0601ab, are five dark text
   * names, five light text names, then the tint name.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f0601a1;

  public static final int common_google_signin_btn_text_dark_default = 0x7f0601a2;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f0601a3;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0601a4;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0601a5;

  /**
   * common_google_signin_btn_text_light starts the light set at 0x7f0601a6, mirroring the dark set
   * five values earlier; the match comes from sorting and is not something to compute with.
   */
  public static final int common_google_signin_btn_text_light = 0x7f0601a6;

  public static final int common_google_signin_btn_text_light_default = 0x7f0601a7;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f0601a8;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0601a9;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f0601aa;

  public static final int common_google_signin_btn_tint = 0x7f0601ab;

  public static final int common_gray_bg = 0x7f0601ac;

  public static final int common_subtitle_color = 0x7f0601ad;

  public static final int common_text_color = 0x7f0601ae;

  public static final int common_title_color = 0x7f0601af;

  public static final int compaign_color = 0x7f0601b0;

  public static final int contents_text = 0x7f0601b1;

  /**
   * The three customview_ names hold 0x7f0601b2 to 0x7f0601b4; customview_color_008577 sorts
   * before customview_errorColor because c precedes e.
   */
  public static final int customview_color_008577 = 0x7f0601b2;

  public static final int customview_errorColor = 0x7f0601b3;

  public static final int customview_lightGrey = 0x7f0601b4;

  public static final int darkGray = 0x7f0601b5;

  public static final int darkGrayDark = 0x7f0601b6;

  public static final int design_bottom_navigation_shadow_color = 0x7f0601b7;

  public static final int design_box_stroke_color = 0x7f0601b8;

  /**
   * The thirteen design_dark_default_ names run 0x7f0601b9 to 0x7f0601c5 with the same suffixes as
   * the design_default_ block that follows.
   */
  public static final int design_dark_default_color_background = 0x7f0601b9;

  public static final int design_dark_default_color_error = 0x7f0601ba;

  public static final int design_dark_default_color_on_background = 0x7f0601bb;

  public static final int design_dark_default_color_on_error = 0x7f0601bc;

  public static final int design_dark_default_color_on_primary = 0x7f0601bd;

  public static final int design_dark_default_color_on_secondary = 0x7f0601be;

  public static final int design_dark_default_color_on_surface = 0x7f0601bf;

  public static final int design_dark_default_color_primary = 0x7f0601c0;

  public static final int design_dark_default_color_primary_dark = 0x7f0601c1;

  public static final int design_dark_default_color_primary_variant = 0x7f0601c2;

  public static final int design_dark_default_color_secondary = 0x7f0601c3;

  public static final int design_dark_default_color_secondary_variant = 0x7f0601c4;

  public static final int design_dark_default_color_surface = 0x7f0601c5;

  /**
   * The design_default_ block, 0x7f0601c6 to 0x7f0601d2, is thirteen above its dark counterparts
   * (error: 0x7f0601c7 against 0x7f0601ba), a result of ordering that code should not treat as a
   * rule.
   */
  public static final int design_default_color_background = 0x7f0601c6;

  public static final int design_default_color_error = 0x7f0601c7;

  public static final int design_default_color_on_background = 0x7f0601c8;

  public static final int design_default_color_on_error = 0x7f0601c9;

  public static final int design_default_color_on_primary = 0x7f0601ca;

  public static final int design_default_color_on_secondary = 0x7f0601cb;

  public static final int design_default_color_on_surface = 0x7f0601cc;

  public static final int design_default_color_primary = 0x7f0601cd;

  public static final int design_default_color_primary_dark = 0x7f0601ce;

  public static final int design_default_color_primary_variant = 0x7f0601cf;

  public static final int design_default_color_secondary = 0x7f0601d0;

  public static final int design_default_color_secondary_variant = 0x7f0601d1;

  public static final int design_default_color_surface = 0x7f0601d2;

  public static final int design_error = 0x7f0601d3;

  /**
   * The seven design_fab_ names hold 0x7f0601d4 to 0x7f0601da, three shadow names then four stroke
   * names.
   */
  public static final int design_fab_shadow_end_color = 0x7f0601d4;

  public static final int design_fab_shadow_mid_color = 0x7f0601d5;

  public static final int design_fab_shadow_start_color = 0x7f0601d6;

  public static final int design_fab_stroke_end_inner_color = 0x7f0601d7;

  public static final int design_fab_stroke_end_outer_color = 0x7f0601d8;

  public static final int design_fab_stroke_top_inner_color = 0x7f0601d9;

  public static final int design_fab_stroke_top_outer_color = 0x7f0601da;

  public static final int design_icon_tint = 0x7f0601db;

  public static final int design_snackbar_background_color = 0x7f0601dc;

  /**
   * The device_color_ block has forty consecutive values, 0x7f0601dd to 0x7f060204, with no number
   * skipped.
   */
  public static final int device_color_000000 = 0x7f0601dd;

  public static final int device_color_00479d = 0x7f0601de;

  public static final int device_color_006934 = 0x7f0601df;

  public static final int device_color_00913a = 0x7f0601e0;

  public static final int device_color_00a29a = 0x7f0601e1;

  public static final int device_color_036eb8 = 0x7f0601e2;

  public static final int device_color_06a3a3 = 0x7f0601e3;

  /**
   * device_color_110911 at 0x7f0601e4 and color_110911 at 0x7f06007a share a suffix but nothing
   * else.
   */
  public static final int device_color_110911 = 0x7f0601e4;

  public static final int device_color_13ae67 = 0x7f0601e5;

  public static final int device_color_171c61 = 0x7f0601e6;

  public static final int device_color_172a88 = 0x7f0601e7;

  public static final int device_color_22ac38 = 0x7f0601e8;

  public static final int device_color_2ea7e0 = 0x7f0601e9;

  public static final int device_color_3e3a39 = 0x7f0601ea;

  public static final int device_color_3e9dfb = 0x7f0601eb;

  public static final int device_color_595757 = 0x7f0601ec;

  public static final int device_color_601986 = 0x7f0601ed;

  public static final int device_color_727171 = 0x7f0601ee;

  public static final int device_color_800e83 = 0x7f0601ef;

  public static final int device_color_898989 = 0x7f0601f0;

  public static final int device_color_8fc31f = 0x7f0601f1;

  public static final int device_color_9fa0a0 = 0x7f0601f2;

  /**
   * device_color_F1F1F1 falls between device_color_9fa0a0 and device_color_a20a61 because an
   * uppercase F sorts above digits and below every lowercase letter.
   */
  public static final int device_color_F1F1F1 = 0x7f0601f3;

  public static final int device_color_a20a61 = 0x7f0601f4;

  public static final int device_color_b5b5b6 = 0x7f0601f5;

  public static final int device_color_c0c0c0 = 0x7f0601f6;

  public static final int device_color_c9caca = 0x7f0601f7;

  public static final int device_color_d70051 = 0x7f0601f8;

  public static final int device_color_dae000 = 0x7f0601f9;

  public static final int device_color_e5e5e5 = 0x7f0601fa;

  public static final int device_color_e60012 = 0x7f0601fb;

  public static final int device_color_e61673 = 0x7f0601fc;

  public static final int device_color_e8dcff = 0x7f0601fd;

  public static final int device_color_ea5514 = 0x7f0601fe;

  public static final int device_color_f2f3f5 = 0x7f0601ff;

  public static final int device_color_f39800 = 0x7f060200;

  public static final int device_color_f8b62d = 0x7f060201;

  public static final int device_color_faee00 = 0x7f060202;

  public static final int device_color_ffead9 = 0x7f060203;

  /**
   * device_color_ffffff ends the device_color_ block at 0x7f060204; color_ffffff holds 0x7f060189
   * and text_FFFFFF holds 0x7f06033f.
   */
  public static final int device_color_ffffff = 0x7f060204;

  /**
   * The four dim_foreground_ names hold 0x7f060205 to 0x7f060208, the disabled pair before the
   * plain pair.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f060205;

  public static final int dim_foreground_disabled_material_light = 0x7f060206;

  public static final int dim_foreground_material_dark = 0x7f060207;

  public static final int dim_foreground_material_light = 0x7f060208;

  public static final int divider_color = 0x7f060209;

  /**
   * The dracula_ block holds twenty-three consecutive values, 0x7f06020a to 0x7f060220, with the
   * same suffixes as the zhihu_ block at the end of the table apart from one zhihu_ name.
   */
  public static final int dracula_album_dropdown_count_text = 0x7f06020a;

  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f06020b;

  public static final int dracula_album_dropdown_title_text = 0x7f06020c;

  public static final int dracula_album_empty_view = 0x7f06020d;

  public static final int dracula_album_popup_bg = 0x7f06020e;

  public static final int dracula_bottom_toolbar_apply = 0x7f06020f;

  public static final int dracula_bottom_toolbar_apply_text = 0x7f060210;

  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060211;

  public static final int dracula_bottom_toolbar_bg = 0x7f060212;

  public static final int dracula_bottom_toolbar_preview = 0x7f060213;

  public static final int dracula_bottom_toolbar_preview_text = 0x7f060214;

  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f060215;

  public static final int dracula_capture = 0x7f060216;

  /**
   * The two checkCircle names end in mixed-case suffixes; backgroundColor precedes borderColor
   * because a sorts before o.
   */
  public static final int dracula_item_checkCircle_backgroundColor = 0x7f060217;

  public static final int dracula_item_checkCircle_borderColor = 0x7f060218;

  public static final int dracula_item_placeholder = 0x7f060219;

  public static final int dracula_page_bg = 0x7f06021a;

  /**
   * The four dracula_preview_bottom_toolbar_ names, 0x7f06021b to 0x7f06021e, follow
   * dracula_page_bg because r sorts after a.
   */
  public static final int dracula_preview_bottom_toolbar_apply = 0x7f06021b;

  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f06021c;

  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f06021d;

  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f06021e;

  public static final int dracula_primary = 0x7f06021f;

  public static final int dracula_primary_dark = 0x7f060220;

  public static final int encode_view = 0x7f060221;

  /**
   * end_sport_bg at 0x7f060222 is followed by error_color_material_dark at 0x7f060224, so
   * 0x7f060223 is skipped.
   */
  public static final int end_sport_bg = 0x7f060222;

  public static final int error_color_material_dark = 0x7f060224;

  public static final int error_color_material_light = 0x7f060225;

  public static final int foreground_material_dark = 0x7f060226;

  public static final int foreground_material_light = 0x7f060227;

  public static final int french_grey = 0x7f060228;

  public static final int gallery_blue = 0x7f060229;

  /**
   * global_black and global_white hold 0x7f06022a and 0x7f06022b, separate from black at
   * 0x7f060038 and white at 0x7f06037f.
   */
  public static final int global_black = 0x7f06022a;

  public static final int global_white = 0x7f06022b;

  public static final int gold = 0x7f06022c;

  public static final int grapefruit = 0x7f06022d;

  public static final int grapefruitDark = 0x7f06022e;

  public static final int grass = 0x7f06022f;

  public static final int grassDark = 0x7f060230;

  /**
   * gray, gray1, gray_n, grayslate and graywhite run 0x7f060231 to 0x7f060235 in character order:
   * digit, then underscore, then s, then w.
   */
  public static final int gray = 0x7f060231;

  public static final int gray1 = 0x7f060232;

  public static final int gray_n = 0x7f060233;

  public static final int grayslate = 0x7f060234;

  public static final int graywhite = 0x7f060235;

  /**
   * Lowercase green at 0x7f060236 is the counterpart of Green at 0x7f060001, and sorts before
   * grgray because e precedes r.
   */
  public static final int green = 0x7f060236;

  public static final int grgray = 0x7f060237;

  public static final int header = 0x7f060238;

  public static final int help_button_view = 0x7f060239;

  public static final int help_view = 0x7f06023a;

  public static final int highlighted_text_material_dark = 0x7f06023b;

  public static final int highlighted_text_material_light = 0x7f06023c;

  /**
   * The eight home_ names hold 0x7f06023d to 0x7f060244; each has its own value.
   */
  public static final int home_psv = 0x7f06023d;

  public static final int home_shallow = 0x7f06023e;

  public static final int home_shen = 0x7f06023f;

  public static final int home_sleep = 0x7f060240;

  public static final int home_sober = 0x7f060241;

  public static final int home_top_circle_bg = 0x7f060242;

  public static final int home_top_data_color = 0x7f060243;

  public static final int home_top_remark_color = 0x7f060244;

  public static final int hui = 0x7f060245;

  public static final int investment_select_line = 0x7f060246;

  public static final int jiebangsheb = 0x7f060247;

  public static final int lavander = 0x7f060248;

  public static final int lavanderDark = 0x7f060249;

  public static final int layout_bg = 0x7f06024a;

  public static final int lemonyellow = 0x7f06024b;

  /**
   * lightGray at 0x7f06024c and light_gray at 0x7f060251 are different fields; after lightGrayDark
   * at 0x7f06024d the next value is 0x7f06024f, skipping 0x7f06024e.
   */
  public static final int lightGray = 0x7f06024c;

  public static final int lightGrayDark = 0x7f06024d;

  public static final int light_black = 0x7f06024f;

  public static final int light_blue = 0x7f060250;

  public static final int light_gray = 0x7f060251;

  public static final int light_green = 0x7f060252;

  public static final int light_purple = 0x7f060253;

  public static final int light_red = 0x7f060254;

  /**
   * lightblue at 0x7f060255 is separate from light_blue at 0x7f060250; the underscore puts
   * light_blue earlier.
   */
  public static final int lightblue = 0x7f060255;

  /**
   * line, line_color and linebrim hold 0x7f060256 to 0x7f060258; the bare name sorts first, then
   * the underscore form, then the letter form.
   */
  public static final int line = 0x7f060256;

  public static final int line_color = 0x7f060257;

  public static final int linebrim = 0x7f060258;

  public static final int list_line_bg_color = 0x7f060259;

  public static final int longpress = 0x7f06025a;

  public static final int loveGreen = 0x7f06025b;

  public static final int loveGreenDark = 0x7f06025c;

  public static final int main_bg = 0x7f06025d;

  public static final int main_color = 0x7f06025e;

  public static final int main_tab = 0x7f06025f;

  /**
   * The material_ block has thirty-four consecutive values, 0x7f060260 to 0x7f060281.
   */
  public static final int material_blue_grey_800 = 0x7f060260;

  public static final int material_blue_grey_900 = 0x7f060261;

  public static final int material_blue_grey_950 = 0x7f060262;

  public static final int material_cursor_color = 0x7f060263;

  public static final int material_deep_teal_200 = 0x7f060264;

  public static final int material_deep_teal_500 = 0x7f060265;

  /**
   * The material_grey_ names sort by characters, not by number: material_grey_50 at 0x7f060268
   * comes after material_grey_300 at 0x7f060267 because 5 follows 3.
   */
  public static final int material_grey_100 = 0x7f060266;

  public static final int material_grey_300 = 0x7f060267;

  public static final int material_grey_50 = 0x7f060268;

  public static final int material_grey_600 = 0x7f060269;

  public static final int material_grey_800 = 0x7f06026a;

  public static final int material_grey_850 = 0x7f06026b;

  public static final int material_grey_900 = 0x7f06026c;

  /**
   * The nine material_on_ names run 0x7f06026d to 0x7f060275, grouped background, primary,
   * surface, with disabled first in each group.
   */
  public static final int material_on_background_disabled = 0x7f06026d;

  public static final int material_on_background_emphasis_high_type = 0x7f06026e;

  public static final int material_on_background_emphasis_medium = 0x7f06026f;

  public static final int material_on_primary_disabled = 0x7f060270;

  public static final int material_on_primary_emphasis_high_type = 0x7f060271;

  public static final int material_on_primary_emphasis_medium = 0x7f060272;

  public static final int material_on_surface_disabled = 0x7f060273;

  public static final int material_on_surface_emphasis_high_type = 0x7f060274;

  public static final int material_on_surface_emphasis_medium = 0x7f060275;

  public static final int material_on_surface_stroke = 0x7f060276;

  /**
   * The six material_slider_ names, 0x7f060277 to 0x7f06027c, put active before halo before
   * inactive by spelling.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f060277;

  public static final int material_slider_active_track_color = 0x7f060278;

  public static final int material_slider_halo_color = 0x7f060279;

  public static final int material_slider_inactive_tick_marks_color = 0x7f06027a;

  public static final int material_slider_inactive_track_color = 0x7f06027b;

  public static final int material_slider_thumb_color = 0x7f06027c;

  public static final int material_timepicker_button_background = 0x7f06027d;

  public static final int material_timepicker_button_stroke = 0x7f06027e;

  public static final int material_timepicker_clock_text_color = 0x7f06027f;

  public static final int material_timepicker_clockface = 0x7f060280;

  public static final int material_timepicker_modebutton_tint = 0x7f060281;

  public static final int mediumGray = 0x7f060282;

  public static final int mediumGrayDark = 0x7f060283;

  public static final int mint = 0x7f060284;

  public static final int mintDark = 0x7f060285;

  /**
   * The mtrl_ block spans fifty-one consecutive values, 0x7f060286 to 0x7f0602b8, with nothing
   * skipped.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f060286;

  public static final int mtrl_btn_ripple_color = 0x7f060287;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060288;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060289;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06028a;

  public static final int mtrl_btn_text_color_disabled = 0x7f06028b;

  public static final int mtrl_btn_text_color_selector = 0x7f06028c;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06028d;

  public static final int mtrl_calendar_item_stroke_color = 0x7f06028e;

  public static final int mtrl_calendar_selected_range = 0x7f06028f;

  public static final int mtrl_card_view_foreground = 0x7f060290;

  public static final int mtrl_card_view_ripple = 0x7f060291;

  /**
   * The chip names sort ahead of the choice_chip names at 0x7f060296 to 0x7f060298 because p
   * precedes o only after the shared ch, making chip_ come first.
   */
  public static final int mtrl_chip_background_color = 0x7f060292;

  public static final int mtrl_chip_close_icon_tint = 0x7f060293;

  public static final int mtrl_chip_surface_color = 0x7f060294;

  public static final int mtrl_chip_text_color = 0x7f060295;

  public static final int mtrl_choice_chip_background_color = 0x7f060296;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060297;

  public static final int mtrl_choice_chip_text_color = 0x7f060298;

  public static final int mtrl_error = 0x7f060299;

  public static final int mtrl_fab_bg_color_selector = 0x7f06029a;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f06029b;

  public static final int mtrl_fab_ripple_color = 0x7f06029c;

  public static final int mtrl_filled_background_color = 0x7f06029d;

  public static final int mtrl_filled_icon_tint = 0x7f06029e;

  public static final int mtrl_filled_stroke_color = 0x7f06029f;

  public static final int mtrl_indicator_text_color = 0x7f0602a0;

  /**
   * The navigation_bar_ names precede the navigation_item_ names because b sorts before i; the
   * seven together hold 0x7f0602a1 to 0x7f0602a7.
   */
  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0602a1;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0602a2;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0602a3;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0602a4;

  public static final int mtrl_navigation_item_background_color = 0x7f0602a5;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0602a6;

  public static final int mtrl_navigation_item_text_color = 0x7f0602a7;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0602a8;

  public static final int mtrl_on_surface_ripple_color = 0x7f0602a9;

  public static final int mtrl_outlined_icon_tint = 0x7f0602aa;

  public static final int mtrl_outlined_stroke_color = 0x7f0602ab;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0602ac;

  public static final int mtrl_scrim_color = 0x7f0602ad;

  /**
   * The five mtrl_tabs_ names hold 0x7f0602ae to 0x7f0602b2 and are each separate from the
   * mtrl_text_btn_ name after them.
   */
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0602ae;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0602af;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0602b0;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0602b1;

  public static final int mtrl_tabs_ripple_color = 0x7f0602b2;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0602b3;

  /**
   * The five mtrl_textinput_ names end the mtrl_ block at 0x7f0602b8.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0602b4;

  public static final int mtrl_textinput_disabled_color = 0x7f0602b5;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0602b6;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0602b7;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0602b8;

  public static final int notification_action_color_filter = 0x7f0602b9;

  public static final int notification_icon_bg_color = 0x7f0602ba;

  public static final int notification_material_background_media_default_color = 0x7f0602bb;

  /**
   * Lowercase orange at 0x7f0602bc corresponds to Orange at 0x7f060002 only by spelling.
   */
  public static final int orange = 0x7f0602bc;

  public static final int personal_me = 0x7f0602bd;

  public static final int personal_text = 0x7f0602be;

  /**
   * The fourteen pickerview_ names hold 0x7f0602bf to 0x7f0602cc in one unbroken run.
   */
  public static final int pickerview_bgColor_default = 0x7f0602bf;

  public static final int pickerview_bgColor_overlay = 0x7f0602c0;

  public static final int pickerview_bg_topbar = 0x7f0602c1;

  public static final int pickerview_cancel_text_color = 0x7f0602c2;

  public static final int pickerview_center_text_color = 0x7f0602c3;

  public static final int pickerview_divider_color = 0x7f0602c4;

  public static final int pickerview_submit_text_color = 0x7f0602c5;

  public static final int pickerview_timebtn_nor = 0x7f0602c6;

  public static final int pickerview_timebtn_pre = 0x7f0602c7;

  public static final int pickerview_title_text_color = 0x7f0602c8;

  public static final int pickerview_topbar_title = 0x7f0602c9;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0602ca;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0602cb;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0602cc;

  /**
   * The thirty-seven picture_color_ names hold 0x7f0602cd to 0x7f0602f1; picture_color_20 precedes
   * picture_color_20c064 as its prefix.
   */
  public static final int picture_color_20 = 0x7f0602cd;

  public static final int picture_color_20c064 = 0x7f0602ce;

  public static final int picture_color_394a3e = 0x7f0602cf;

  public static final int picture_color_4d = 0x7f0602d0;

  public static final int picture_color_4e4d4e = 0x7f0602d1;

  public static final int picture_color_529BeA = 0x7f0602d2;

  public static final int picture_color_53575e = 0x7f0602d3;

  public static final int picture_color_66 = 0x7f0602d4;

  public static final int picture_color_70 = 0x7f0602d5;

  public static final int picture_color_80 = 0x7f0602d6;

  public static final int picture_color_9b = 0x7f0602d7;

  public static final int picture_color_a83 = 0x7f0602d8;

  public static final int picture_color_aab2bd = 0x7f0602d9;

  public static final int picture_color_ba3 = 0x7f0602da;

  public static final int picture_color_bfe85d = 0x7f0602db;

  public static final int picture_color_black = 0x7f0602dc;

  public static final int picture_color_blue = 0x7f0602dd;

  /**
   * picture_color_e sorts before picture_color_e0ff6100 and picture_color_eb because a shorter
   * prefix comes first and digits come before letters.
   */
  public static final int picture_color_e = 0x7f0602de;

  public static final int picture_color_e0ff6100 = 0x7f0602df;

  public static final int picture_color_eb = 0x7f0602e0;

  public static final int picture_color_ec = 0x7f0602e1;

  public static final int picture_color_f0 = 0x7f0602e2;

  public static final int picture_color_f2 = 0x7f0602e3;

  public static final int picture_color_fa = 0x7f0602e4;

  public static final int picture_color_fa632d = 0x7f0602e5;

  public static final int picture_color_ff572e = 0x7f0602e6;

  public static final int picture_color_ffd042 = 0x7f0602e7;

  public static final int picture_color_ffe85d = 0x7f0602e8;

  public static final int picture_color_grey = 0x7f0602e9;

  public static final int picture_color_grey_3e = 0x7f0602ea;

  public static final int picture_color_half_grey = 0x7f0602eb;

  public static final int picture_color_half_white = 0x7f0602ec;

  public static final int picture_color_light_grey = 0x7f0602ed;

  public static final int picture_color_transparent = 0x7f0602ee;

  public static final int picture_color_transparent_e0db = 0x7f0602ef;

  public static final int picture_color_transparent_white = 0x7f0602f0;

  public static final int picture_color_white = 0x7f0602f1;

  /**
   * picture_list_text_color and picture_preview_text_color follow the whole picture_color_ run
   * because l and p sort after c.
   */
  public static final int picture_list_text_color = 0x7f0602f2;

  public static final int picture_preview_text_color = 0x7f0602f3;

  public static final int pink = 0x7f0602f4;

  public static final int pinkRose = 0x7f0602f5;

  public static final int pinkRoseDark = 0x7f0602f6;

  public static final int possible_result_points = 0x7f0602f7;

  public static final int preview_bottom_size = 0x7f0602f8;

  public static final int preview_bottom_toolbar_bg = 0x7f0602f9;

  /**
   * The eight primary_ names run 0x7f0602fa to 0x7f060301, dark-then-light pairs in the order
   * dark, plain, text default, text disabled.
   */
  public static final int primary_dark_material_dark = 0x7f0602fa;

  public static final int primary_dark_material_light = 0x7f0602fb;

  public static final int primary_material_dark = 0x7f0602fc;

  public static final int primary_material_light = 0x7f0602fd;

  public static final int primary_text_default_material_dark = 0x7f0602fe;

  public static final int primary_text_default_material_light = 0x7f0602ff;

  public static final int primary_text_disabled_material_dark = 0x7f060300;

  public static final int primary_text_disabled_material_light = 0x7f060301;

  public static final int progress_bg_color = 0x7f060302;

  public static final int progress_percent_text_color = 0x7f060303;

  /**
   * purple at 0x7f060304 precedes purple_200, purple_500 and purple_700, which hold 0x7f060305 to
   * 0x7f060307 in digit order.
   */
  public static final int purple = 0x7f060304;

  public static final int purple_200 = 0x7f060305;

  public static final int purple_500 = 0x7f060306;

  public static final int purple_700 = 0x7f060307;

  public static final int qrcode_corner = 0x7f060308;

  public static final int radiobutton_themeable_attribute_color = 0x7f060309;

  public static final int red = 0x7f06030a;

  /**
   * The five result_ names, 0x7f06030b to 0x7f06030f, are consecutive; result_points here is
   * separate from possible_result_points at 0x7f0602f7.
   */
  public static final int result_image_border = 0x7f06030b;

  public static final int result_minor_text = 0x7f06030c;

  public static final int result_points = 0x7f06030d;

  public static final int result_text = 0x7f06030e;

  public static final int result_view = 0x7f06030f;

  public static final int ripple_material_dark = 0x7f060310;

  public static final int ripple_material_light = 0x7f060311;

  public static final int save_dialog = 0x7f060312;

  /**
   * The six sbc_ names hold 0x7f060313 to 0x7f060318, with header_text before header_view because
   * t precedes v.
   */
  public static final int sbc_header_text = 0x7f060313;

  public static final int sbc_header_view = 0x7f060314;

  public static final int sbc_layout_view = 0x7f060315;

  public static final int sbc_list_item = 0x7f060316;

  public static final int sbc_page_number_text = 0x7f060317;

  public static final int sbc_snippet_text = 0x7f060318;

  public static final int secondary_text_default_material_dark = 0x7f060319;

  public static final int secondary_text_default_material_light = 0x7f06031a;

  public static final int secondary_text_disabled_material_dark = 0x7f06031b;

  public static final int secondary_text_disabled_material_light = 0x7f06031c;

  public static final int select_device = 0x7f06031d;

  public static final int setting_general = 0x7f06031e;

  public static final int share_text = 0x7f06031f;

  public static final int share_view = 0x7f060320;

  public static final int sport = 0x7f060321;

  public static final int sport_bg = 0x7f060322;

  public static final int start = 0x7f060323;

  public static final int status_layout_text_color = 0x7f060324;

  public static final int status_text = 0x7f060325;

  public static final int status_view = 0x7f060326;

  public static final int sunflower = 0x7f060327;

  public static final int sunflowerDark = 0x7f060328;

  /**
   * The six switch_thumb_ names hold 0x7f060329 to 0x7f06032e, dark before light in each of the
   * disabled, plain and normal pairs.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f060329;

  public static final int switch_thumb_disabled_material_light = 0x7f06032a;

  public static final int switch_thumb_material_dark = 0x7f06032b;

  public static final int switch_thumb_material_light = 0x7f06032c;

  public static final int switch_thumb_normal_material_dark = 0x7f06032d;

  public static final int switch_thumb_normal_material_light = 0x7f06032e;

  public static final int teal_200 = 0x7f06032f;

  public static final int teal_700 = 0x7f060330;

  public static final int test_mtrl_calendar_day = 0x7f060331;

  public static final int test_mtrl_calendar_day_selected = 0x7f060332;

  /**
   * The text_ names with hex-like suffixes run 0x7f060333 to 0x7f060340; each is its own field and
   * none shares a value with the color_ name of the same letters.
   */
  public static final int text_000000 = 0x7f060333;

  public static final int text_1B85EA = 0x7f060334;

  public static final int text_1FCE6B = 0x7f060335;

  public static final int text_323232 = 0x7f060336;

  public static final int text_3E9DFB = 0x7f060337;

  public static final int text_414245 = 0x7f060338;

  public static final int text_56ABFF = 0x7f060339;

  public static final int text_7E7E7E = 0x7f06033a;

  public static final int text_878787 = 0x7f06033b;

  public static final int text_C0C0C0 = 0x7f06033c;

  public static final int text_F7F7F7 = 0x7f06033d;

  public static final int text_FF8F39 = 0x7f06033e;

  public static final int text_FFFFFF = 0x7f06033f;

  public static final int text_FFFFFF_60 = 0x7f060340;

  /**
   * text_black_0, _10, _11, _3, _4, _6, _8, _9 and _d hold 0x7f060341 to 0x7f060349 in character
   * order, which is why _10 and _11 come before _3.
   */
  public static final int text_black_0 = 0x7f060341;

  public static final int text_black_10 = 0x7f060342;

  public static final int text_black_11 = 0x7f060343;

  public static final int text_black_3 = 0x7f060344;

  public static final int text_black_4 = 0x7f060345;

  public static final int text_black_6 = 0x7f060346;

  public static final int text_black_8 = 0x7f060347;

  public static final int text_black_9 = 0x7f060348;

  public static final int text_black_d = 0x7f060349;

  public static final int text_blue = 0x7f06034a;

  /**
   * text_color and its _1, _2, _3 and named forms hold 0x7f06034b to 0x7f060352; the bare name
   * sorts first as their shared prefix.
   */
  public static final int text_color = 0x7f06034b;

  public static final int text_color_1 = 0x7f06034c;

  public static final int text_color_2 = 0x7f06034d;

  public static final int text_color_3 = 0x7f06034e;

  public static final int text_color_green = 0x7f06034f;

  public static final int text_color_red = 0x7f060350;

  public static final int text_color_white = 0x7f060351;

  public static final int text_color_yellow = 0x7f060352;

  public static final int text_gray = 0x7f060353;

  public static final int text_grey = 0x7f060354;

  public static final int text_orange = 0x7f060355;

  /**
   * text_tip_gray at 0x7f060356 is followed by title_text_color at 0x7f060358, skipping
   * 0x7f060357.
   */
  public static final int text_tip_gray = 0x7f060356;

  public static final int title_text_color = 0x7f060358;

  public static final int tooltip_background_dark = 0x7f060359;

  public static final int tooltip_background_light = 0x7f06035a;

  /**
   * transparency and transparent hold 0x7f06035b and 0x7f06035c; they are separate fields, and
   * picture_color_transparent holds 0x7f0602ee.
   */
  public static final int transparency = 0x7f06035b;

  public static final int transparent = 0x7f06035c;

  /**
   * The twenty-seven ucrop_ names occupy 0x7f06035d to 0x7f060377 without a break.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f06035d;

  public static final int ucrop_color_active_controls_color = 0x7f06035e;

  /**
   * ucrop_color_ba3 and ucrop_color_ec reuse the suffixes of picture_color_ba3 and
   * picture_color_ec but hold different values, 0x7f06035f and 0x7f060368.
   */
  public static final int ucrop_color_ba3 = 0x7f06035f;

  public static final int ucrop_color_black = 0x7f060360;

  public static final int ucrop_color_blaze_orange = 0x7f060361;

  public static final int ucrop_color_crop_background = 0x7f060362;

  public static final int ucrop_color_default_crop_frame = 0x7f060363;

  public static final int ucrop_color_default_crop_grid = 0x7f060364;

  public static final int ucrop_color_default_dimmed = 0x7f060365;

  public static final int ucrop_color_default_logo = 0x7f060366;

  public static final int ucrop_color_ebony_clay = 0x7f060367;

  public static final int ucrop_color_ec = 0x7f060368;

  public static final int ucrop_color_heather = 0x7f060369;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f06036a;

  public static final int ucrop_color_inactive_controls_color = 0x7f06036b;

  public static final int ucrop_color_progress_wheel_line = 0x7f06036c;

  public static final int ucrop_color_statusbar = 0x7f06036d;

  public static final int ucrop_color_toolbar = 0x7f06036e;

  public static final int ucrop_color_toolbar_widget = 0x7f06036f;

  public static final int ucrop_color_white = 0x7f060370;

  public static final int ucrop_color_widget = 0x7f060371;

  public static final int ucrop_color_widget_active = 0x7f060372;

  public static final int ucrop_color_widget_background = 0x7f060373;

  public static final int ucrop_color_widget_rotate_angle = 0x7f060374;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f060375;

  public static final int ucrop_color_widget_text = 0x7f060376;

  public static final int ucrop_scale_text_view_selector = 0x7f060377;

  /**
   * The six viewfinder_ names hold 0x7f060378 to 0x7f06037d in one run.
   */
  public static final int viewfinder_corner = 0x7f060378;

  public static final int viewfinder_frame = 0x7f060379;

  public static final int viewfinder_laser = 0x7f06037a;

  public static final int viewfinder_mask = 0x7f06037b;

  public static final int viewfinder_result_point_color = 0x7f06037c;

  public static final int viewfinder_text_color = 0x7f06037d;

  public static final int weight = 0x7f06037e;

  /**
   * white at 0x7f06037f leads white1, white2, white40, white_8c and whiteaa, ordered digits, then
   * underscore, then lowercase letters.
   */
  public static final int white = 0x7f06037f;

  public static final int white1 = 0x7f060380;

  public static final int white2 = 0x7f060381;

  public static final int white40 = 0x7f060382;

  public static final int white_8c = 0x7f060383;

  public static final int whiteaa = 0x7f060384;

  public static final int yellow = 0x7f060385;

  /**
   * 相册
   */
  public static final int zhihu_album_dropdown_count_text = 0x7f060386;

  /**
   * The zhihu_ block has twenty-four values, 0x7f060386 to 0x7f06039d, one more than the dracula_
   * block; matching names sit 0x17c apart up to zhihu_capture and 0x17d apart after it.
   */
  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f060387;

  public static final int zhihu_album_dropdown_title_text = 0x7f060388;

  public static final int zhihu_album_empty_view = 0x7f060389;

  public static final int zhihu_album_popup_bg = 0x7f06038a;

  /**
   * 底部工具栏
   */
  public static final int zhihu_bottom_toolbar_apply = 0x7f06038b;

  public static final int zhihu_bottom_toolbar_apply_text = 0x7f06038c;

  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f06038d;

  public static final int zhihu_bottom_toolbar_bg = 0x7f06038e;

  public static final int zhihu_bottom_toolbar_preview = 0x7f06038f;

  public static final int zhihu_bottom_toolbar_preview_text = 0x7f060390;

  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060391;

  public static final int zhihu_capture = 0x7f060392;

  /**
   * zhihu_check_original_radio_disable at 0x7f060393 has no dracula_ counterpart, which is what
   * shifts the later zhihu_ values one further from their dracula_ twins.
   */
  public static final int zhihu_check_original_radio_disable = 0x7f060393;

  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f060394;

  public static final int zhihu_item_checkCircle_borderColor = 0x7f060395;

  public static final int zhihu_item_placeholder = 0x7f060396;

  public static final int zhihu_page_bg = 0x7f060397;

  /**
   * 预览工具栏
   */
  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f060398;

  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f060399;

  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f06039a;

  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f06039b;

  public static final int zhihu_primary = 0x7f06039c;

  /**
   * zhihu_primary_dark holds 0x7f06039d, the highest value in the class, as its name sorts last of
   * all.
   */
  public static final int zhihu_primary_dark = 0x7f06039d;
}
