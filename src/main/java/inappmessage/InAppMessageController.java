package inappmessage;

import android.os.Handler;

/**
 * Controls one shown in-app message: the handler holds the pending auto-dismiss, which a touch
 * removes and scheduleDismiss posts again.
 */
public class InAppMessageController {
    public final InAppMessageView messageView;
    public final Handler handler;
    public final Runnable dismissRunnable;
    public final long dismissDelayMillis;

    public InAppMessageController(InAppMessageView messageView, Handler handler, Runnable dismissRunnable, long dismissDelayMillis) {
        this.messageView = messageView;
        this.handler = handler;
        this.dismissRunnable = dismissRunnable;
        this.dismissDelayMillis = dismissDelayMillis;
    }

    public final void scheduleDismiss() {
        this.handler.removeCallbacks(this.dismissRunnable);
        this.handler.postDelayed(this.dismissRunnable, this.dismissDelayMillis);
    }
}
