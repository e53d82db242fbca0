/*
 * Declares a dialog bound to the version-update layout, together with a callback interface whose
 * implementers handle submit, which receives the dialog, and cancel.
 */
package com.caldatro.alnovan.view.dialog;

import com.caldatro.alnovan.databinding.DialogVersionUpdateBinding;

import app.resources2.LayoutIds;
import app.lib.base.ui.holder.DialogViewHolder;

public class VersionUpdateDialog extends BaseDialog<DialogVersionUpdateBinding> {

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        throw null;
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_version_update;
    }

    public interface  OnSubmitClickListener{

        void onSubmit(VersionUpdateDialog dialog);

        void onCancel();
    }

}
