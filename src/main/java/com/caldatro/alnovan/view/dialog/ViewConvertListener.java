/*
 * Callback that binds a dialog's views through its view holder.
 */
package com.caldatro.alnovan.view.dialog;

import app.lib.base.ui.holder.DialogViewHolder;

public interface ViewConvertListener {

    void convertView(DialogViewHolder holder, BaseDialog dialog);

}
