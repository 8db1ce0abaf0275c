package app.ui.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.BaseComponent;

/**
 * The kit's loading placeholder: a plain block (its background is the grey bar or box) that pulses
 * while its shimmer runs.
 */
public class BorderedView extends BaseComponent {

    /** Runs and stops the pulse of the placeholder block. */
    public static final class Shimmer {
        private final ObjectAnimator animator;

        Shimmer(View view) {
            animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f);
            animator.setDuration(800L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }

        public void start() {
            if (!animator.isStarted()) animator.start();
        }

        public void stop() {
            animator.cancel();
            ((View) animator.getTarget()).setAlpha(1f);
        }

        public void stopShimmer() {
            stop();
        }
    }

    public final View view;
    public final Shimmer shimmer;
    /** The same shimmer under the names other call sites read it by. */
    public final Shimmer shimmerAnimator;
    public final Shimmer shimmerEffect;
    public final Shimmer animator;
    public final Shimmer shimmerLayout;
    public final Shimmer effect;
    public final Shimmer shimmerView;

    public BorderedView(Context context) {
        view = new View(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shimmer = new Shimmer(view);
        shimmerAnimator = shimmer;
        shimmerEffect = shimmer;
        animator = shimmer;
        shimmerLayout = shimmer;
        effect = shimmer;
        shimmerView = shimmer;
    }

    @Override
    public View getView() {
        return view;
    }

    public final void startShimmer() {
        shimmer.start();
    }

    public final void setBackground2(Drawable drawable) {
        setBackground(drawable);
    }

    // Other names the call sites use.
    public final void start() {
        shimmer.start();
    }

    public final void startAnimation() {
        shimmer.start();
    }

    /** While loading the block pulses; otherwise it rests at full opacity. */
    public final void setLoading(boolean loading) {
        if (loading && shimmerEnabled) {
            shimmer.start();
        } else {
            shimmer.stop();
        }
    }

    /** Back to the resting look: no pulse. */
    public final void applyDefaultState() {
        shimmer.stop();
    }

    public final void setPlaceholderDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    public final void applyBackground(Drawable drawable) {
        setBackground(drawable);
    }

    /** Whether the block may pulse; turning it off also stops a running pulse. */
    public boolean shimmerEnabled = true;

    public final void setShimmerEnabled(boolean enabled) {
        shimmerEnabled = enabled;
        if (!enabled) {
            shimmer.stop();
        }
    }

    /** What a shimmer list's restoreState calls on each block: the block (re)starts its pulse. */
    public final void getState3() {
        if (shimmerEnabled) {
            shimmer.start();
        }
    }
}
