/*
 * Runs a countdown in a text view and, when it ends, opens SportStartActivity and finishes itself.
 * Once the window gains focus, it builds two 500 ms vertical slide animators for that text view,
 * one moving it in and one moving it out. Each animator disables the view while running and
 * enables it again on end or cancel. Back cancels the slide-out animator if it is running and
 * finishes the activity.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import app.resources.ResourceIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.hayloufun.sport.util.CountTimerUtil
import com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBinding
import com.brarivia.lib_base.ui.BaseActivity

class SportCountDownActivity : BaseActivity(ResourceIds.sports_activity_count_down_time) {

    private var apperaAnim1: ValueAnimator? = null
    private var hiddenAnim1: ValueAnimator? = null
    /**
     * Binds the layout passed to the BaseActivity constructor, resolved on first access.
     */
    private val mBinding by viewBinding(SportsActivityCountDownTimeBinding::bind)

    override fun init() {

        // Only end() acts: it starts SportStartActivity and then finishes this activity, so back
        // from the next screen does not return to the countdown.
        CountTimerUtil.startDefaultCountdown(mBinding.tvCountDown, object : CountTimerUtil.AnimationState {
            override fun start() {}

            override fun end() {
                val intent = Intent(this@SportCountDownActivity, SportStartActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun repeat() {}
        })


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is routed to stopCounter instead of the default handling.
     */
    override fun onBackPressed() {
        stopCounter()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Built on focus gain, after layout, so height gives the real slide distance; each focus
        // gain replaces the previous animator objects.
        if (hasFocus) {
            setApperaAnimationView()
            setHiddenAnimationView()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * 插入补间动画
     * 显示
     */
    fun setApperaAnimationView() {
        // Slides from twice the view height below its place back to 0; for example, height 80
        // starts at translationY 160 and reaches 0 after 500 ms.
        apperaAnim1 = ValueAnimator.ofFloat(
            mBinding.tvCountDown.height.times(2).toFloat(),
            0F
        )

        apperaAnim1?.duration = 500
        apperaAnim1?.setTarget(mBinding.tvCountDown)
        apperaAnim1?.addUpdateListener {
            mBinding.tvCountDown.translationY = it.animatedValue as Float
        }
        // Disabling blocks taps on the moving view, and both cancel and end re-enable it so it is
        // never left disabled.
        apperaAnim1?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                mBinding.tvCountDown.isEnabled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.tvCountDown.isEnabled = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                mBinding.tvCountDown.isEnabled = false
            }

        })
    }

    /**
     * 插入补间动画
     * 隐藏
     */
    fun setHiddenAnimationView() {
        // Mirror of the appear animator: from 0 down to twice the height, moving the view below
        // its place.
        hiddenAnim1 = ValueAnimator.ofFloat(
            0F,
            mBinding.tvCountDown.height.times(2).toFloat()
        )

        hiddenAnim1?.duration = 500
        hiddenAnim1?.setTarget(mBinding.tvCountDown)
        hiddenAnim1?.addUpdateListener {
            mBinding.tvCountDown.translationY = it.animatedValue as Float
        }
        hiddenAnim1?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                mBinding.tvCountDown.isEnabled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.tvCountDown.isEnabled = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                mBinding.tvCountDown.isEnabled = false
            }

        })
    }

    //停止计时器方法
    private fun stopCounter() {
        // cancel fires onAnimationCancel, which re-enables the view before finish.
        if (hiddenAnim1?.isRunning == true) {
            hiddenAnim1?.cancel()
        }
        finish()
    }


}
