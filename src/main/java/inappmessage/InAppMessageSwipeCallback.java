package inappmessage;

import braze.inappmessage.lifecycle.SwipeTouchListener;

/** Tells the message's controller that the message was swiped away (see CollapseAnimatorListener). */
public class InAppMessageSwipeCallback implements SwipeTouchListener.SwipeCallback {
    public final InAppMessageController controller;

    public InAppMessageSwipeCallback(InAppMessageController controller) {
        this.controller = controller;
    }
}
