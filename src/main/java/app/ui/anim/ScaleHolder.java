/*
 * Holds x and y scale factors, both starting at 1, plus an animator update listener given at
 * construction; the getters only read the fields.
 */
package app.ui.anim;

import android.animation.ValueAnimator;

public class ScaleHolder {

    public ValueAnimator.AnimatorUpdateListener updateListener;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public ScaleHolder(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

}
