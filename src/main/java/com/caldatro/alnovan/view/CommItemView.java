/*
 * Builds a list row by inflating a layout into this RelativeLayout and wiring its icon, title,
 * value text, divider and checkbox switch. The constructor first looks up the child views in
 * initView, then applies XML attributes in initAttrs, which depends on those lookups. A row is
 * either a value row or a toggle row: toggle rows hide the value and show the switch, whose check
 * changes are forwarded to an optional OnSwitchListener. Public setters change the title, icon,
 * value and switch state afterwards.
 */
package com.caldatro.alnovan.view;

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

import androidx.annotation.StringRes;

import app.resources2.ColorRes;
import app.base.resources2.DimenRes;
import app.resources2.LayoutIds;
import app.resources2.SelectorAttrs;
import app.resources2.ViewIds;
import app.log.AppUtils2;

/**
 * 自定义列表项
 */
public class CommItemView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {
    private ImageView mIvIcon;
    private TextView mTvTitle;
    private TextView mTvValue;
    private View mDivider;
    private CheckBox mCbSwitch;
    /**
     * Fixed at construction from the is_toggle attribute; decides whether the value text or the
     * switch is shown.
     */
    private boolean mIsToggle;
    private OnSwitchListener mOnSwitchListener;
    private boolean mTurnOn;

    public CommItemView(Context context) {
        this(context, null);
    }

    public CommItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views as children, which initView then
        // finds by id; initView has to run before initAttrs.
        LayoutInflater.from(context).inflate(LayoutIds.view_comm_item, this);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attributeSet) {
        Resources resources = context.getResources();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, SelectorAttrs.CommItemView);

        String title = typedArray.getString(SelectorAttrs.CommItemView_title);
        String value = typedArray.getString(SelectorAttrs.CommItemView_value);
        // Dimensions come back in pixels, hence COMPLEX_UNIT_PX when the sizes are applied below.
        float titleSize = typedArray.getDimension(SelectorAttrs.CommItemView_title_size, resources.getDimension(DimenRes.sp_16));
        float valueSize = typedArray.getDimension(SelectorAttrs.CommItemView_value_size, resources.getDimension(DimenRes.sp_14));
        int titleColor = typedArray.getColor(SelectorAttrs.CommItemView_title_color, resources.getColor(ColorRes.black));
        int valueColor = typedArray.getColor(SelectorAttrs.CommItemView_value_color, resources.getColor(ColorRes.color_878787));
        Drawable left = typedArray.getDrawable(SelectorAttrs.CommItemView_drawable_left);
        float leftSize = typedArray.getDimension(SelectorAttrs.CommItemView_drawable_left_size, resources.getDimension(DimenRes.space_34));
        Drawable right = typedArray.getDrawable(SelectorAttrs.CommItemView_drawable_right);
        boolean showLeftIcon = typedArray.getBoolean(SelectorAttrs.CommItemView_show_left_icon, false);
        boolean showRightIcon = typedArray.getBoolean(SelectorAttrs.CommItemView_show_right_icon, false);
        boolean showDivider = typedArray.getBoolean(SelectorAttrs.CommItemView_show_bottom_divider, false);
        mIsToggle = typedArray.getBoolean(SelectorAttrs.CommItemView_is_toggle, false);
        // mTurnOn is read here and applied to the switch of toggle rows as its initial checked state.
        mTurnOn = typedArray.getBoolean(SelectorAttrs.CommItemView_turn_on, false);
        typedArray.recycle();

        mTvTitle.setText(title);
        mTvValue.setText(value);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        mTvTitle.setTextColor(titleColor);
        mTvValue.setTextColor(valueColor);
        // A hidden icon is GONE and takes no space; its size is still set from leftSize.
        mIvIcon.setVisibility(showLeftIcon ? VISIBLE : GONE);
        if (showLeftIcon) {
            mIvIcon.setImageDrawable(left);
        }
        // The cast requires the icon's parent in the inflated layout to be a LinearLayout;
        // leftSize sets both width and height, giving a square icon.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvIcon.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) leftSize;
        mIvIcon.setLayoutParams(layoutParams);

        // The right drawable goes on the end side of the value text at its intrinsic size, and is
        // left off when show_right_icon is false even if a drawable was given.
        mTvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, showRightIcon ? right : null, null);
        // INVISIBLE keeps the divider's space, so rows with and without a divider have the same
        // height.
        mDivider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
        mTvValue.setVisibility(mIsToggle ? View.GONE : View.VISIBLE);
        mCbSwitch.setVisibility(mIsToggle ? View.VISIBLE : View.GONE);
        // The listener is attached after the initial setChecked, so applying the XML state does
        // not call onCheckedChanged; value rows never get the listener, so switch changes there
        // are not forwarded.
        if (mIsToggle) {
            mCbSwitch.setChecked(mTurnOn);
            mCbSwitch.setOnCheckedChangeListener(this);
        }

    }

    private void initView(Context context) {
        mIvIcon = findViewById(ViewIds.uv_icon);
        mTvTitle = findViewById(ViewIds.tv_title);
        mTvValue = findViewById(ViewIds.tv_value);
        mDivider = findViewById(ViewIds.divider);
        mCbSwitch = findViewById(ViewIds.cb_switch);
        int screen = AppUtils2.getScreenSize(context)[0];
        // Caps the value text at two fifths of the first getScreenSize entry, e.g. 1080 gives 432
        // px.
        mTvValue.setMaxWidth((int) (((float)screen/5f)*2));
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(@StringRes int titleResID) {
        // 0 is treated as no title and clears the text rather than being passed to setText as a
        // resource id.
        if (titleResID == 0) {
            mTvTitle.setText("");
        } else {
            mTvTitle.setText(titleResID);
        }
    }

    public void setLeftIcon(int iconResID) {
        mIvIcon.setImageResource(iconResID);
    }

    public void setLeftIcon(Drawable drawable) {
        mIvIcon.setImageDrawable(drawable);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }

    /**
     * 判断开关是否打开
     */
    public boolean isSwitchOn() {
        // Reads the checkbox state even on value rows, where the checkbox is hidden.
        return mCbSwitch.isChecked();
    }

    /**
     * 设置开关状态
     */
    public void setSwitchOn(boolean isOn) {
        // On a toggle row a change made here reaches onCheckedChanged and so the listener, just as
        // a user tap does.
        mCbSwitch.setChecked(isOn);
    }

    /**
     * 开关状态切换监听回调接口
     */
    public interface OnSwitchListener {
        void onSwitched(View view, boolean isSwitchOn);
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        // Passing null stops forwarding, since onCheckedChanged returns early when no listener is
        // set.
        mOnSwitchListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mOnSwitchListener == null) {
            return;
        }
        // Reports this row, not the inner checkbox, as the switched view so callers can tell rows
        // apart.
        mOnSwitchListener.onSwitched(this, isChecked);
    }
}
