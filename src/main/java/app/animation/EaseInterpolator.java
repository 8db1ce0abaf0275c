package app.animation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The coach mark's ease curve: the Material fast-out, slow-in interpolator. */
public final class EaseInterpolator extends FastOutSlowInInterpolator {
}
