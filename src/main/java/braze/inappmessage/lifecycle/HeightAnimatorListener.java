/*
 * Drives each frame of the post-swipe collapse by copying the animator's integer value into the
 * shared layout params.
 */
package braze.inappmessage.lifecycle;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import java.util.Objects;

public final class HeightAnimatorListener
implements ValueAnimator.AnimatorUpdateListener {
    
    public final SwipeTouchListener touchListener;
    
    public final ViewGroup.LayoutParams params;
    
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SwipeTouchListener touchListener = this.touchListener;
        ViewGroup.LayoutParams params = this.params;
        Objects.requireNonNull(touchListener);
        params.height = (Integer) valueAnimator.getAnimatedValue();
        // The params must be set again for the new height to reach the view; changing the field
        // alone does not trigger a relayout.
        touchListener.view.setLayoutParams(params);
    }

    public HeightAnimatorListener(SwipeTouchListener touchListener, ViewGroup.LayoutParams layoutParams) {
        this.touchListener = touchListener;
        this.params = layoutParams;
    }
}
