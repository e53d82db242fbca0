/*
 * Shows a bottom-sheet ruler for picking a value, configured through its nested Builder.
 * convertView passes only the options the caller set on to the RulerView. A listener then records
 * every scroll and end result in selectedValue, and the submit icon hands that string to the
 * builder's listener before closing. Cancel closes without reporting.
 */
package com.caldatro.alnovan.view.dialog;

import android.text.TextUtils;
import android.view.View;

import com.caldatro.alnovan.databinding.DialogRulerBinding;
import com.caldatro.alnovan.view.RulerView;

import app.base.common.AnimRes;
import app.resources2.LayoutIds;
import app.log.LogWrapper;
import app.lib.base.ui.holder.DialogViewHolder;

public class RulerDialog extends BaseDialog<DialogRulerBinding> {

    public static class Builder {
        public String title;
        public String unit;
        /**
         * -1 for minScale and maxScale, and 0 for scaleCount, mean "not set", so the ruler keeps
         * its own defaults.
         */
        public int scaleCount, minScale = -1, maxScale = -1;
        public String scaleFormat;
        /**
         * Kept as a string and parsed as a float in convertView. Text that is not a valid number
         * makes Float.parseFloat throw.
         */
        public String initialValue;
        public OnSubmitClickListener listener;

        public Builder() {

        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder setScaleCount(int scaleCount) {
            this.scaleCount = scaleCount;
            return this;
        }

        public Builder setScaleResultFormat(String format) {
            this.scaleFormat = format;
            return this;
        }

        public Builder setInitialValue(String initialValue) {
            this.initialValue = initialValue;
            return this;
        }

        public Builder setMinScale(int minScale) {
            this.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(int maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        public Builder setListener(OnSubmitClickListener listener) {
            this.listener = listener;
            return this;
        }

        public RulerDialog build() {
            return new RulerDialog(this);
        }
    }

    public Builder builder;

    /**
     * Holds the most recent result string from the ruler, whether it came from a scroll or from a
     * scroll ending. It stays null until the ruler reports one.
     */
    public String selectedValue;

    public RulerDialog(Builder builder) {
        this.builder = builder;
        setSize(-2, -1);
        setShowBottom(true);
        setAnimStyle(AnimRes.animate_dialog_bottom_in);
        setOutCancel(true);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        if(!TextUtils.isEmpty(builder.title)){
            mBinding.tvTitle.setText(builder.title);
        }
        if(!TextUtils.isEmpty(builder.unit)){
            mBinding.rulerView.setUnit(builder.unit);
        }
        // Only a positive count is applied. 0 or a negative value is ignored.
        if(builder.scaleCount > 0){
            mBinding.rulerView.setScaleCount(builder.scaleCount);
        }
        if(builder.minScale != -1){
            mBinding.rulerView.setMinScale(builder.minScale);
        }
        if(builder.maxScale != -1){
            mBinding.rulerView.setMaxScale(builder.maxScale);
        }
        if(!TextUtils.isEmpty(builder.initialValue)){
            // For example, "65.5" becomes 65.5f and becomes the ruler's starting position.
            float value = Float.parseFloat(builder.initialValue);
            mBinding.rulerView.setInitialValue(value);
        }
        if(!TextUtils.isEmpty(builder.scaleFormat)){
            mBinding.rulerView.setScaleResultFormat(builder.scaleFormat);
        }

        // Both callbacks overwrite the same field, so the last value reported before submit is the
        // one submitted.
        mBinding.rulerView.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                LogWrapper.logDebug("RulerDialog", "onEndResult: " + result);
                selectedValue = result;
            }

            @Override
            public void onScrollResult(String result) {
                LogWrapper.logDebug("RulerDialog", "onScrollResult: " + result);
                selectedValue = result;
            }
        });
        mBinding.ivSubmit.setOnClickListener(v ->{
            onConfirmClick(v);
        });
        mBinding.ivCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    /**
     * The listener is called before dismiss. If the ruler never reported a result, it receives
     * null.
     */
    private void onConfirmClick(View v){
        if(builder.listener != null){
            builder.listener.onSubmitClick(selectedValue);
        }
        dismiss();
    }

    private void onCancelClick(View v){
        dismiss();
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_ruler;
    }

    public interface OnSubmitClickListener {
        void onSubmitClick(String value);
    }
}
