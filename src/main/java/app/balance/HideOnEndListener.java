/*
 * Animation listener that makes its view INVISIBLE when the animation ends, so the view keeps its
 * layout space instead of leaving the layout. Start and repeat events are ignored.
 */
package app.balance;

import android.view.View;
import android.view.animation.Animation;
import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndListener implements Animation.AnimationListener {
    public final View view;

    public HideOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 4 is View.INVISIBLE
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
