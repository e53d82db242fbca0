/*
 * Shows a loading indicator from an inflated layout: an icon that spins continuously and a text
 * view whose icon, text and text colour callers can change. Both shorter constructors forward to
 * the three-argument one, which inflates the layout and starts the spin, so every construction
 * path ends with a running animation.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res2.IdResources
import app.res2.LayoutIds

class FullScreenLoadingView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private var mLoadingIv: ImageView? = null
    private var mLoadingTv: TextView? = null

    private fun init() {
        inflate(context, LayoutIds.common_full_loading, this)
        mLoadingIv = findViewById(IdResources.iv_common_full_icon)
        mLoadingTv = findViewById(IdResources.tv_common_full_content)
        rotateAnimation()
    }

    private fun rotateAnimation() {
        // Turns the icon once every 3000 ms about its own centre at constant speed, repeating
        // without end; fillAfter keeps the last frame if the animation is stopped.
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            fillAfter = true
            duration = 3000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        mLoadingIv?.startAnimation(rotateAnimation)
    }

    fun setLoadingIcon(resId: Int) {
        mLoadingIv?.setImageResource(resId)
    }

    /**
     * Takes a colour resource ID, not a colour value; it is resolved against this view's context.
     */
    fun setLoadingTextColor(colorID: Int) {
        mLoadingTv?.setTextColor(ContextCompat.getColor(context, colorID))
    }

    fun setLoadingTextContent(content: String) {
        mLoadingTv?.text = content
    }

    /**
     * Takes a string resource ID, resolved through the view's context.
     */
    fun setLoadingTextContent(content: Int) {
        mLoadingTv?.text = context.getString(content)
    }
}
