package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part: Robolectric runs a view's animation that repeats forever once (ShadowView), as
 * its frames each advance the clock within one idle; a set of such animations (the card sliding on
 * the move-in screen) repeats forever with a repeat count of its own of 0, so here it too ends
 * after one run of its longest part.
 */
@Implements(AnimationSet.class)
public class ShadowAnimationSet {
    @RealObject
    private AnimationSet real;

    @Implementation
    protected boolean getTransformation(long currentTime, Transformation t) {
        boolean more = reflector(Real.class, real).getTransformation(currentTime, t);
        long longest = 0;
        for (Animation a : real.getAnimations()) {
            if (a.getRepeatCount() != Animation.INFINITE) return more;
            longest = Math.max(longest, a.getStartOffset() + a.getDuration());
        }
        return more && (longest == 0 || currentTime < real.getStartTime() + real.getStartOffset() + longest);
    }

    @ForType(AnimationSet.class)
    interface Real {
        @Direct
        boolean getTransformation(long currentTime, Transformation t);
    }
}
