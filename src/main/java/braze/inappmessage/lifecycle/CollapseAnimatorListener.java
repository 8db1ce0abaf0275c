/*
 * Finishes a swipe dismissal once the height collapse has ended. It marks the message view as not
 * showing and asks the Braze manager to hide the current message. It then restores the swiped
 * view's alpha, translation and original height. SwipeTouchListener attaches it next to
 * HeightAnimatorListener, and both share one LayoutParams object.
 */
package braze.inappmessage.lifecycle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import inappmessage.InAppMessageSwipeCallback;

public class CollapseAnimatorListener
extends AnimatorListenerAdapter {
    public final int initialHeight;
    public final SwipeTouchListener touchListener;
    public final ViewGroup.LayoutParams params;

    @Override
    public void onAnimationEnd(Animator animator) {
        SwipeTouchListener touchListener = this.touchListener;
        SwipeTouchListener.SwipeCallback callback = touchListener.callback;
        View view = touchListener.view;
        Object data = touchListener.data;
        ((InAppMessageSwipeCallback) callback).controller.messageView.setShowing(false);
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
        this.touchListener.view.setAlpha(1.0f);
        this.touchListener.view.setTranslationX(0.0f);
        ViewGroup.LayoutParams layoutParams = this.params;
        // initialHeight is the height captured before the collapse animated the shared params down
        // to 1.
        layoutParams.height = this.initialHeight;
        this.touchListener.view.setLayoutParams(layoutParams);
    }

    public CollapseAnimatorListener(SwipeTouchListener swipeTouchListener, ViewGroup.LayoutParams layoutParams, int n10) {
        super();
        this.touchListener = swipeTouchListener;
        this.params = layoutParams;
        this.initialHeight = n10;
    }
}
