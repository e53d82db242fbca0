/*
 * Shows a permission explanation dialog configured through its nested Builder. convertView applies
 * the optional title and message to the data-binding views. Both buttons close the dialog and then
 * report the choice through the builder's listener. Tapping outside does not cancel it, so a
 * button must be pressed.
 */
package com.caldatro.alnovan.view.dialog;

import android.view.View;

import com.caldatro.alnovan.databinding.DialogPermissionRequestBinding;

import app.resources2.LayoutIds;
import app.lib.base.ui.holder.DialogViewHolder;

public class PermissionRequestDialog extends BaseDialog<DialogPermissionRequestBinding> {

    public interface OnPermissionClickListener {
        void onSubmit();
        void onCancel();
    }

    public Builder builder;

    /**
     * Requires a non-null builder, because convertView and the click handlers dereference it.
     */
    public PermissionRequestDialog(Builder builder) {
        this.builder = builder;
        setSize(-3, -1);
        setOutCancel(false);
    }

    @Override
    public float getWidthPercent() {
        return 0.95f;
    }

    private void onCancelClick(BaseDialog dialog, View view){
        // A plain dismiss can throw once the host has saved its state. The fallback still closes
        // the dialog while allowing state loss, so the listener call below is always reached.
        try {
            dialog.dismiss();
        }catch (Exception e){
            this.dismissAllowingStateLoss();
        }
        // The listener is notified after the dialog is closed, whichever dismiss path was taken.
        if (builder.listener != null) {
            builder.listener.onCancel();
        }
    }

    private void onSubmitClick(BaseDialog dialog, View view){
        try {
            dialog.dismiss();
        }catch (Exception e){
            this.dismissAllowingStateLoss();
        }
        if (builder.listener != null) {
            builder.listener.onSubmit();
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // A resource id of 0 means unset, so the layout's default text stays.
        if (builder.titleRes != 0){
            mBinding.titleText.setText(builder.titleRes);
        }
        if (builder.messageRes != 0){
            mBinding.contentText.setText(builder.messageRes);
        }

        mBinding.cancelText.setOnClickListener(v -> {
            onCancelClick(dialog, v);
        });
        mBinding.confirmText.setOnClickListener(v -> {
            onSubmitClick(dialog, v);
        });
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_permission_request;
    }

    /**
     * Collects the title and message resource ids and the listener. build passes the builder
     * itself to the dialog, so later changes to the builder are visible until convertView runs.
     */
    public static class Builder{
        public int titleRes;
        public int messageRes;
        public OnPermissionClickListener listener;

        public Builder() {
        }

        public Builder setTitleRes(int res){
            titleRes = res;
            return this;
        }

        public Builder setMessageRes(int res){
            messageRes = res;
            return this;
        }

        public Builder setListener(OnPermissionClickListener listener){
            this.listener = listener;
            return this;
        }

        public PermissionRequestDialog build(){
            return new PermissionRequestDialog(this);
        }
    }
}
