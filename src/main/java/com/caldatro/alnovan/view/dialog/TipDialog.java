/*
 * Shows a cancelable tip dialog with an optional message, which can be set before or after the
 * view is created.
 */
package com.caldatro.alnovan.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.lib.base.ui.holder.DialogViewHolder;

public class TipDialog extends BaseNfcDialog {

    public String message;
    public TextView messageView;

    public TipDialog() {
        setOutCancel(true).setCancelable(true);
    }

    public static TipDialog create(){
        return new TipDialog();
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_tip;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseNfcDialog dialog) {
        messageView = (TextView) holder.getView(ViewIds.tv_msg);
        // The message view becomes visible only when a non-empty message exists at bind time.
        if (!TextUtils.isEmpty(message)){
            messageView.setText(this.message);
            messageView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){
            dismissAllowingStateLoss();
        }
    }

    public TipDialog setMessage(String message) {
        this.message = message;
        // After binding, the text updates in place, but visibility is not changed here.
        if (messageView != null){
            messageView.setText(message);
        }
        return this;
    }
}
