/*
 * Image view that shows a refresh icon spinning while visible and clears it when hidden.
 * setVisibility loads the repeating rotation animation on its first call, then starts or cancels
 * it on each change. Window detach cancels the spin and reattach restarts it if the view is
 * visible. mAnimation stays null until setVisibility is first called, so the attach and detach
 * hooks do nothing before then.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.res2.AnimRes;
import app.res2.DrawableIds;

/**
 * @desc 需要播放旋转动画的View
 */
public class LoadingImageView extends AppCompatImageView {

    public Animation mAnimation;

    public LoadingImageView(@NonNull Context context) {
        super(context);
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mAnimation is set only after setVisibility has run, so before that there is nothing to
        // cancel.
        if (mAnimation != null) {
            mAnimation.cancel();
            clearAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching resumes the rotation when the view is still visible.
        if (mAnimation != null && getVisibility() == View.VISIBLE) {
            startAnimation(mAnimation);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (null == mAnimation) {
            // 添加旋转动画
            mAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes.rotaterepeat);
        }
        // Any other value, INVISIBLE or GONE, removes the image and stops the rotation.
        if (visibility == View.VISIBLE) {
            // 更新图片
            setImageResource(DrawableIds.common_ic_refresh);
            // 加载动画
            startAnimation(mAnimation);
        } else {
            // 更新图片
            setImageDrawable(null);
            if (mAnimation != null) {
                mAnimation.cancel();
                clearAnimation();
            }
        }
    }
}
