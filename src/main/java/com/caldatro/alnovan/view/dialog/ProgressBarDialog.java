/*
 * Shows a small modal loading box with an icon and an optional message. Views are bound in
 * convertView, while setIconRes and setMessage also update them live once they exist.
 * updateAnimation spins the icon endlessly only when the loading icon is in use. dismiss stops the
 * spin before closing.
 */
package com.caldatro.alnovan.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.log.AppUtils2;
import app.lib.base.ui.holder.DialogViewHolder;

public class ProgressBarDialog extends BaseDialog {

    public String message;
    public TextView messageView;
    public ImageView iconView;
    public final int loadingIcon = DrawableIds.device_ico_loading;
    /**
     * -1 is accepted as an alias for loadingIcon. It is both displayed and animated as the loading
     * icon.
     */
    public int iconRes = loadingIcon;

    public ProgressBarDialog() {
        // A fixed 120 dp by 120 dp box.
        setSize(AppUtils2.dpToPx(120.0F), AppUtils2.dpToPx(120.0F));
        setOutCancel(false).setCancelablde(true);
    }

    public final void updateAnimation() {
        // A 0 to 360 degree rotation around the icon's center, lasting 3000 ms, repeating forever
        // at constant speed. Any other icon clears a running animation instead.
        if (iconView != null && (iconRes == loadingIcon || iconRes == -1)) {
            RotateAnimation starAnimation = new RotateAnimation(
                    0.0F, 360.0F, Animation.RELATIVE_TO_SELF,
                    0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            starAnimation.setFillAfter(true);
            starAnimation.setDuration(3000);
            starAnimation.setInterpolator(new LinearInterpolator());
            starAnimation.setRepeatCount(Animation.INFINITE);
            iconView.setAnimation(starAnimation);
            iconView.startAnimation(starAnimation);
        } else if (iconView != null) {
            iconView.clearAnimation();
        }
    }

    public ProgressBarDialog setIconRes(int iconRes) {
        // The field keeps the raw value, possibly -1. Only the local copy is mapped to loadingIcon
        // for display, and updateAnimation treats both as the loading icon.
        this.iconRes = iconRes;
        if (iconRes == -1) {
            iconRes = loadingIcon;
        }
        // Before convertView the value is only stored. convertView applies it later.
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
        updateAnimation();
        return this;
    }

    public ProgressBarDialog setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            // A live update changes only the text, not the visibility chosen in convertView. A
            // message set after an empty one therefore stays hidden.
            messageView.setText(message);
        }
        return this;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        messageView = (TextView) holder.findView(ViewIds.tv_msg);
        iconView = (ImageView) holder.findView(ViewIds.icon);
        int resId = iconRes;
        if (resId == -1) {
            resId = loadingIcon;
        }
        iconView.setImageResource(resId);

        updateAnimation();
        // With no message the text view is removed from the layout, leaving only the icon.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Stops the infinite rotation so it does not outlive the dialog.
        if (iconView != null) {
            iconView.clearAnimation();
        }
        // Falls back to a state-loss dismissal if the normal dismiss throws, for example after the
        // host has saved its state.
        try {
            super.dismiss();
        } catch (Exception err) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_loading;
    }
}
