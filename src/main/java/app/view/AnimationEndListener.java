/*
 * Runs a callback when an Animator reports its end; the other listener methods keep
 * AnimatorListenerAdapter's empty bodies.
 */
package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Function0<Unit> onEnd;

    public AnimationEndListener(Function0<Unit> function0) {
        this.onEnd = function0;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Function0<Unit> function0 = this.onEnd;
        // A null callback turns the listener into a no-op instead of throwing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
