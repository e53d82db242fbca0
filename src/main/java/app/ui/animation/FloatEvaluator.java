/*
 * Supplies an animator evaluator that blends two Float endpoints by the animation fraction.
 */
package app.ui.animation;

import android.animation.TypeEvaluator;

/**
 * Linearly interpolates between two Float values.
 */
public class FloatEvaluator implements TypeEvaluator {
  @Override public Object evaluate(float fraction, Object startValue, Object endValue){
    float startFloat = (Float) startValue;
    // For example, 2 to 10 at fraction 0.25 gives 4.
    return startFloat + fraction * ((Float) endValue - startFloat);
  }
}
