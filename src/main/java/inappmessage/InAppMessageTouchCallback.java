package inappmessage;

import braze.inappmessage.lifecycle.ActionSwipeTouchListener;

/** Tells the message's controller of touches on it (see ActionSwipeTouchListener). */
public class InAppMessageTouchCallback implements ActionSwipeTouchListener.ActionCallback {
    public final InAppMessageController controller;

    public InAppMessageTouchCallback(InAppMessageController controller) {
        this.controller = controller;
    }
}
