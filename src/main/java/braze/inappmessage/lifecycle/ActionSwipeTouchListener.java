/*
 * Makes touches on an in-app message control its auto-dismiss timer as well as its swipe. A press
 * removes the pending dismiss runnable. A release or cancel schedules the dismiss again when the
 * message view reports state 1. The superclass swipe handling then runs for every event.
 */
package braze.inappmessage.lifecycle;

import android.view.MotionEvent;
import android.view.View;

import inappmessage.InAppMessageController;
import inappmessage.InAppMessageTouchCallback;

public class ActionSwipeTouchListener
extends SwipeTouchListener {
    public ActionCallback actionCallback;

    public ActionSwipeTouchListener(View view, SwipeTouchListener.SwipeCallback swipeCallback) {
        // No data object is passed.
        super(view, null, swipeCallback);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ActionCallback actionCallback2 = this.actionCallback;
                if (actionCallback2 != null) {
                    // actionCallback must be an InAppMessageTouchCallback; any other
                    // implementation throws ClassCastException here.
                    InAppMessageTouchCallback touchCallback = (InAppMessageTouchCallback) actionCallback2;
                    if (touchCallback.controller.messageView.getState() == 1) {
                        touchCallback.controller.scheduleDismiss();
                    }
                }
            }
        } else {
            ActionCallback actionCallback2 = this.actionCallback;
            if (actionCallback2 != null) {
                InAppMessageController controller = ((InAppMessageTouchCallback) actionCallback2).controller;
                controller.handler.removeCallbacks(controller.dismissRunnable);
            }
        }
        // The event reaches the swipe logic only after the timer has been adjusted.
        return super.onTouch(view, event);
    }

    public static interface ActionCallback {
    }

}
