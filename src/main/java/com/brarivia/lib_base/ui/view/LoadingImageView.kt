/*
 * Spins the image continuously while the view is attached to a window. It uses a rotation
 * animation resource that is loaded once per instance and forced to a linear interpolator for
 * constant speed.
 */
package com.brarivia.lib_base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.res.drawable.AnimRes

/**
 * 加载动画
 */

class LoadingImageView : AppCompatImageView {

    private var rotateAnimation: Animation

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // 使用线性插值器匀速旋转
        val interpolator = LinearInterpolator()
        rotateAnimation = AnimationUtils.loadAnimation(context, AnimRes.anim_rotate_loading)
        // Setting the interpolator after loading replaces whatever interpolator the animation
        // resource declares.
        rotateAnimation.interpolator = interpolator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.startAnimation(rotateAnimation)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the animation on detach stops it for a view that is off screen. Reattaching
        // restarts it from the beginning.
        this.clearAnimation()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
