/*
 * A prompt that outside touches do not close. It sets 0.95 as its width percent and reports a tap
 * on its update text to an OnClickListener.
 */
package com.caldatro.alnovan.view.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.caldatro.alnovan.databinding.DialogLanguageUpdateBinding;

import app.resources2.LayoutIds;
import app.lib.base.ui.holder.DialogViewHolder;

/**
 * 语言升级
 */

public class LanguageUpdateDialog extends BaseDialog<DialogLanguageUpdateBinding> {

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_language_update;
    }

    public LanguageUpdateDialog() {
        setSize(-3, ViewGroup.LayoutParams.MATCH_PARENT);
        setOutCancel(false);
    }

    @Override
    public float getWidthPercent() {
        return 0.95f;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        mBinding.updateLanguageText.setOnClickListener(this::onUpdateClick);
    }

    /**
     * The dialog closes only when a listener is set; without one, the tap is ignored and the
     * prompt stays open.
     */
    private void onUpdateClick(View view) {
        if (listener != null) {
            dismiss();
            listener.onClickUpdate();
        }
    }

    public OnClickListener listener;

    public interface OnClickListener {
        void onClickUpdate();
    }

}
