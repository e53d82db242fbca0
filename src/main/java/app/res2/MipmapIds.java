/*
 * Holds 60 int constants that are Android resource IDs, all of the form 0x7f0fNNNN. The type byte
 * 0x0f differs from the 0x0d shared by every layout constant beside it, so no value here equals
 * one of those. Values ascend in declaration order with many gaps. Only the final run of twelve is
 * contiguous, so arithmetic across fields is sound only inside that run. Like the other ID holder,
 * these compile-time constants are inlined into callers.
 */
package app.res2;

/**
 * mipmap 资源Id
 * */
public final class MipmapIds {

  /**
   * Lowest value here, entry index 12 (0x000c). It opens six consecutive IDs through 0x0011,
   * followed by a jump to 0x0036.
   */
  public static final int common_ic_checkbox_selected = 0x7f0f000c;

  public static final int common_ic_checkbox_unselected = 0x7f0f000d;

  public static final int common_ic_refresh = 0x7f0f000e;

  public static final int common_img_defalut_photo = 0x7f0f000f;

  public static final int common_photo_boy = 0x7f0f0010;

  public static final int common_photo_girl = 0x7f0f0011;

  public static final int ic_date_triangle = 0x7f0f0036;

  public static final int ic_home_dropdown = 0x7f0f005b;

  public static final int ic_home_failure = 0x7f0f005c;

  public static final int ic_home_loading = 0x7f0f005f;

  public static final int ic_home_succeed = 0x7f0f0068;

  public static final int ic_home_up = 0x7f0f0069;

  public static final int ic_list_refresh = 0x7f0f0073;

  public static final int ic_more = 0x7f0f008d;

  public static final int ic_nav_calender1 = 0x7f0f008f;

  public static final int ic_nav_calender2 = 0x7f0f0090;

  public static final int ic_nav_cancel_off = 0x7f0f0091;

  public static final int ic_nav_confirm = 0x7f0f0092;

  public static final int ic_nav_explanation = 0x7f0f0093;

  public static final int ic_nav_more = 0x7f0f0095;

  public static final int ic_nav_refresh = 0x7f0f0096;

  public static final int ic_nav_return_on = 0x7f0f0097;

  public static final int ic_nav_scanning = 0x7f0f0099;

  public static final int ic_nav_share = 0x7f0f009a;

  public static final int ic_options_enter_on = 0x7f0f009d;

  public static final int ic_options_enter_on2 = 0x7f0f009e;

  public static final int ic_options_enter_on_gray = 0x7f0f009f;

  public static final int ic_options_message = 0x7f0f00a0;

  public static final int ic_options_qq = 0x7f0f00a1;

  public static final int ic_options_switch_off = 0x7f0f00a4;

  public static final int ic_options_switch_on = 0x7f0f00a5;

  public static final int ic_options_wechat = 0x7f0f00a6;

  public static final int ic_personal_avatar_male_unknown = 0x7f0f00b1;

  public static final int ic_personal_weight_arrow = 0x7f0f00b7;

  public static final int ic_pop_success = 0x7f0f00b8;

  /**
   * Jumps from 0x00b8 (184) to 0x0167 (359), the largest gap in this class.
   */
  public static final int icon_back = 0x7f0f0167;

  public static final int icon_base_loading = 0x7f0f016c;

  public static final int icon_batter_charge = 0x7f0f016f;

  public static final int icon_knowlege_slice = 0x7f0f01bd;

  public static final int icon_more_slice_down = 0x7f0f01ce;

  public static final int icon_more_slice_right = 0x7f0f01cf;

  public static final int icon_return = 0x7f0f01e6;

  public static final int icon_share_white = 0x7f0f01f7;

  public static final int icon_user_selected = 0x7f0f0214;

  public static final int icon_user_unselected = 0x7f0f0215;

  public static final int img_empty_device = 0x7f0f022f;

  public static final int logo_alnovan = 0x7f0f0246;

  public static final int refresh_head_arrow = 0x7f0f0261;

  /**
   * Starts twelve consecutive IDs, 0x0262 through 0x026d, so frame n equals refresh_loading01 + (n
   * - 1) for n from 1 to 12. For n = 5, that is 0x0262 + 4 = 0x0266, which matches
   * refresh_loading05. Outside 1 to 12 the sum gives an index with no field here.
   */
  public static final int refresh_loading01 = 0x7f0f0262;

  public static final int refresh_loading02 = 0x7f0f0263;

  public static final int refresh_loading03 = 0x7f0f0264;

  public static final int refresh_loading04 = 0x7f0f0265;

  public static final int refresh_loading05 = 0x7f0f0266;

  public static final int refresh_loading06 = 0x7f0f0267;

  public static final int refresh_loading07 = 0x7f0f0268;

  public static final int refresh_loading08 = 0x7f0f0269;

  public static final int refresh_loading09 = 0x7f0f026a;

  public static final int refresh_loading10 = 0x7f0f026b;

  public static final int refresh_loading11 = 0x7f0f026c;

  /**
   * Highest value in the class, 0x7f0f026d, and the last frame of the consecutive run:
   * refresh_loading01 + 11.
   */
  public static final int refresh_loading12 = 0x7f0f026d;
}
