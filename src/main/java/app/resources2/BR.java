package app.resources2;

/**
 * Ids of the data-binding variables, as the binding compiler numbers them: _all is 0 and the
 * variable names follow in alphabetical order.
 */
public final class BR {
    public static final int _all = 0;
    public static final int brightness = 1;
    public static final int empty = 2;
    public static final int headerText = 3;
    public static final int item = 4;
    public static final int leftIcon = 5;
    public static final int leftText = 6;
    public static final int position = 7;
    public static final int rightIcon = 8;
    public static final int rightText = 9;
    public static final int select = 10;
    public static final int subtitle = 11;
    public static final int title = 12;
    public static final int type = 13;
    public static final int updateState = 14;
    public static final int value = 15;
    public static final int viewModel = 16;
    public static final int vm = 17;
    public static final int weightDetailVm = 18;
}
