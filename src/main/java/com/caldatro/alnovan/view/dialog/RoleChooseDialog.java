/*
 * Binds the role-choice layout to a dialog. No data or click handling is wired here, so the views
 * behave only as the layout defines them.
 */
package com.caldatro.alnovan.view.dialog;

import com.caldatro.alnovan.databinding.DialogRoleChooseBinding;

import app.resources2.LayoutIds;
import app.lib.base.ui.holder.DialogViewHolder;

public class RoleChooseDialog extends BaseDialog<DialogRoleChooseBinding> {

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_role_choose;
    }
}
