package com.caldatro.alnovan.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.databinding.DialogWeightMoreBinding;

import app.resources2.LayoutIds;

/**
 * Popup menu sized to its measured content, with four clickable items.
 */
public class WeightMoreDialog extends PopupWindow implements View.OnClickListener {

    private DialogWeightMoreBinding mDataBinding;
    private OnItemClickListener mListener;

    public WeightMoreDialog(Context context) {
        super(context);
        initView(context);
        initListener();
    }

    private void initListener() {
        mDataBinding.deviceInfoText.setOnClickListener(this);
        mDataBinding.weightSaveLayout.setOnClickListener(this);
        mDataBinding.userManagerText.setOnClickListener(this);
        mDataBinding.unitManagerText.setOnClickListener(this);
    }

    private void initView(Context context) {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.dialog_weight_more, null, false);
        View mContentView = mDataBinding.getRoot();
        // The content is measured with no size limits, so the popup gets exactly its natural width
        // and height.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(mContentView);
        setWidth(mContentView.getMeasuredWidth());
        setHeight(mContentView.getMeasuredHeight());
        // Focusable and touchable outside, so a touch outside closes it. The transparent
        // background is needed for outside touches to dismiss on older platform versions.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        if (mListener != null){
            mListener.setOnItemClick(v);
        }
        // Every item click closes the popup, after the listener has been told which view was
        // tapped.
        dismiss();
    }


    public void setOnItemClickListener(OnItemClickListener listener){

        mListener = listener;

    }

    public interface OnItemClickListener {
        public void setOnItemClick(View view);
    }

    public void setUnReadMsgCount(int count){
        // A count of zero hides the badge. Other counts set the text but do not make the badge
        // visible again.
        if (count == 0){
            mDataBinding.weightMsgCountText.setVisibility(View.GONE);
        }else {
            mDataBinding.weightMsgCountText.setText(String.valueOf(count));
        }
    }

}
