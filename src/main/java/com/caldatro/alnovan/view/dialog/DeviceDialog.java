/*
 * Shows a name field in a dialog with a title and a red tip line, and passes either the typed text
 * or a close request to an OnDialogClickListener. Callers set the public fields or the setters
 * before the dialog is shown, and convertView reads them once while binding the views. Setters
 * called after binding write straight into the views. Neither button dismisses the dialog, so the
 * listener decides what happens next.
 */
package com.caldatro.alnovan.view.dialog;

import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.log.AppUtils2;
import app.ui.widget.ByteLimitTextWatcher;
import app.lib.base.ui.holder.DialogViewHolder;

/**
 * 修改设备名称
 */
public class DeviceDialog extends BaseDialog implements View.OnClickListener {

    public EditText nameEdit;
    public TextView redTipView;
    public TextView titleView;

    public String deviceName;
    /**
     * -1 means no explicit input type; convertView then limits typing to the characters of a
     * string resource instead of calling setInputType.
     */
    public int inputType = -1;
    /**
     * -1 leaves the length unlimited; any other value is handed to a ByteLimitTextWatcher.
     */
    public int textLimit = -1;
    public String title;
    public String redTipText;

    @Override
    public int setUpLayoutId() {
        return LayoutIds.device_dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        TextView close_view = (TextView) holder.getView(ViewIds.tv_close);
        TextView save_view = (TextView) holder.getView(ViewIds.tv_save);
        nameEdit = (EditText) holder.getView(ViewIds.et_deviceName);
        titleView = (TextView) holder.getView(ViewIds.tv_title);
        redTipView = (TextView) holder.getView(ViewIds.tv_redTip);
        // The custom key listener accepts only the characters of the string resource and reports
        // plain text input. Any inputType of zero or more replaces it with that input type.
        if (inputType < 0) {
            nameEdit.setKeyListener(new DigitsKeyListener() {
                @NonNull
                @Override
                public char[] getAcceptedChars() {
                    return getResources().getString(StringRes.input_conten).toCharArray();
                }

                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_TEXT;
                }
            });
        } else {
            nameEdit.setInputType(inputType);
        }
        if (deviceName != null) {
            nameEdit.setText(deviceName);
        }
        if (title != null) {
            titleView.setText(title);
        }
        if (redTipText != null) {
            redTipView.setText(redTipText);
        }
        // Puts the cursor after the last character, e.g. offset 5 for "Watch", so the user can
        // edit from the end at once.
        if (deviceName != null) {
            nameEdit.setSelection(deviceName.length());//末端
        }


        close_view.setOnClickListener(this);
        save_view.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        // Posted with a 100 ms delay so the keyboard request runs after convertView returns
        // instead of while the views are still being set up.
        nameEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 弹出键盘
                AppUtils2.showSoftInput(nameEdit);
            }
        }, 100);
        if (textLimit != -1) {
            nameEdit.addTextChangedListener(new ByteLimitTextWatcher(nameEdit, textLimit));
        }//限定的名字长度
    }

    @Override
    public void onClick(View v) {
        // Only the close and save views act here. Save passes the current text, which may be
        // empty, and without a listener both taps do nothing.
        if (v.getId() == ViewIds.tv_close) {
            if (listener != null) {
                listener.close();
            }
        } else if (v.getId() == ViewIds.tv_save) {
            if (listener != null) {
                listener.save(nameEdit.getText().toString());
            }
        }
    }

    public OnDialogClickListener listener;

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike convertView, setting the name here does not move the cursor to the end.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        if (nameEdit != null) {
            nameEdit.setText(deviceName);
        }
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (nameEdit != null) {
            nameEdit.setInputType(inputType);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public interface OnDialogClickListener {
        void close();

        void save(String name);
    }

}
