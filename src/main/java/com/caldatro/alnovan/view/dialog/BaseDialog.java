/*
 * Base for dialog fragments whose dimming, gravity, size, animation and cancel behavior are stored
 * by chained setters and applied to the dialog window in initParams during onStart. onCreate takes
 * the layout id from setUpLayoutId. onCreateView inflates that layout through data binding, falls
 * back to plain inflation when no binding is produced, and hands the root to convertView before
 * returning it. Settings changed after onStart take effect only at the next onStart. The context
 * kept from onAttach to onDetach feeds the inflater, so views can be created only while the
 * fragment is attached.
 */
package com.caldatro.alnovan.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.lib.base.ui.holder.DialogViewHolder;

/**
 * 弹窗公共的样式封装
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends DialogFragment {
    /**
     * 按内容自适应
     */
    public final int WRAP_CONTENT = -1;
    /**
     * 占满窗体
     */
    public final int MATCH_CONTENT = -2;
    /**
     * 宽度按屏幕宽度比例，高度为屏幕宽度减去两侧边距 mMargin
     */
    public final int MATCH_CONTENT_MARGIN = -3;
    /**
     * Filled in onCreate from setUpLayoutId; CommonDialog returns this field itself, so for it the
     * id must be assigned before onCreate runs.
     */
    public @LayoutRes
    int mLayoutResId;
    /**
     * 屏幕背景灰色程度 默认0.5
     */
    private float mDimAmount = 0.5f;
    /**
     * margin dp
     */
    private int mMargin = 0;
    @StyleRes
    private int mAnimStyle = 0;
    private boolean mOutCancel = false;
    /**
     * Passed to Dialog.setCancelable in initParams; setOutCancel overwrites it with its own
     * argument.
     */
    private boolean mCancelablde = true;
    private int mWidth = MATCH_CONTENT_MARGIN;
    private int mHeight = WRAP_CONTENT;
    private boolean mShowBottomEnable;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private Context mContext;
    public T mBinding;

    /**
     * dp转换px
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 16 dp at density 3.0 gives
        // 48.5, stored as 48.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * 用于设置Window的属性
     */
    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //背景变暗程度
            params.dimAmount = mDimAmount;
            //显示在底部
            if (mShowBottomEnable) {
                params.gravity = Gravity.BOTTOM;
            }
            // The class codes are the reverse of the platform ones. MATCH_CONTENT (-2) is written
            // as -1, which WindowManager.LayoutParams reads as MATCH_PARENT, and WRAP_CONTENT (-1)
            // is written as -2, the platform WRAP_CONTENT; any other value is a pixel size.
            // MATCH_CONTENT_MARGIN takes getWidthPercent of the screen width, for example 1080 px
            // × 0.85 = 918.
            switch (mWidth) {
                case MATCH_CONTENT_MARGIN:
                    params.width = (int) (getScreenWidth(getContext()) * getWidthPercent()); //屏幕宽度的比例
                    break;
                case MATCH_CONTENT:
                    params.width = WRAP_CONTENT;
                    break;
                case WRAP_CONTENT:
                    params.width = MATCH_CONTENT;
                    break;
                default:
                    params.width = mWidth;
                    break;
            }

            switch (mHeight) {
                case MATCH_CONTENT_MARGIN:
                    // Height here is derived from the screen width: a 1080 px width with a 16 dp
                    // margin at density 3.0 gives 1080 − 2 × 48 = 984.
                    params.height = getScreenWidth(getContext()) - dp2px(getContext(), mMargin) * 2;
                    break;
                case MATCH_CONTENT:
                    params.height = WRAP_CONTENT;
                    break;
                case WRAP_CONTENT:
                    params.height = MATCH_CONTENT;
                    break;
                default:
                    params.height = mHeight;
                    break;
            }
            //动画
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }

            window.setAttributes(params);
        }

        //点击外部消失
        getDialog().setCanceledOnTouchOutside(mOutCancel);
        getDialog().setCancelable(mCancelablde);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The base dismissal handling always runs; a null listener only skips the callback.
        if (mOnDismissListener == null) {
            return;
        }
        mOnDismissListener.onDismiss(dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }

    public BaseDialog show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            // Adds the fragment under the fixed tag "tag" and commits allowing state loss, so a
            // call made after state is saved does not throw. A null manager is ignored and the
            // dialog is still returned.
            fragmentManager.beginTransaction().add(this, "tag").commitAllowingStateLoss();
        }
        return this;
    }

    public BaseDialog setSize(int mWidth, int mHeight) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        return this;
    }

    public BaseDialog setDimAmout(@FloatRange(from = 0.0, to = 1.0) float mDimAmount) {
        this.mDimAmount = mDimAmount;
        return this;
    }

    public BaseDialog setMargin(int mMargin) {
        this.mMargin = mMargin;
        return this;
    }

    public BaseDialog setAnimStyle(@StyleRes int mAnimStyle) {
        this.mAnimStyle = mAnimStyle;
        return this;
    }

    public BaseDialog setOutCancel(boolean mOutCancel) {
        this.mOutCancel = mOutCancel;
        // The outside-touch flag and the general cancel flag are tied: setOutCancel(false) also
        // blocks cancelling with the back key unless setCancelablde is called after it.
        this.setCancelablde(mOutCancel);
        return this;
    }

    public BaseDialog setShowBottom(boolean mShowBottomEnable) {
        this.mShowBottomEnable = mShowBottomEnable;
        return this;
    }

    public BaseDialog setCancelablde(boolean mCancelablde) {
        this.mCancelablde = mCancelablde;
        return this;
    }

    public BaseDialog<T> setOnDismissListener(DialogInterface.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
        return this;
    }

    public float getWidthPercent() {
        return 0.85F;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no context is held once the fragment is detached.
        mContext = null;
    }

    @Override
    public void dismiss() {
        // Closes the Dialog directly first, then removes the fragment with state loss allowed, so
        // dismissing after state is saved does not throw.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        dismissAllowingStateLoss();
    }

    public boolean isShow() {
        if (getDialog() != null) {
            return getDialog().isShowing();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        mLayoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //在弹窗还没弹出来之前就要调用convertView()方法
        T binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutResId, container, false);
        // When DataBindingUtil yields null, mBinding stays null and the next step inflates the
        // layout with the given inflater instead.
        this.mBinding = binding;
        // 使用 binding 的根视图
        View view = binding != null ? binding.getRoot() : inflater.inflate(mLayoutResId, container, false);
        // Runs before the view is returned, so subclasses set text and listeners before the dialog
        // appears.
        convertView(DialogViewHolder.create(view),this);
        // 使得 Dialog 的背景色透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    public abstract void convertView(DialogViewHolder viewHolder, BaseDialog dialog);

    /**
     * Read once in onCreate; onCreateView inflates the id it returns.
     */
    public abstract int setUpLayoutId();

    public interface SubmitOnclickListener {
        void onSubmit();
    }

    public interface CancelOnclickListener<T extends BaseDialog> {
        void onCancel(BaseDialog tBaseDialog);
    }
}
