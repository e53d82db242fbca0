/*
 * Settings-style row view. The constructor inflates its layout into this RelativeLayout, looks up
 * the icon, title, value, divider and checkbox children, then applies XML attributes. That order
 * matters because initAttrs writes to the children found by initView. A row is either a value row,
 * with text and an optional trailing drawable, or a toggle row where the value text is hidden and
 * the checkbox is shown. Checkbox changes reach the registered OnSwitchListener through
 * onCheckedChanged, and the public setters update the children directly after construction.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import app.res2.ColorRes;
import app.res2.DimenRes;
import app.res2.IdResources;
import app.res2.LayoutIds;
import app.res2.StyleableRes;

public class CommItemView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {

    private ImageView mIvIcon;
    private TextView mTvTitle;
    private TextView mTvValue;
    private View mDivider;

    /**
     * control by use
     */
    private boolean mIsToggle; // 是否有右侧开关
    /**
     * Read from XML only to seed the checkbox; after that the live state is held by the checkbox.
     */
    private boolean mTurnOn; // 右侧开关初始状态

    /**
     * control by code
     */
    private CheckBox mCbSwitch;

    /**
     * switch callback
     */
    public interface OnSwitchListener {
        /**
         * @param isOn new checked state of switch button
         */
        void onSwitched(View view, boolean isOn);
    }

    /**
     * Optional; while null, checkbox changes are ignored.
     */
    private OnSwitchListener mOnSwitchListener;

    public CommItemView(Context context) {
        this(context, null);
    }

    public CommItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this view as root before initView runs. A subclass layout returned by
        // getLayoutID must contain the same ids, since each one is looked up and later
        // dereferenced.
        LayoutInflater.from(context).inflate(getLayoutID(), this);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        final Resources res = context.getResources();
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.CommItemView);
        String title = ta.getString(StyleableRes.CommItemView_title);
        String value = ta.getString(StyleableRes.CommItemView_value);
        // Dimensions are returned in pixels, which is why setTextSize below uses COMPLEX_UNIT_PX;
        // the defaults are sp_16 for the title and sp_14 for the value.
        float titleSize = ta
                .getDimension(StyleableRes.CommItemView_title_size, res.getDimension(DimenRes.sp_16));
        float valueSize = ta
                .getDimension(StyleableRes.CommItemView_value_size, res.getDimension(DimenRes.sp_14));
        int titleColor = ta
                .getColor(StyleableRes.CommItemView_title_color, res.getColor(ColorRes.black));
        int valueColor = ta.getColor(StyleableRes.CommItemView_value_color, res.getColor(ColorRes.color_878787));
        Drawable mLeftIcon = ta.getDrawable(StyleableRes.CommItemView_drawable_left);
        float mLeftIconSize = ta.getDimension(StyleableRes.CommItemView_drawable_left_size, res.getDimension(DimenRes.space_34));
        Drawable rightIcon = ta.getDrawable(StyleableRes.CommItemView_drawable_right);
        // Defaults: left icon hidden, right icon shown, divider hidden, not a toggle, toggle off.
        boolean showLeftIcon = ta.getBoolean(StyleableRes.CommItemView_show_left_icon, false);
        boolean showRightIcon = ta.getBoolean(StyleableRes.CommItemView_show_right_icon, true);
        boolean showBottomDivider = ta.getBoolean(StyleableRes.CommItemView_show_bottom_divider, false);
        mIsToggle = ta.getBoolean(StyleableRes.CommItemView_is_toggle, false);
        mTurnOn = ta.getBoolean(StyleableRes.CommItemView_turn_on, false);
        // Recycled once every attribute has been read; the TypedArray must not be used after this.
        ta.recycle();

        mTvTitle.setText(title);
        mTvValue.setText(value);

        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        mTvTitle.setTextColor(titleColor);
        mTvValue.setTextColor(valueColor);
        mIvIcon.setVisibility(showLeftIcon ? VISIBLE : GONE);
        if (showLeftIcon) {
            mIvIcon.setImageDrawable(mLeftIcon);
        }
        // The cast requires the icon's parent in the layout to be a LinearLayout. The size is
        // truncated to whole pixels and applies to both width and height, even when the icon is
        // hidden.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvIcon.getLayoutParams();
        params.width = params.height = (int) mLeftIconSize;
        mIvIcon.setLayoutParams(params);
        // set compound drawable if has at the end of value
        mTvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, showRightIcon ? rightIcon : null, null);
        // show bottom divider or not
        mDivider.setVisibility(showBottomDivider ? VISIBLE : INVISIBLE);
        // show toggle button
        mTvValue.setVisibility(mIsToggle ? GONE : VISIBLE);
        // The checkbox is shown only for toggle rows, the opposite of the value text.
        mCbSwitch.setVisibility(mIsToggle ? VISIBLE : GONE);
        // init toggle button
        if (mIsToggle) {
            // The checked state is set before the listener is attached, so the initial value does
            // not fire onSwitched.
            mCbSwitch.setChecked(mTurnOn);
            mCbSwitch.setOnCheckedChangeListener(this);
        }
    }

    private void initView(Context context) {
        mIvIcon = findViewById(IdResources.uv_icon);
        mTvTitle = findViewById(IdResources.tv_title);
        mTvValue = findViewById(IdResources.tv_value);
        mDivider = findViewById(IdResources.divider);
        mCbSwitch = findViewById(IdResources.cb_switch);

        int screenWidth = ScreenUtils.getScreenWidth();
        // Caps the value text at two fifths of the screen width, for example 432 px on a 1080 px
        // wide screen.
        mTvValue.setMaxWidth((int) (screenWidth / 5.0f * 2));
    }

    public int getLayoutID() {
        return LayoutIds.common_view_comm_item;
    }

    public void setTitle(int resTitle) {
        // 0 is treated as no resource and clears the title instead of being passed to setText as
        // an id.
        if (resTitle == 0) {
            mTvTitle.setText("");
        } else {
            mTvTitle.setText(resTitle);
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }

    public void setLeftIcon(int resId) {
        mIvIcon.setImageResource(resId);
    }

    public void setLeftIcon(Drawable drawable) {
        mIvIcon.setImageDrawable(drawable);
    }

    public void setRightIcon(int resId) {
        // Replaces any trailing drawable on the value text regardless of the show_right_icon
        // attribute.
        mTvValue
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getContext()
                        .getDrawable(resId), null);
    }

    public TextView getValueTextView() {
        return mTvValue;
    }

    /**
     * Reports the checkbox state even for non-toggle rows, where the checkbox is hidden.
     */
    public boolean isSwitchOn() {
        return mCbSwitch.isChecked();
    }

    public void setSwitchOn(boolean on) {
        // Fires onSwitched only when the state actually changes and the row is a toggle row, since
        // only then is this view attached as the checkbox listener.
        mCbSwitch.setChecked(on);
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        mOnSwitchListener = onSwitchListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mOnSwitchListener == null) {
            return;
        }
        // Passes this row view, not the checkbox, so a shared listener can tell rows apart.
        mOnSwitchListener.onSwitched(this, isChecked);
    }

    public void setOnValueViewClickListener(OnClickListener listener) {
        mTvValue.setOnClickListener(listener);
    }
}
