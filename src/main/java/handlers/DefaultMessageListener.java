package handlers;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.braze.enums.Channel;
import com.braze.enums.inappmessage.ClickAction;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.support.BundleUtils;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageCloser;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

/**
 * The in-app message view listener that the message wrapper holds: Braze's default view lifecycle
 * listener plus what the wrapper's click listeners call (ActionClickListener, ReceiptClickListener):
 * the manager with its listener, a button's click action, and a click on the whole message.
 */
public class DefaultMessageListener extends DefaultInAppMessageViewLifecycleListener {

    public Manager getManager() {
        return new Manager(BrazeInAppMessageManager.getInstance());
    }

    /** The in-app message manager and the listener it reports to. */
    public static final class Manager {
        public final BrazeInAppMessageManager manager;
        public final IInAppMessageManagerListener managerListener;

        public Manager(BrazeInAppMessageManager manager) {
            this.manager = manager;
            this.managerListener = manager.getInAppMessageManagerListener();
        }
    }

    /**
     * A URI action closes the message and opens the URI (in the web view when asked); NONE closes
     * it with its own exit animation; any other action just closes it. Nothing happens without an
     * activity.
     */
    public void performClickAction(ClickAction clickAction, IInAppMessage message, InAppMessageCloser closer, Uri uri, boolean openInWebView) {
        Activity activity = BrazeInAppMessageManager.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        if (clickAction == ClickAction.URI) {
            closer.close(false);
            if (uri != null) {
                UriAction action = BrazeDeeplinkHandler.getInstance().createUriActionFromUri(uri, BundleUtils.toBundle(message.getExtras()), openInWebView, Channel.INAPP_MESSAGE);
                if (action != null) {
                    BrazeDeeplinkHandler.getInstance().gotoUri(activity, action);
                }
            }
        } else if (clickAction == ClickAction.NONE) {
            closer.close(message.getAnimateOut());
        } else {
            closer.close(false);
        }
    }

    /** A click on a message without buttons: Braze's own click handling. */
    public void onMessageClicked(InAppMessageCloser closer, View messageView, IInAppMessage message) {
        onClicked(closer, messageView, message);
    }
}
