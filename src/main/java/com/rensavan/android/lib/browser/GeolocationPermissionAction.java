/*
 * A one-argument lambda that answers a WebView geolocation permission prompt for a fixed origin.
 */
package com.rensavan.android.lib.browser;

import android.webkit.GeolocationPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeolocationPermissionAction extends Lambda implements Function1 {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationPermissionAction(GeolocationPermissions.Callback callback, String origin) {
        super(1);
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean. The same value is used for both allow and retain, so a
        // grant is remembered but a denial is not kept.
        boolean allowed = ((Boolean) obj).booleanValue();
        this.callback.invoke(this.origin, allowed, allowed);
        return Unit.INSTANCE;
    }
}
