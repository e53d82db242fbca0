/*
 * Message-only confirmation dialog with one or two buttons, built like ConfirmDialog but always on
 * the same no-title layout. Public fields and chained setters are set before showing. convertView
 * fills in the message, the button texts and any optional color, size or image. It then wires
 * submit to dismiss and notify, and cancel to either dismiss or defer to its listener.
 */
package com.caldatro.alnovan.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.lib.base.ui.holder.DialogViewHolder;

public class ConfirmNoTitleDialog extends BaseDialog {

    public int messageRes = StringRes.dialog_msg;
    public int cancelRes = StringRes.dialog_cancel;
    public int submitRes = StringRes.dialog_submit;
    /**
     * Its type is the SubmitOnclickListener nested in this class, not the BaseDialog one.
     */
    public SubmitOnclickListener submitListener;
    public CancelOnclickListerer cancelListener;
    public boolean singleButton;
    public int gravity = Gravity.CENTER;
    public int contentImageRes = -1;
    public String messageText;
    public int messageColor;
    public int cancelColor;
    public int cancelTextSize;

    public ConfirmNoTitleDialog() {
        setSize(MATCH_CONTENT_MARGIN, WRAP_CONTENT);
        // Also clears the cancel flag, so outside touches and the back key leave the dialog open.
        setOutCancel(false);
    }

    public static ConfirmNoTitleDialog create() {
        return new ConfirmNoTitleDialog();
    }

    @Override
    public int setUpLayoutId() {
        // The layout does not depend on singleButton; that flag only skips the cancel button's
        // text and click handler below.
        return LayoutIds.dialog_confirm_no_title;
    }

    @Override
    public void convertView(DialogViewHolder viewHolder, BaseDialog dialog) {
        // 消息
        viewHolder.setTextRes(ViewIds.message, messageRes);
        viewHolder.setGravity(ViewIds.message, gravity);

        // A non-empty messageText overrides messageRes; null or "" keeps the resource text.
        if (!TextUtils.isEmpty(messageText)) {
            viewHolder.setText(ViewIds.message, messageText);
        }
        if (!singleButton) {
            viewHolder.setTextRes(ViewIds.btn_cancel, cancelRes);
        }
        viewHolder.setTextRes(ViewIds.btn_submit, submitRes);

        // 0 means unset, so the layout's color is kept.
        if (messageColor != 0) {
            viewHolder.setTextColor(ViewIds.message, messageColor);
        }
        if (cancelColor != 0) {
            viewHolder.setTextColor(ViewIds.btn_cancel, cancelColor);
        }
        if (cancelTextSize != 0) {
            viewHolder.<TextView>getView(ViewIds.btn_cancel).setTextSize(cancelTextSize);
        }
        // -1 means no image; any other id is set and the view is made visible.
        if (contentImageRes != -1) {
            viewHolder.setImageResource(ViewIds.content_img, contentImageRes);
            viewHolder.setVisible(ViewIds.content_img, true);
        }

        if (!singleButton) {
            viewHolder.setOnClickListener(ViewIds.btn_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a cancel listener the dialog is not dismissed here; the listener
                    // decides.
                    if (getCancelListener(ConfirmNoTitleDialog.this) == null) {
                        try {
                            // Runs BaseDialog.dismiss on this dialog; if it throws, the fragment
                            // is removed with state loss allowed.
                            dialog.dismiss();
                        } catch (Exception e) {
                            dismissAllowingStateLoss();
                        }
                    } else {
                        getCancelListener(ConfirmNoTitleDialog.this).onCancel(ConfirmNoTitleDialog.this);
                    }
                }
            });
        }

        viewHolder.setOnClickListener(ViewIds.btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Dismissal comes first, then onSubmit if a listener is set.
                    dialog.dismiss();
                } catch (Exception e) {
                    dismissAllowingStateLoss();
                }
                if (getSubmitListener(ConfirmNoTitleDialog.this) != null) {
                    getSubmitListener(ConfirmNoTitleDialog.this).onSubmit();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arge = getArguments();
        if (arge == null) {
        }
    }

    public ConfirmNoTitleDialog setMessageText(String messageText) {
        this.messageText = messageText;
        return this;
    }

    public ConfirmNoTitleDialog setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
        return this;
    }

    public ConfirmNoTitleDialog setOnSubmitListener(SubmitOnclickListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    /**
     * May return null; both click handlers check before use.
     */
    public static CancelOnclickListerer getCancelListener(ConfirmNoTitleDialog dialog) {
        return dialog.cancelListener;
    }

    public static SubmitOnclickListener getSubmitListener(ConfirmNoTitleDialog dialog) {
        return dialog.submitListener;
    }

    public interface SubmitOnclickListener {
        void onSubmit();
    }

    public interface CancelOnclickListerer {
        void onCancel(ConfirmNoTitleDialog dialog);
    }
}
