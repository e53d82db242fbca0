/*
 * Plays a countdown on a TextView and then a "Go" animation, speaking each number through
 * TTSControl and reporting progress to an AnimationState. startCountdown runs a one-second
 * scale-and-fade cycle once per number. When the cycles finish it passes the same view and
 * callback to showGo, which runs one more cycle, then hides the view and calls end.
 */
package com.caldatro.hayloufun.sport.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.caldatro.hayloufun.sport.tts.TTSControl;

public class CountTimerUtil {

    public static void showGo(final TextView textView, AnimationState state) {
        animateGo(textView, state);
    }

    /**
     * The text fades from opaque to transparent while growing from 10% to 130% around the view's
     * centre, both over one second; the listener is on the scale animation, and its end hides the
     * view and calls end.
     */
    public static <T extends TextView> void animateGo(final T textView, AnimationState state) {

        textView.setText("Go");
        textView.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation scaleAnim = new ScaleAnimation(0.1f, 1.3f, 0.1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        alphaAnim.setDuration(1000);
        scaleAnim.setDuration(1000);

        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setVisibility(View.GONE);
                state.end();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnim);
        animationSet.addAnimation(scaleAnim);
        textView.startAnimation(animationSet);
    }

    public static <T extends TextView> void startCountdown(final T textView, final int number, AnimationState state) {
        textView.setText(String.valueOf(number));
        textView.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation scaleAnim = new ScaleAnimation(0.1f, 1.3f, 0.1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The total number of runs equals number: with 3 the cycle plays three times and shows 3,
        // 2, 1, while 1 gives no repeat. A number of 0 gives a repeat count of -1, which Animation
        // treats as infinite.
        scaleAnim.setRepeatCount(number - 1);
        alphaAnim.setRepeatCount(number - 1);
        alphaAnim.setDuration(1000);
        scaleAnim.setDuration(1000);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            // The counter lives in the listener: start speaks the first value, and each repeat
            // lowers it before speaking and showing it, which keeps speech and text in step.
            int currentNumber = number; // 保存当前数字

            @Override
            public void onAnimationStart(Animation animation) {
                TTSControl.Companion.getInstance().startSpeak(String.valueOf(currentNumber));
                state.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains into the Go animation on the same view, so state.end fires only after Go
                // finishes, not when the countdown ends.
                showGo(textView, state);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                currentNumber--; // 每次重复动画时减少数字
                TTSControl.Companion.getInstance().startSpeak(String.valueOf(currentNumber));
                textView.setText(String.valueOf(currentNumber));
                state.repeat();
            }
        });
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnim);
        animationSet.addAnimation(scaleAnim);
        textView.startAnimation(animationSet);
    }

    public static <T extends TextView> void startDefaultCountdown(final T textView, AnimationState state) {
        // 使用默认的3秒倒计时
        startCountdown(textView, 3, state);
    }

    /**
     * During a countdown, start is called once at the beginning, repeat after each decrement, and
     * end only after the Go animation ends.
     */
    public interface AnimationState {
        void start();

        void repeat();

        void end();
    }
}
