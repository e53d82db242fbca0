/*
 * A bottom-anchored dialog with two choices: exit the app or leave to the home screen. Each choice
 * is reported to an OnClickListener after the dialog is dismissed. The constructor fixes size,
 * cancel behaviour and slide-in animation, so newInstance and setListener only create and wire it.
 * setListener returns the dialog so calls can be chained.
 */
package com.caldatro.alnovan.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.resources2.LayoutIds;
import app.core.main.StyleIds;
import app.resources2.ViewIds;
import app.lib.base.ui.holder.DialogViewHolder;

/**
 * 退出Dialog
 * 1.退出主页面,返回桌面
 * 2.退出程序
 */

public class ExitAppDialog extends BaseDialog implements View.OnClickListener {

    public RelativeLayout exitAppLayout;
    public RelativeLayout exitHomeLayout;

    public ExitAppDialog() {
        // Width wraps the content while height fills the parent; together with setShowBottom this
        // places the panel at the bottom edge.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setOutCancel(true).setCancelable(true);
        setShowBottom(true);
        setAnimStyle(StyleIds.animate_dialog_bottom_in);//进入退出动画自定义
    }

    public static ExitAppDialog newInstance() {
        ExitAppDialog dialog = new ExitAppDialog();
        return dialog;
    }

    public OnClickListener listener;

    public ExitAppDialog setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_exit_app;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        exitAppLayout = (RelativeLayout) holder.getView(ViewIds.rlyt_exit_app);
        exitHomeLayout = (RelativeLayout) holder.getView(ViewIds.rlyt_exit_home);
        exitAppLayout.setOnClickListener(this);
        exitHomeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback, so the listener runs while it is already
        // closing; with no listener a tap only closes it.
        if (v.getId() == ViewIds.rlyt_exit_app) {
            getDialog().dismiss();
            if (listener != null) {
                listener.onExitApp(v);
            }
        } else if (v.getId() == ViewIds.rlyt_exit_home) {
            getDialog().dismiss();
            if (listener != null) {
                listener.onExitHome(v);
            }
        }

    }

    public interface OnClickListener {
        void onExitApp(View view);

        void onExitHome(View view);
    }

}
