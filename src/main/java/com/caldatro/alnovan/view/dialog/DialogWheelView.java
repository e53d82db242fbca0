/*
 * A plain Dialog that shows one message in a single view, which is also its only button. Tapping
 * that view dismisses the dialog and then calls onClickYes on the registered listener. Back
 * presses and outside touches also close it, but with no callback.
 */
package com.caldatro.alnovan.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.LayoutIds;
import app.core.main.StyleIds;
import app.resources2.ViewIds;

public class DialogWheelView extends Dialog implements View.OnClickListener {


    private String mMessage = "";//提示的信息

    private OnDialogClickListener mListener = null;

    public DialogWheelView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor applies the custom dialog style; the one-argument form keeps the
     * default theme and an empty message.
     */
    public DialogWheelView(@NonNull Context context, String message) {
        super(context, StyleIds.MyDialogStyle);
        mMessage = message;
    }

    public interface OnDialogClickListener {
        void onClickYes();

        void onClickNo();
    }

    public void setOnDialogClickListener(OnDialogClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_check);

        this.findViewById(ViewIds.wheelview).setOnClickListener(this);

        // An empty or null message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mMessage)) {
            TextView msg = (TextView) this.findViewById(ViewIds.wheelview);
            msg.setText(mMessage);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.wheelview) {
            dismiss();
            if (mListener != null) {
                mListener.onClickYes();
            }
        }
    }
}
