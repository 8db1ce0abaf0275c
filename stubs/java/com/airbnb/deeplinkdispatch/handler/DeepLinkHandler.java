package com.airbnb.deeplinkdispatch.handler;

import android.content.Context;

/**
 * Stand-in for DeepLinkDispatch 6's handler API (not the real SDK; the served 4.1.0 has no
 * handlers). A handler receives the link's parameters as an instance of T.
 */
public interface DeepLinkHandler<T> {
    void handleDeepLink(Context context, T deepLinkArgs);
}
