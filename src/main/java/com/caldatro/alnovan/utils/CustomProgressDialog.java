/*
 * A loading dialog with a fixed theme and layout that touching outside or pressing back cannot
 * dismiss. The constructor applies window flags right away, so setTouchAble also works before the
 * dialog is shown.
 */
package com.caldatro.alnovan.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.resources2.LayoutIds;
import app.base.common.StyleIds;

/**
 * 自定义加载dialog
 */

public class CustomProgressDialog extends Dialog {
    private Context mContext;

    public CustomProgressDialog(Context context) {
        // 主题
        super(context, StyleIds.customProgressDialog);
        this.mContext = context;
        // 在dialog外围点击时，设置为不可取消
        setCanceledOnTouchOutside(false);
        // 不可通过返回键取消
        setCancelable(false);
        // By default the dialog window takes no key focus. FLAG_NOT_FOCUSABLE also implies
        // not-touch-modal, so views behind it still receive input.
        setTouchAble(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flips the input-method behaviour that the focusability flag would otherwise imply for
        // this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 加载布局文件
        View view = LayoutInflater.from(mContext).inflate(LayoutIds.custom_progress_dialog_layout, null);
        // 添加布局文件到 Dialog 中
        setContentView(view);
    }

    /**
     * @param isTouchAble 是否兼容弹窗以外的View接收焦点
     */
    public void setTouchAble(boolean isTouchAble) {
        if (isTouchAble) {
            // Using the flag itself as the mask sets only that bit and leaves the other window
            // flags untouched.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Both branches dim what is behind the dialog to 0.3. Only focusability differs
            // between them.
            lp.dimAmount = (float) 0.3;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.dimAmount = (float) 0.3;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
