package click;

import android.net.Uri;
import android.os.Bundle;

import com.braze.enums.Channel;
import com.braze.ui.actions.UriAction;

/**
 * The action of a marketing message's link: opens the URI (a deep link into the app, or a web
 * page) with its extras when run (Braze's URI action).
 */
public class OpenScreenClickHandler extends UriAction {
    public OpenScreenClickHandler(Uri uri, Bundle extras, boolean useWebView, Channel channel) {
        super(uri, extras, useWebView, channel);
    }
}
