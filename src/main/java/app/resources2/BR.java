/*
 * Gives the same binding variable names as app.resources.generated.BR plus visible, numbered from
 * 0 to 27 in the same sorted scheme.
 */
package app.resources2;

/** Binding variable ids, as the data-binding compiler would write them. */
public class BR {
  public static final int _all = 0;
  public static final int WatchPlateVm = 1;
  public static final int binding = 2;
  public static final int brightness = 3;
  public static final int empty = 4;
  public static final int headerText = 5;
  public static final int isEditModel = 6;
  public static final int isfood = 7;
  public static final int item = 8;
  public static final int leftIcon = 9;
  public static final int leftText = 10;
  public static final int mContext = 11;
  public static final int oldItem = 12;
  public static final int position = 13;
  public static final int rightIcon = 14;
  public static final int rightText = 15;
  public static final int select = 16;
  public static final int selectIndex = 17;
  public static final int subtitle = 18;
  public static final int title = 19;
  public static final int type = 20;
  public static final int updateState = 21;
  public static final int value = 22;
  public static final int viewModel = 23;
  public static final int visibilChild = 24;
  /**
   * Sorting puts visible before vm, so vm and weightDetailVm are 26 and 27 here but 25 and 26 in
   * app.resources.generated.BR. An id taken from one class and used with bindings built against
   * the other reaches the wrong variable.
   */
  public static final int visible = 25;
  public static final int vm = 26;
  public static final int weightDetailVm = 27;
}
