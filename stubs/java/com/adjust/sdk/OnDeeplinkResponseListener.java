package com.adjust.sdk;

import android.net.Uri;

/**
 * A stand-in for the Adjust SDK's deferred deep link callback (not the real SDK).
 */
public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
