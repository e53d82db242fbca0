/*
 * Shows an AlertDialog with a text field and two buttons. Save passes the typed text to a callback
 * and closes the dialog, and close only dismisses it.
 */
package com.caldatro.alnovan.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class NickDialog extends AlertDialog implements View.OnClickListener {

    private EditText etDeviceName;
    private TextView tvSave, tvClose;
    private OnEditInputFinishedListener mListener;

    public NickDialog(Context context, OnEditInputFinishedListener listener) {
        super(context);
        mListener = listener;
    }


    @Override
    public void onClick(View v) {
        // Any click other than save, which in practice is the close button, dismisses without
        // calling the listener.
        if (v.getId() == ViewIds.tv_save) {
            if (mListener != null) {
                // The raw field text is passed on as is, so it may be empty or untrimmed.
                String name = etDeviceName.getText().toString();
                mListener.editInputFinished(name);
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.nick_dialog);
        // AlertDialog can block the soft keyboard for custom content. Clearing these window flags
        // lets the EditText take focus and bring up the input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        etDeviceName = findViewById(ViewIds.et_deviceName);
        tvSave = findViewById(ViewIds.tv_save);
        tvClose = findViewById(ViewIds.tv_close);
        tvSave.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    public interface OnEditInputFinishedListener {
        void editInputFinished(String editString);
    }
}
