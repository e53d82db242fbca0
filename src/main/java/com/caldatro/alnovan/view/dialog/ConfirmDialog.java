/*
 * Confirmation dialog with a title, a message and one or two buttons, configured through public
 * fields and chained setters before showing. setUpLayoutId picks the one- or two-button layout
 * from singleButton. convertView copies resource ids, text, colors and images into the views and
 * wires the buttons. Submit always dismisses and then notifies its listener, while cancel either
 * dismisses or hands control to its listener. Zero colors or sizes and -1 image ids keep the
 * layout's own values.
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

public class ConfirmDialog extends BaseDialog {

    public int titleRes = StringRes.dialog_title;
    public int messageRes = StringRes.dialog_msg;
    public int cancelRes = StringRes.dialog_cancel;
    public int submitRes = StringRes.dialog_submit;
    /**
     * Its type is the SubmitOnclickListener nested in this class, which hides the BaseDialog
     * interface of the same name.
     */
    public SubmitOnclickListener submitListener;
    public CancelOnclickListerer cancelListener;
    public boolean singleButton;
    public int gravity = Gravity.CENTER;
    public int contentImageRes = -1;
    public String messageText;
    public int titleIconRes = -1;
    public int titleColor;
    public int messageColor;
    public int cancelColor;
    public int cancelTextSize;

    public ConfirmDialog() {
        // Width becomes 85% of the screen through getWidthPercent, and height follows the content.
        setSize(MATCH_CONTENT_MARGIN, WRAP_CONTENT);
        // Also clears the cancel flag, so neither an outside touch nor the back key closes the
        // dialog.
        setOutCancel(false);
    }

    public static ConfirmDialog create() {
        return new ConfirmDialog();
    }

    @Override
    public int setUpLayoutId() {
        // Read once in onCreate, so setSingleButton must be called before the dialog is shown.
        return singleButton ? LayoutIds.dialog_single_confirm : LayoutIds.dialog_confirm;
    }

    @Override
    public void convertView(DialogViewHolder viewHolder, BaseDialog dialog) {
        //标题
        viewHolder.setTextRes(ViewIds.title, titleRes);
        // 消息
        viewHolder.setTextRes(ViewIds.message, messageRes);
        viewHolder.setGravity(ViewIds.message, gravity);
        viewHolder.setGravity(ViewIds.title, gravity);

        // A non-empty messageText replaces the messageRes text set above; null or "" keeps the
        // resource text.
        if (!TextUtils.isEmpty(messageText)) {
            viewHolder.setText(ViewIds.message, messageText);
        }
        if (!singleButton) {
            viewHolder.setTextRes(ViewIds.btn_cancel, cancelRes);
        }
        viewHolder.setTextRes(ViewIds.btn_submit, submitRes);

        if (titleIconRes != -1) {
            viewHolder.setImageResource(ViewIds.imgTitle, titleIconRes);
        }
        if (titleColor != 0) {
            viewHolder.setTextColor(ViewIds.title, titleColor);
        }
        if (messageColor != 0) {
            viewHolder.setTextColor(ViewIds.message, messageColor);
        }
        if (cancelColor != 0) {
            viewHolder.setTextColor(ViewIds.btn_cancel, cancelColor);
        }
        if (cancelTextSize != 0) {
            // TextView.setTextSize(float) reads the value in sp.
            viewHolder.<TextView>getView(ViewIds.btn_cancel).setTextSize(cancelTextSize);
        }
        if (contentImageRes != -1) {
            viewHolder.setImageResource(ViewIds.content_img, contentImageRes);
            viewHolder.setVisible(ViewIds.content_img, true);
        }

        // In single-button mode the cancel button gets neither text nor a click handler.
        if (!singleButton) {
            viewHolder.setOnClickListener(ViewIds.btn_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no cancel listener the button dismisses the dialog. With one, only the
                    // listener is called, and the dialog stays open unless the listener dismisses
                    // it.
                    if (getCancelListener(ConfirmDialog.this) == null) {
                        try {
                            // dialog is this instance, so this runs BaseDialog.dismiss; if that
                            // throws, the fragment is removed with state loss allowed.
                            dialog.dismiss();
                        } catch (Exception e) {
                            dismissAllowingStateLoss();
                        }
                    } else {
                        getCancelListener(ConfirmDialog.this).onCancel(ConfirmDialog.this);
                    }
                }
            });
        }

        viewHolder.setOnClickListener(ViewIds.btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Dismissal comes before onSubmit, so the listener runs while the dialog is
                    // already closing; with no listener the dialog just closes.
                    dialog.dismiss();
                } catch (Exception e) {
                    dismissAllowingStateLoss();
                }
                if (getSubmitListener(ConfirmDialog.this) != null) {
                    getSubmitListener(ConfirmDialog.this).onSubmit();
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

    public ConfirmDialog setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public ConfirmDialog setMessageRes(int messageRes) {
        this.messageRes = messageRes;
        return this;
    }

    public ConfirmDialog setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
        return this;
    }

    public ConfirmDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ConfirmDialog setMessageText(String messageText) {
        this.messageText = messageText;
        return this;
    }

    public ConfirmDialog setOnSubmitListener(SubmitOnclickListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    /**
     * May return null; both click handlers check before use.
     */
    public static CancelOnclickListerer getCancelListener(ConfirmDialog dialog) {
        return dialog.cancelListener;
    }

    public static SubmitOnclickListener getSubmitListener(ConfirmDialog dialog) {
        return dialog.submitListener;
    }

    public interface SubmitOnclickListener {
        void onSubmit();
    }

    public interface CancelOnclickListerer {
        void onCancel(ConfirmDialog dialog);
    }
}
