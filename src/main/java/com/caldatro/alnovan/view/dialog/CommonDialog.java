package com.caldatro.alnovan.view.dialog;

import app.common.core.widget.holder.ViewHolder;

public class CommonDialog extends BaseDialog {

    public ViewConvertListener convertListener;

    @Override
    public int setUpLayoutId() {
        return mLayoutResId;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(viewHolder, dialog);
        }
    }


}
