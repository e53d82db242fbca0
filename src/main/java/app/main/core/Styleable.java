/*
 * Re-exports the SelectorAttrs styleable from the app's generated R class: the attribute array,
 * and the index of each attribute within it. A view reads these attributes by passing
 * SelectorAttrs to obtainStyledAttributes. It then fetches each value from the returned TypedArray
 * with one of the index constants. Every field takes its value from R rather than from a fixed
 * number, so the ids follow the resources each time they are built.
 */
package app.main.core;

/** Resource ids (styleable attribute) that this package's callers use; pinned numbers where the app pins them. */
public final class Styleable {

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private Styleable() {
    }

    /**
     * The attribute ids in R's order. The TypedArray obtained with this array keeps that order, so
     * each index constant below is a position in both.
     */
    public static final int[] SelectorAttrs = com.caldatro.alnovan.R.styleable.SelectorAttrs;
    /**
     * An index only has meaning against a TypedArray obtained with SelectorAttrs. Used on an array
     * built from another attribute set, it reads an unrelated value.
     */
    public static final int SelectorAttrs_sel_background = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background;
    public static final int SelectorAttrs_sel_background_border_color = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_border_color;
    public static final int SelectorAttrs_sel_background_border_disable = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_border_disable;
    public static final int SelectorAttrs_sel_background_border_pressed = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_border_pressed;
    public static final int SelectorAttrs_sel_background_border_selected = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_border_selected;
    public static final int SelectorAttrs_sel_background_border_width = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_border_width;
    public static final int SelectorAttrs_sel_background_corner_bottomLeft = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_corner_bottomLeft;
    public static final int SelectorAttrs_sel_background_corner_bottomRight = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_corner_bottomRight;
    public static final int SelectorAttrs_sel_background_corner_topLeft = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_corner_topLeft;
    public static final int SelectorAttrs_sel_background_corner_topRight = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_corner_topRight;
    /**
     * The names follow R's pattern of the styleable name, an underscore, and the attribute name,
     * so each constant maps to exactly one attribute of the set.
     */
    public static final int SelectorAttrs_sel_background_corners = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_corners;
    public static final int SelectorAttrs_sel_background_disable = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_disable;
    public static final int SelectorAttrs_sel_background_pressed = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_pressed;
    public static final int SelectorAttrs_sel_background_ripple = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_ripple;
    public static final int SelectorAttrs_sel_background_ripple_mask = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_ripple_mask;
    public static final int SelectorAttrs_sel_background_ripple_mask_corner_bottomLeft = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_ripple_mask_corner_bottomLeft;
    public static final int SelectorAttrs_sel_background_ripple_mask_corner_bottomRight = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_ripple_mask_corner_bottomRight;
    public static final int SelectorAttrs_sel_background_ripple_mask_corner_topLeft = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_ripple_mask_corner_topLeft;
    public static final int SelectorAttrs_sel_background_ripple_mask_corner_topRight = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_ripple_mask_corner_topRight;
    public static final int SelectorAttrs_sel_background_ripple_mask_corners = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_ripple_mask_corners;
    public static final int SelectorAttrs_sel_background_ripple_mask_shape = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_ripple_mask_shape;
    public static final int SelectorAttrs_sel_background_selected = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_selected;
    /**
     * The indexes run from 0 to SelectorAttrs.length - 1. A TypedArray getter given one of them
     * returns its default value when the XML does not set that attribute.
     */
    public static final int SelectorAttrs_sel_background_shape = com.caldatro.alnovan.R.styleable.SelectorAttrs_sel_background_shape;
}
