/*
 * When the animation ends, it removes removedView from container and then shows nextView through
 * AppUtils.showView if nextView is not null. Removal comes first, so both views are never present
 * together at that point. Start and repeat do nothing.
 */
package app.balance;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import app.util.AppUtils;

public final class RemoveViewListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final View removedView;
    public final View nextView;

    public RemoveViewListener(ViewGroup viewGroup, View view, View view2) {
        this.container = viewGroup;
        this.removedView = view;
        this.nextView = view2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.container.removeView(this.removedView);
        View view = this.nextView;
        if (view != null) {
            AppUtils.showView(view);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
