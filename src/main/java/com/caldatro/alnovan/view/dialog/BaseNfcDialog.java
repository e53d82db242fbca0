/*
 * Dialog-fragment base built like BaseDialog, with public settings fields and a margin that also
 * lifts bottom-anchored windows off the edge. onCreate takes the layout id from setUpLayoutId.
 * onCreateView inflates that layout and passes it to convertView. onStart applies dimming,
 * gravity, size, animation and cancel flags through initParams. Here MATCH_CONTENT_MARGIN
 * subtracts the margin from both sides of the screen width or height, rather than using a width
 * ratio.
 */
package com.caldatro.alnovan.view.dialog;

import android.content.Context;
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

import androidx.annotation.LayoutRes;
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
public abstract class BaseNfcDialog<T extends ViewDataBinding> extends DialogFragment {
    /**
     * 按内容自适应
     */
    public final int WRAP_CONTENT = -1;
    /**
     * 占满窗体
     */
    public final int MATCH_CONTENT = -2;
    /**
     * 屏幕宽度减去两侧边距 margin
     */
    public final int MATCH_CONTENT_MARGIN = -3;
    /**
     * Set in onCreate from setUpLayoutId.
     */
    public @LayoutRes
    int layoutResId;
    /**
     * 屏幕背景灰色程度 默认0.5
     */
    public float dimAmount = 0.5f;
    /**
     * margin dp
     */
    public int margin = 0;
    @StyleRes
    public int animStyle = 0;
    public boolean outCancel = false;
    public boolean cancelable = true;
    public int width = MATCH_CONTENT_MARGIN;
    public int height = WRAP_CONTENT;
    public boolean showBottom;
    /**
     * Kept from onAttach; onCreateView builds its inflater from it.
     */
    public Context context;
    public T binding;

    /**
     * dp转换px
     */
    public final int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16 dp at density 3.0 gives 48.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public final int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * 用于设置Window的属性
     */
    public final void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //背景变暗程度
            params.dimAmount = dimAmount;
            //显示在底部，并与底部保持边距
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
                // With BOTTOM gravity, y is the offset from the bottom edge, so a 16 dp margin at
                // density 3.0 lifts the window 48 px. Without showBottom, the margin affects only
                // MATCH_CONTENT_MARGIN sizes.
                params.y = dp2px(getContext(), margin);
            }
            // As in BaseDialog, MATCH_CONTENT (-2) becomes -1, the platform MATCH_PARENT, and
            // WRAP_CONTENT (-1) becomes -2, the platform WRAP_CONTENT; other values are pixels.
            switch (width) {
                case MATCH_CONTENT_MARGIN:
                    // Screen width minus the margin on each side: 1080 − 2 × 48 = 984 px for a 16
                    // dp margin at density 3.0.
                    params.width = getScreenWidth(getContext()) - dp2px(getContext(), margin) * 2;
                    break;
                case MATCH_CONTENT:
                    params.width = WRAP_CONTENT;
                    break;
                case WRAP_CONTENT:
                    params.width = MATCH_CONTENT;
                    break;
                default:
                    params.width = width;
                    break;
            }

            switch (height) {
                case MATCH_CONTENT_MARGIN:
                    // Screen height minus both margins: 2340 − 96 = 2244 px with the same margin.
                    params.height = getContext().getResources().getDisplayMetrics().heightPixels - dp2px(getContext(), margin) * 2;
                    break;
                case MATCH_CONTENT:
                    params.height = WRAP_CONTENT;
                    break;
                case WRAP_CONTENT:
                    params.height = MATCH_CONTENT;
                    break;
                default:
                    params.height = height;
                    break;
            }
            //动画
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }

            window.setAttributes(params);
        }

        //点击外部消失
        getDialog().setCanceledOnTouchOutside(outCancel);
        getDialog().setCancelable(cancelable);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }

    public BaseNfcDialog show(FragmentManager fragmentManager) {
        // The manager is used without a null check, so it must not be null; the commit allows
        // state loss.
        fragmentManager.beginTransaction().add(this, "tag").commitAllowingStateLoss();
        return this;
    }

    public BaseNfcDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseNfcDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNfcDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseNfcDialog setOutCancel(boolean outCancel) {
        // Only the outside-touch flag changes here; back-key cancelling follows the public
        // cancelable field.
        this.outCancel = outCancel;
        return this;
    }

    public BaseNfcDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        layoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //在弹窗还没弹出来之前就要调用convertView()方法
        T binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, container, false);
        this.binding = binding;
        // 使用 binding 的根视图
        View view = binding != null ? binding.getRoot() : inflater.inflate(layoutResId, container, false);
        // convertView fills the views before the root is returned, so content is in place before
        // the window appears.
        convertView(DialogViewHolder.create(view),this);
        // 使得 Dialog 的背景色透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    /**
     * Receives a holder over the inflated root and this dialog.
     */
    public abstract void convertView(DialogViewHolder viewHolder, BaseNfcDialog dialog);

    public abstract int setUpLayoutId();

    public interface SubmitOnclickListener {
        void onSubmit();
    }

    public interface CancelOnclickListener<T extends BaseNfcDialog> {
        void onCancel(BaseNfcDialog tBaseDialog);
    }
}
