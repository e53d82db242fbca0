/*
 * Generic dialog whose layout and content setup come from outside: the public mLayoutResId must be
 * set before onCreate, and convertListener, when set, fills the views.
 */
package com.caldatro.alnovan.view.dialog;

import app.lib.base.ui.holder.DialogViewHolder;

public class CommonDialog extends BaseDialog {

    public ViewConvertListener convertListener;

    @Override
    public int setUpLayoutId() {
        return mLayoutResId;
    }

    @Override
    public void convertView(DialogViewHolder viewHolder, BaseDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(viewHolder, dialog);
        }
    }


}
