/*
 * Builds a confirmation dialog for the NFC flow. Callers create it with newInstance, configure it
 * through chained setters and public fields, and only then show it. setUpLayoutId reads hideCancel
 * to choose between a one-button and a two-button layout. convertView then copies the configured
 * texts, colors and image into the views, shows or hides a user-notice row, and wires the buttons
 * to three listener interfaces. Colors of 0 and an image of -1 mean the layout's own look is kept.
 */
package com.caldatro.alnovan.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.caldatro.alnovan.app.HyApplication;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.base.common.util.SpannableBuilder;
import app.lib.base.ui.holder.DialogViewHolder;

public class NfcConfirmDialog extends BaseNfcDialog {

    public CancelOnclickListerer cancelListener;
    public SubmitOnclickListener submitListener;
    public UserNoticeOnclickListener noticeListener;

    /**
     * When true, convertView shows the notice row and wires its two click targets. When false, the
     * row is hidden.
     */
    public boolean showUserNotice;
    /**
     * String resource ids shown by convertView. imageRes uses -1 to mean the layout's title image
     * is left unchanged.
     */
    public int titleRes, messageRes, cancelRes, submitRes, imageRes;
    /**
     * Text colors applied only when nonzero, so the default 0 keeps whatever color the layout
     * defines.
     */
    public int titleColor, messageColor, cancelColor, submitColor;
    public int gravity;
    public int cancelBackground;
    /**
     * Read both by setUpLayoutId, to pick the layout, and by convertView, to skip the cancel text
     * and click handler. It therefore has to be set before the dialog is shown.
     */
    public boolean hideCancel;

    /**
     * Fills in the default dialog texts and centered message gravity. The constructor is private,
     * so newInstance is the only way to obtain an instance.
     */
    private NfcConfirmDialog() {
        titleRes = StringRes.dialog_title;
        messageRes = StringRes.dialog_msg;
        cancelRes = StringRes.dialog_cancel;
        submitRes = StringRes.dialog_submit;
        imageRes = -1;
        gravity = Gravity.CENTER;
        setSize(-3, -1);
    }

    public static NfcConfirmDialog newInstance() {
        NfcConfirmDialog dialog = new NfcConfirmDialog();
        return dialog;
    }

    @Override
    public void convertView(final DialogViewHolder holder, final BaseNfcDialog dialog) {
        holder.setText(ViewIds.title, titleRes);
        holder.setText(ViewIds.message, messageRes);
        holder.setGravity(ViewIds.message, gravity);
        if (showUserNotice) {
            // The label is the app's agree string followed by a fixed agreement title, which is
            // tinted with color_558aff.
            holder.setText(ViewIds.tv_agree, SpannableBuilder.of(HyApplication.getContext().getString(StringRes.agree))
                    .append("《电子门卡用户协议及隐私条款》")
                    .color(HyApplication.getContext().getResources().getColor(ColorRes.color_558aff))
                    .build());
            holder.setVisible(ViewIds.llyt_user_notice, true);
            // Tapping the select icon always reports onAgree(true). No checked state is kept here,
            // so any toggling is up to the listener.
            holder.setOnClickListener(ViewIds.iv_select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noticeListener != null) {
                        noticeListener.onAgree(true);
                    }
                }
            });
            // Tapping the label asks the listener to open the notice text. Nothing happens if no
            // listener is set.
            holder.setOnClickListener(ViewIds.tv_agree, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noticeListener != null) {
                        noticeListener.onUserNotice();
                    }
                }
            });
        } else {
            holder.setVisible(ViewIds.llyt_user_notice, false);
        }
        if (!hideCancel) {
            holder.setText(ViewIds.btn_cancel, cancelRes);
        }
        holder.setText(ViewIds.btn_submit, submitRes);
        // The -1 sentinel from the constructor means the layout's image is kept.
        if (imageRes != -1) {
            holder.setImageResource(ViewIds.imgTitle, imageRes);
        }
        if (titleColor != 0) {
            holder.setTextColor(ViewIds.title, titleColor);
        }
        if (messageColor != 0) {
            holder.setTextColor(ViewIds.message, messageColor);
        }
        if (cancelColor != 0) {
            holder.setTextColor(ViewIds.btn_cancel, cancelColor);
        }
        if (submitColor != 0) {
            holder.setTextColor(ViewIds.btn_submit, submitColor);
        }
        if (cancelBackground != 0) {
            holder.setBackgroundResource(ViewIds.btn_cancel, cancelBackground);
        }
        // In single-button mode no cancel handler is attached.
        if (!hideCancel) {
            holder.setOnClickListener(ViewIds.btn_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the dialog simply closes. With a listener the dialog stays
                    // open, and the listener receives this instance so it can dismiss it.
                    if (cancelListener == null) {
                        dialog.dismiss();
                    } else {
                        cancelListener.onCancel(NfcConfirmDialog.this);
                    }
                }
            });
        }
        holder.setOnClickListener(ViewIds.btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit always closes the dialog first and only then notifies the listener, so
                // the listener runs with the dialog already dismissed.
                dialog.dismiss();
                if (submitListener != null) {
                    submitListener.onSubmit();
                }
            }
        });
    }

    public NfcConfirmDialog setCancelListener(CancelOnclickListerer cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public NfcConfirmDialog setCancelRes(int cancelRes) {
        this.cancelRes = cancelRes;
        return this;
    }

    public NfcConfirmDialog setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public NfcConfirmDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
    }

    public NfcConfirmDialog setMessageRes(int messageRes) {
        this.messageRes = messageRes;
        return this;
    }

    public NfcConfirmDialog setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    public NfcConfirmDialog setShowUserNotice(boolean showUserNotice) {
        this.showUserNotice = showUserNotice;
        return this;
    }

    public NfcConfirmDialog setSubmitListener(SubmitOnclickListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    /**
     * Evaluated when the view is inflated, so changing hideCancel after the dialog is shown does
     * not swap the layout.
     */
    @Override
    public int setUpLayoutId() {
        return hideCancel ? LayoutIds.dialog_single_confirm_nfc : LayoutIds.dialog_confirm_nfc;
    }

    public NfcConfirmDialog setSubmitRes(int submitRes) {
        this.submitRes = submitRes;
        return this;
    }

    public NfcConfirmDialog setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public NfcConfirmDialog setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public NfcConfirmDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public NfcConfirmDialog setUserNoticeListener(UserNoticeOnclickListener noticeListener) {
        this.noticeListener = noticeListener;
        return this;
    }

    public interface CancelOnclickListerer {
        void onCancel(NfcConfirmDialog dialog);
    }

    public interface SubmitOnclickListener {
        void onSubmit();
    }

    /**
     * onAgree comes from the select icon and onUserNotice from the agreement label.
     */
    public interface UserNoticeOnclickListener{
        void onAgree(boolean isAgree);
        void onUserNotice();
    }
}
