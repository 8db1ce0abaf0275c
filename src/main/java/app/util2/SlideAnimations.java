/*
 * Creates vertical slide animations: a TranslateAnimation shifts a view by multiples of its own
 * height, and setDurationAndInterpolator gives it a duration and either an accelerating or a
 * decelerating curve. The two interpolators are static instances shared by every animation made
 * here.
 */
package app.util2;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

public final class SlideAnimations {
    public static final Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    // X stays fixed relative to the parent; Y moves by fractions of the view's own height.
    public static final Animation createSlideAnimation(float fromY, float toY, long duration, boolean accelerate) {
        // Example: fromY 1.0 and toY 0.0 slide the view up from one full height below its place
        // into position.
        return setDurationAndInterpolator(new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY), duration, accelerate);
    }

    public static final Animation setDurationAndInterpolator(Animation animation, long duration, boolean accelerate) {
        animation.setDuration(duration);
        // true picks the shared AccelerateInterpolator, false the DecelerateInterpolator; the same
        // Animation is returned so calls can be chained.
        animation.setInterpolator(accelerate ? accelerateInterpolator : decelerateInterpolator);
        return animation;
    }
}
