/*
 * Builds a state-list background from the SelectorAttrs styled attributes and installs it on a
 * view, wrapped in a RippleDrawable on API 21 and up when a ripple color is given. For the
 * pressed, selected and disabled states, applySelectorBackground uses the attribute's drawable as
 * given. When the attribute is a color, or only a border color is set, it builds a
 * GradientDrawable instead, and that shape shares the base color, outline, corner and stroke
 * settings. The base state comes from the view's existing background or from sel_background, with
 * a plain color rebuilt as a shape. applyRippleBackground then either wraps the list in a ripple
 * or leaves the caller to set it, and applyRippleMask shapes color masks.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import static app.main.core.Styleable.*;

/**
 * A utility class of an powerful {@link StateListDrawable}.<br/>
 * A more powerful {@link StateListDrawable}.
 * An {@link #applySelectorBackground(Context, View, AttributeSet)} method help you got a distinct selector {@link Drawable}<br/>
 * <h5>Attributes definition, belong to styleable SelectorAttrs</h5>
 * <ul>
 * <li><span style="color:#A60000">sel_background/sel_background_*:</span> base background
 * of {@link StateListDrawable}, used for the default state</li>
 * <li><span style="color:#A60000">sel_background_pressed/sel_background_*_pressed:</span>
 * background drawable
 * of {@link StateListDrawable} {@link android.R.attr#state_pressed}
 * and {@link android.R.attr#state_enabled}</li>
 * <li><span style="color:#A60000">sel_background_selected/sel_background_*_selected:</span>
 * background drawable
 * of {@link StateListDrawable} {@link android.R.attr#state_selected}
 * and {@link android.R.attr#state_enabled}</li>
 * <li><span style="color:#A60000">sel_background_disable/sel_background_*_disable:</span>
 * background drawable
 * of {@link StateListDrawable} without {@link android.R.attr#state_enabled}</li>
 * <li><span style="color:#A60000">sel_background_ripple:</span> ripple background</li>
 * <li><span style="color:#A60000">sel_background_ripple_mask/sel_background_ripple_mask_*:</span>
 * ripple mask</li>
 * </ul>
 * <h5>Some strategy supplement</h5>
 * <ul>
 * <li>{@link View#getBackground()} is used before sel_background, and the method returns
 * quickly when {@link View#getBackground()} is a {@link StateListDrawable} or a {@link RippleDrawable}</li>
 * <li>corner radius definition conform to the css rule: sel_background_corners sets all four
 * corners, and each sel_background_corner_* overrides one of them</li>
 * <li>it has no restriction on each state drawable type and pattern.in other words
 * you can mix all there kind of drawables
 * in your selector drawable.example: a color state,a drawable to be done state</li>
 * <li>{@link #applySelectorBackground(Context, View, AttributeSet)} using warning
 * <ul>
 * <li>it's not recommend to use this method in the cases of adapter getView and invoke the method
 * each time return a new drawable instance</li>
 * <li>you shouldn't use this method to parse define onto the view define by style file</li>
 * </ul>
 * </li>
 * <li>example to used</li>
 * <p>Your view define like there:</p>
 * {@code
 * <View
 * ...
 * sel_background="@drawable/view_bg_normal"
 * sel_background_pressed="@drawable/view_bg_pressed"
 * ...
 * />
 * }
 * <p>Your view constructor define like there:</p>
 * {@code
 * public View(Context context,AttributeSet attrs){
 * super(context, attrs);
 * ...
 * SelectorDrawableBuilder.applySelectorBackground(context,this,attrs);
 * ...
 * }
 * }
 * </ul>
 */
public class SelectorDrawableBuilder {

    /**
     * Needs the view's background to be in place already, because it reads getBackground; in a
     * view constructor that means after super has applied the XML attributes. Returns before
     * reading any attribute when the background is a StateListDrawable, or a RippleDrawable on API
     * 21 and up, so once a list or ripple has been installed, a second call on the same view
     * changes nothing.
     */
    public static void applySelectorBackground(Context context, View view, AttributeSet attrs) {
        // Trap: do nothing if exist StateListDrawable
        Drawable background = view.getBackground();
        if (background instanceof StateListDrawable) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= 21
                && background instanceof RippleDrawable) {
            return;
        }
        // read selector drawable attributes
        TypedArray attrbutesTypedArray = context.obtainStyledAttributes(attrs, SelectorAttrs);
        // Trap: a color background is rebuilt below as a shape with the same color
        if (background instanceof ColorDrawable) {
            // Cleared so the base-state step below reads the view's background again, finds this
            // ColorDrawable, and turns its color into a GradientDrawable that can take the shared
            // corner and border settings.
            background = null;
        }

        Drawable pressedDrawable = null, selectedDrawable = null, disableDrawable = null;
        GradientDrawable pressedShape = null, selectedShape = null, disableShape = null;
        // A state gets a GradientDrawable when its attribute is a color, or when only its border
        // color is given, in which case getDrawable returns null. Any other drawable is used as
        // given and receives none of the shape settings below. Example: a red
        // sel_background_pressed yields a ColorDrawable, which is dropped here and replaced by a
        // shape that is painted red further down.
        if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_pressed)
                || attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_border_pressed)) {
            pressedDrawable = attrbutesTypedArray.getDrawable(SelectorAttrs_sel_background_pressed);
            if (pressedDrawable instanceof ColorDrawable) {
                pressedDrawable = null;
            }
            if (pressedDrawable == null) {
                pressedShape = new GradientDrawable();
            }
        }
        if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_selected)
                || attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_border_selected)) {
            selectedDrawable = attrbutesTypedArray.getDrawable(SelectorAttrs_sel_background_selected);
            if (selectedDrawable instanceof ColorDrawable) {
                selectedDrawable = null;
            }
            if (selectedDrawable == null) {
                selectedShape = new GradientDrawable();
            }
        }
        if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_disable)
                || attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_border_disable)) {
            disableDrawable = attrbutesTypedArray.getDrawable(SelectorAttrs_sel_background_disable);
            if (disableDrawable instanceof ColorDrawable) {
                disableDrawable = null;
            }
            if (disableDrawable == null) {
                disableShape = new GradientDrawable();
            }
        }
        GradientDrawable shape = null;
        // Stays 0, which is fully transparent, unless the base background is a color. Every state
        // shape starts with this fill, so a state that sets only a border color keeps the base
        // fill.
        int baseColor = 0;
        if (background == null) {
            Drawable baseBackground = view.getBackground();
            if (baseBackground == null && attrbutesTypedArray.hasValue(SelectorAttrs_sel_background)) {
                baseBackground = attrbutesTypedArray.getDrawable(SelectorAttrs_sel_background);
            }
            if (baseBackground instanceof ColorDrawable) {
                shape = new GradientDrawable();
                baseColor = ((ColorDrawable) baseBackground).getColor();
                shape.setColor(baseColor);
            } else {
                // A non-color base, such as a bitmap, is kept as given and the later shape, corner
                // and border steps do not touch it. It is null when neither the view nor
                // sel_background supplies a background.
                background = baseBackground;
            }
        }

        // Tip: install base color for state shapes
        if (pressedShape != null)
            pressedShape.setColor(baseColor);
        if (selectedShape != null)
            selectedShape.setColor(baseColor);
        if (disableShape != null)
            disableShape.setColor(baseColor);

        int shape_shape = GradientDrawable.RECTANGLE;
        // Tip: shape's shape
        if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_shape)) {
            shape_shape = attrbutesTypedArray.getInt(SelectorAttrs_sel_background_shape, GradientDrawable.RECTANGLE);
            if (shape != null)
                shape.setShape(shape_shape);
            if (pressedShape != null)
                pressedShape.setShape(shape_shape);
            if (selectedShape != null)
                selectedShape.setShape(shape_shape);
            if (disableShape != null)
                disableShape.setShape(shape_shape);
        }
        int allCorner = 0;
        float[] radii = null;
        // Tip: all corner
        if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_corners)) {
            // getDimensionPixelOffset truncates to whole pixels. radii copies the value into all
            // eight entries so that the pre-21 ripple overlay gets the same rounding.
            allCorner = attrbutesTypedArray.getDimensionPixelOffset(SelectorAttrs_sel_background_corners, 0);
            if (shape != null)
                shape.setCornerRadius(allCorner);
            if (pressedShape != null)
                pressedShape.setCornerRadius(allCorner);
            if (selectedShape != null)
                selectedShape.setCornerRadius(allCorner);
            if (disableShape != null)
                disableShape.setCornerRadius(allCorner);
            radii = new float[]{allCorner, allCorner, allCorner, allCorner, allCorner, allCorner, allCorner, allCorner};
        }
        // Tip: corner
        int corner_top_left = attrbutesTypedArray.getDimensionPixelSize(SelectorAttrs_sel_background_corner_topLeft, allCorner);
        int corner_top_right = attrbutesTypedArray.getDimensionPixelSize(SelectorAttrs_sel_background_corner_topRight, allCorner);
        int corner_bottom_left = attrbutesTypedArray.getDimensionPixelSize(SelectorAttrs_sel_background_corner_bottomLeft, allCorner);
        int corner_bottom_right = attrbutesTypedArray.getDimensionPixelSize(SelectorAttrs_sel_background_corner_bottomRight, allCorner);
        if (corner_top_left != allCorner || corner_top_right != allCorner
                || corner_bottom_left != allCorner || corner_bottom_right != allCorner) {
            radii = new float[8];
            radii[0] = radii[1] = corner_top_left;
            radii[2] = radii[3] = corner_top_right;
            radii[4] = radii[5] = corner_bottom_right;
            radii[6] = radii[7] = corner_bottom_left;
            if (shape != null)
                shape.setCornerRadii(radii);
            if (pressedShape != null)
                pressedShape.setCornerRadii(radii);
            if (selectedShape != null)
                selectedShape.setCornerRadii(radii);
            if (disableShape != null)
                disableShape.setCornerRadii(radii);
        }

        // Tip: corner border width
        int border_width = attrbutesTypedArray.getDimensionPixelOffset(SelectorAttrs_sel_background_border_width, -1);
        if (border_width != -1) {
            if (shape != null)
                shape.setStroke(border_width, Color.TRANSPARENT);
            if (pressedShape != null)
                pressedShape.setStroke(border_width, Color.TRANSPARENT);
            if (selectedShape != null)
                selectedShape.setStroke(border_width, Color.TRANSPARENT);
            if (disableShape != null)
                disableShape.setStroke(border_width, Color.TRANSPARENT);
        }
        // Tip: corner border color
        if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_border_color)) {
            // Applies one border color to every shape. The per-state border colors further down
            // run after this, so each replaces it on its own shape only.
            int border_color = attrbutesTypedArray.getColor(SelectorAttrs_sel_background_border_color, Color.WHITE);
            if (shape != null)
                shape.setStroke(border_width, border_color);
            if (pressedShape != null)
                pressedShape.setStroke(border_width, border_color);
            if (selectedShape != null)
                selectedShape.setStroke(border_width, border_color);
            if (disableShape != null)
                disableShape.setStroke(border_width, border_color);
        }
        // Tip: shape background color
        if (shape != null) {
            shape.setColor(baseColor);
        }
        // Tip: pressed
        if (pressedShape != null && attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_pressed)) {
            // Runs only when the pressed attribute is a color, because a non-color drawable leaves
            // pressedShape null; that color replaces the base fill the shape started with.
            pressedShape.setColor(attrbutesTypedArray.getColor(SelectorAttrs_sel_background_pressed, Color.TRANSPARENT));
        }
        if (pressedShape != null && attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_border_pressed)) {
            pressedShape.setStroke(border_width,
                    attrbutesTypedArray.getColor(SelectorAttrs_sel_background_border_pressed, Color.WHITE));
        }
        // Tip: selected
        if (selectedShape != null && attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_selected)) {
            selectedShape.setColor(attrbutesTypedArray.getColor(SelectorAttrs_sel_background_selected, Color.WHITE));
        }
        if (selectedShape != null && attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_border_selected)) {
            selectedShape.setStroke(border_width,
                    attrbutesTypedArray.getColor(SelectorAttrs_sel_background_border_selected, Color.WHITE));
        }
        // Tip: disable
        if (disableShape != null && attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_disable)) {
            disableShape.setColor(attrbutesTypedArray.getColor(SelectorAttrs_sel_background_disable, Color.WHITE));
        }
        if (disableShape != null && attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_border_disable)) {
            disableShape.setStroke(border_width,
                    attrbutesTypedArray.getColor(SelectorAttrs_sel_background_border_disable, Color.WHITE));
        }

        // Tip: pressed state; below API 21 the ripple color is layered over it instead of a RippleDrawable
        StateListDrawable stateDrawable = null;
        if (Build.VERSION.SDK_INT < 21
                && attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_ripple)) {
            Drawable rideMask;
            // The overlay is chosen in one of three ways. A color mask attribute yields a shape
            // outlined by the mask attributes and filled with the ripple color. A non-color mask
            // attribute, or the absence of any base or pressed shape, yields the ripple
            // attribute's own drawable. Otherwise a shape that copies the base outline and radii
            // is filled with the ripple color.
            if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_ripple_mask)) {
                if (attrbutesTypedArray.getDrawable(SelectorAttrs_sel_background_ripple_mask) instanceof ColorDrawable) {
                    GradientDrawable rideMaskShape = new GradientDrawable();
                    rideMask = rideMaskShape;
                    applyRippleMask(rideMaskShape, attrbutesTypedArray);
                    // applyRippleMask sets the mask color first, and this call replaces it with
                    // the ripple color, so only the mask's outline and corners remain.
                    rideMaskShape.setColor(attrbutesTypedArray.getColor(SelectorAttrs_sel_background_ripple, Color.TRANSPARENT));
                } else {
                    rideMask = attrbutesTypedArray.getDrawable(SelectorAttrs_sel_background_ripple);
                }
            } else if (shape == null && pressedShape == null) {
                rideMask = attrbutesTypedArray.getDrawable(SelectorAttrs_sel_background_ripple);
            } else {
                // Tip: ride ripple mask
                GradientDrawable rideMaskShape = new GradientDrawable();
                rideMask = rideMaskShape;
                rideMaskShape.setShape(shape_shape);
                rideMaskShape.setCornerRadii(radii);
                rideMaskShape.setColor(attrbutesTypedArray.getColor(SelectorAttrs_sel_background_ripple, Color.TRANSPARENT));
            }
            // The overlay sits on the pressed drawable or shape when one exists. With no pressed
            // state it sits on the base background or shape, and with no base either it is used
            // alone.
            if (pressedShape == null && pressedDrawable == null) {
                if (background != null || shape != null) {
                    rideMask = new LayerDrawable(new Drawable[]{
                            background != null ? background : shape, rideMask});
                }
            } else {
                rideMask = new LayerDrawable(new Drawable[]{
                        pressedDrawable == null ? pressedShape : pressedDrawable, rideMask});
            }
            stateDrawable = new StateListDrawable();
            stateDrawable.addState(SELECTOR_BASE_PRESSED, rideMask);
        } else if (pressedShape != null || pressedDrawable != null) {
            stateDrawable = new StateListDrawable();
            stateDrawable.addState(SELECTOR_BASE_PRESSED, pressedDrawable != null ? pressedDrawable : pressedShape);
        }

        // Tip: selected
        if (selectedDrawable != null || selectedShape != null) {
            if (stateDrawable != null) {
                if (selectedDrawable != null) {
                    stateDrawable.addState(SELECTOR_BASE_SELECTED, selectedDrawable);
                } else {
                    stateDrawable.addState(SELECTOR_BASE_SELECTED, selectedShape);
                }
            } else {
                stateDrawable = new StateListDrawable();
                if (selectedDrawable != null) {
                    stateDrawable.addState(SELECTOR_BASE_SELECTED, selectedDrawable);
                } else {
                    stateDrawable.addState(SELECTOR_BASE_SELECTED, selectedShape);
                }
            }
        }
        // Tip: disable
        if (disableDrawable != null || disableShape != null) {
            // A view that is not enabled never matches the pressed or selected sets, because both
            // require state_enabled, so this entry is the one it reaches.
            if (stateDrawable != null) {
                if (disableDrawable != null) {
                    stateDrawable.addState(SELECTOR_BASE_DISABLE, disableDrawable);
                } else {
                    stateDrawable.addState(SELECTOR_BASE_DISABLE, disableShape);
                }
            } else {
                stateDrawable = new StateListDrawable();
                if (disableDrawable != null) {
                    stateDrawable.addState(SELECTOR_BASE_DISABLE, disableDrawable);
                } else {
                    stateDrawable.addState(SELECTOR_BASE_DISABLE, disableShape);
                }
            }
        }
        // Tip: empty state set, the base state of the list
        if (background != null || shape != null) {
            if (stateDrawable != null) {
                if (background != null) {
                    stateDrawable.addState(new int[]{}, background);
                } else {
                    stateDrawable.addState(new int[]{}, shape);
                }
            } else {
                stateDrawable = new StateListDrawable();
                if (background != null) {
                    stateDrawable.addState(new int[]{}, background);
                } else {
                    stateDrawable.addState(new int[]{}, shape);
                }
            }
        }
        // On API 21 and up with a ripple attribute, the list becomes the ripple's content, even
        // when it is null, and the ripple is set. Otherwise the list is set directly, and when
        // nothing was built the view keeps its current background.
        if (!applyRippleBackground(view, attrbutesTypedArray, stateDrawable)) {
            if (stateDrawable != null) {
                view.setBackgroundDrawable(stateDrawable);
            }
        }

        // Recycled only after applyRippleBackground, which still reads from the array; no reads
        // may follow this call.
        attrbutesTypedArray.recycle();
    }

    /**
     * Pressed and selected entries also require state_enabled, so a view that is not enabled skips
     * them.
     */
    private static final int[] SELECTOR_BASE_PRESSED = new int[]{
            android.R.attr.state_enabled,
            android.R.attr.state_pressed};

    private static final int[] SELECTOR_BASE_SELECTED = new int[]{
            android.R.attr.state_enabled,
            android.R.attr.state_selected
    };

    /**
     * A negated attribute means the state must be absent, so this set matches any view that is not
     * enabled.
     */
    private static final int[] SELECTOR_BASE_DISABLE = new int[]{
            -android.R.attr.state_enabled
    };

    /**
     * On API 21+ with sel_background_ripple set, wraps the given background in a {@link RippleDrawable}
     * and sets it on the view.
     *
     * @return whether the ripple background was set
     */
    public static boolean applyRippleBackground(View view, TypedArray attrbutesTypedArray, Drawable defaultBackground) {
        // Returns false without reading anything else below API 21 or when no ripple color is set,
        // which leaves the caller to set its list directly.
        if (android.os.Build.VERSION.SDK_INT < 21 || !attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_ripple)) {
            return false;
        }
        Drawable ripple_mask = null;
        // Without a mask attribute the mask stays null, so the ripple is clipped to the content
        // drawable, or is unbounded when the content is null as well. A color mask becomes a shape
        // built by applyRippleMask, and any other drawable is used as the mask directly.
        if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_ripple_mask)) {
            ripple_mask = attrbutesTypedArray.getDrawable(SelectorAttrs_sel_background_ripple_mask);
            if (ripple_mask instanceof ColorDrawable) {
                ripple_mask = null;
            }
            if (ripple_mask == null) {
                ripple_mask = new GradientDrawable();
                applyRippleMask((GradientDrawable) ripple_mask, attrbutesTypedArray);
            }
        }

        // getColorStateList accepts either a single color or a color state list resource.
        ColorStateList rippleColors = attrbutesTypedArray.getColorStateList(SelectorAttrs_sel_background_ripple);
        RippleDrawable ripple = new RippleDrawable(rippleColors, defaultBackground, ripple_mask);
        view.setBackgroundDrawable(ripple);
        return true;
    }


    /**
     * Applies the sel_background_ripple_mask color, shape and corner attributes to the given shape.
     */
    public static void applyRippleMask(GradientDrawable shape, TypedArray attrbutesTypedArray) {
        // Both callers in this class pass a shape only when the mask attribute is a color, so this
        // fill is that color; the pre-21 caller overwrites it with the ripple color afterwards.
        shape.setColor(attrbutesTypedArray.getColor(SelectorAttrs_sel_background_ripple_mask, Color.TRANSPARENT));
        if (attrbutesTypedArray.hasValue(SelectorAttrs_sel_background_ripple_mask_shape)) {
            int ripple_mask_shape = attrbutesTypedArray.getInt(SelectorAttrs_sel_background_ripple_mask_shape, GradientDrawable.RECTANGLE);
            // Maps 1 to OVAL, 2 to LINE and 3 to RING, and any other value, including 0, to
            // RECTANGLE. These match the GradientDrawable constant values, so only out-of-range
            // values behave differently from passing the number straight through.
            if (ripple_mask_shape == 2) {
                shape.setShape(GradientDrawable.LINE);
            } else if (ripple_mask_shape == 1) {
                shape.setShape(GradientDrawable.OVAL);
            } else if (ripple_mask_shape == 3) {
                shape.setShape(GradientDrawable.RING);
            } else {
                shape.setShape(GradientDrawable.RECTANGLE);
            }
        }
        // Tip: mask all corner
        int corner_all = attrbutesTypedArray.getDimensionPixelOffset(SelectorAttrs_sel_background_ripple_mask_corners, 0);
        // The overall radius is always applied, and is 0 when the attribute is absent.
        shape.setCornerRadius(corner_all);
        // Tip: mask corner
        int corner_top_left = attrbutesTypedArray.getDimensionPixelSize(SelectorAttrs_sel_background_ripple_mask_corner_topLeft, corner_all);
        int corner_top_right = attrbutesTypedArray.getDimensionPixelSize(SelectorAttrs_sel_background_ripple_mask_corner_topRight, corner_all);
        int corner_bottom_left = attrbutesTypedArray.getDimensionPixelSize(SelectorAttrs_sel_background_ripple_mask_corner_bottomLeft, corner_all);
        int corner_bottom_right = attrbutesTypedArray.getDimensionPixelSize(SelectorAttrs_sel_background_ripple_mask_corner_bottomRight, corner_all);
        if (corner_top_left != corner_all || corner_top_right != corner_all
                || corner_bottom_left != corner_all || corner_bottom_right != corner_all) {
            float[] radii = new float[8];
            radii[0] = radii[1] = corner_top_left;
            radii[2] = radii[3] = corner_top_right;
            radii[4] = radii[5] = corner_bottom_right;
            radii[6] = radii[7] = corner_bottom_left;
            shape.setCornerRadii(radii);
        }
    }

}
