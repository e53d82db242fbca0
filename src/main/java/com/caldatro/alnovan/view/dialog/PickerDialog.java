/*
 * Shows a bottom-sheet wheel picker over a list of strings, configured through its nested Builder.
 * convertView fills the texts, loads the items into the ScrollPickerView and seeds the selection
 * from Builder.getSelectedPosition. The picker's selection callback then keeps selectedIndex
 * current. The right icon submits that item and index, while the left icon only closes the dialog.
 */
package com.caldatro.alnovan.view.dialog;

import android.text.TextUtils;
import android.view.View;

import com.caldatro.alnovan.databinding.DialogPickerBinding;
import com.caldatro.alnovan.view.scrollpick.ScrollPickerView;

import app.base.common.AnimRes;
import app.resources2.LayoutIds;
import app.lib.base.ui.holder.DialogViewHolder;

import java.util.List;

public class PickerDialog extends BaseDialog<DialogPickerBinding> {

    public static class Builder {
        public String titleText;
        public String subtitleText;
        public String footerText;
        public List<String> items;
        public OnSubmitClickListener listener;
        /**
         * -1 means no explicit choice, so getSelectedPosition falls back to the middle item.
         */
        public int selectedIndex = -1;

        public Builder() {

        }

        public Builder setTitle(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSelectedIndex(int index) {
            this.selectedIndex = index;
            return this;
        }

        public Builder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        public Builder setListener(OnSubmitClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Resolves the starting row. An explicit index of 0 or more wins as is. With no items it
         * returns 0. Otherwise it returns the middle item, so 5 items give 2 and 4 items give 2.
         */
        public int getSelectedPosition() {
            if (selectedIndex >= 0) {
                return selectedIndex;
            }
            if (items == null) {
                return 0;
            }
            return items.size() / 2;
        }


        public PickerDialog build() {
            return new PickerDialog(this);
        }
    }

    public Builder builder;

    /**
     * Seeded in convertView and overwritten on every picker selection. Submit reads it as the
     * index into builder.items.
     */
    public int selectedIndex;

    /**
     * Leaves builder null, so convertView would fail for an instance made this way. Use the
     * Builder path.
     */
    public PickerDialog() {}

    public PickerDialog(Builder builder) {
        this.builder = builder;
        setSize(-2, -1);
        setShowBottom(true);
        setAnimStyle(AnimRes.animate_dialog_bottom_in);
        setOutCancel(true);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // The builder's title text goes into the confirmText view, and the subtitle into
        // cancelText.
        if (!TextUtils.isEmpty(builder.titleText)) {
            mBinding.confirmText.setText(builder.titleText);
        }

        if (!TextUtils.isEmpty(builder.subtitleText)) {
            mBinding.cancelText.setText(builder.subtitleText);
        }
        // The footer view is made visible only when footer text is present.
        if (!TextUtils.isEmpty(builder.footerText)) {
            mBinding.titleText.setText(builder.footerText);
            mBinding.titleText.setVisibility(View.VISIBLE);
        }
        mBinding.scrollPicker.setData(builder.items);
        // Stored before the listener is attached, so submitting without scrolling returns the
        // initial position.
        selectedIndex = builder.getSelectedPosition();
        mBinding.scrollPicker.setSelectedPosition(selectedIndex);
        mBinding.scrollPicker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                selectedIndex = position;
            }
        });

        mBinding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.listener != null) {
                    // The listener receives the item at selectedIndex and the index itself, after
                    // the dialog has been dismissed.
                    builder.listener.onSubmit(builder.items.get(selectedIndex), selectedIndex);
                }
            }
        });


    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_picker;
    }

    public interface OnSubmitClickListener {
        void onSubmit(String item, int position);
    }
}
