/*
 * A loading indicator in which a logo image spins until stopped, with an optional message. Neither
 * back presses nor outside touches cancel it, so callers close it through dismiss, which also
 * stops the animation.
 */
package com.caldatro.alnovan.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.lib.base.ui.holder.DialogViewHolder;

/**
 * 加载中
 */

public class LogoLoadingDialog extends BaseNfcDialog {

    public ImageView loadingView;
    public TextView messageView;

    /**
     * Read once in convertView; a null or empty value leaves the message view's visibility
     * unchanged.
     */
    public String message;//提示语

    public LogoLoadingDialog() {
        setOutCancel(false).setCancelable(false);
    }

    public static LogoLoadingDialog newInstance() {
        LogoLoadingDialog dialog = new LogoLoadingDialog();
        return dialog;
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_loading_logo;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseNfcDialog dialog) {
        messageView = (TextView) holder.getView(ViewIds.tv_msg);
        loadingView = (ImageView) holder.getView(ViewIds.iv_loading);
        startLoadingAnimation();
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        if (loadingView != null) {
            loadingView.clearAnimation();
        }
        try {
            // If the normal dismiss throws, the dialog is closed with dismissAllowingStateLoss
            // instead, so a late dismiss does not crash the caller.
            super.dismiss();
        } catch (Exception e) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Makes one full turn about the image centre every 3000 ms at a constant speed and repeats
     * until cleared. Any running animation is cleared first so repeated calls do not stack.
     * loadingView must already be bound, as it is in convertView.
     */
    public final void startLoadingAnimation() {
        if (loadingView != null) {
            loadingView.clearAnimation();
        }
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(3000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        loadingView.setAnimation(animation);
        loadingView.startAnimation(animation);
    }

    /**
     * Before the views exist, the message is only stored for convertView. After that, only the
     * text changes and the visibility stays as it is.
     */
    public LogoLoadingDialog setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

}
