package app.support2;

import android.app.Activity;
import android.content.Intent;

import deeplink.DeeplinkDelegate;

/**
 * Hands a VIEW intent to the app's deep-link delegate; found tells whether a handler took it.
 */
public final class IntentResolver {
    public final DeeplinkDelegate delegate;

    public IntentResolver(DeeplinkDelegate delegate) {
        this.delegate = delegate;
    }

    public Result resolve(Activity activity, Intent intent) {
        return new Result(this.delegate.dispatchFrom(activity, intent).isSuccessful());
    }

    public static final class Result {
        public final boolean found;

        public Result(boolean found) {
            this.found = found;
        }
    }
}
