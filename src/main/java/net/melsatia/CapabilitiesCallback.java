/*
 * Forwards each capabilities change from Android's connectivity service to a Kotlin function,
 * after checking that both arguments are non-null.
 */
package net.melsatia;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.functions.Function1;

/**
 * A {@link ConnectivityManager.NetworkCallback} which invokes a function to report capabilities.
 */
public final class CapabilitiesCallback extends ConnectivityManager.NetworkCallback {
    public final Function1<NetworkCapabilities, kotlin.Unit> callback;

    public CapabilitiesCallback(Function1<? super NetworkCapabilities, kotlin.Unit> callback) {
        this.callback = (Function1<NetworkCapabilities, kotlin.Unit>) callback;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // A null argument throws before either the base class or the function runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
        // The function receives only the capabilities, so it cannot tell which network changed.
        callback.invoke(networkCapabilities);
    }
}
