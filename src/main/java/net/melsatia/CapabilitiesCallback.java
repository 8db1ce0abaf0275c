package net.melsatia;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import fw.l_2;

/**
 * A {@link ConnectivityManager.NetworkCallback} which invokes a function to report capabilities.
 */
public final class CapabilitiesCallback extends ConnectivityManager.NetworkCallback {
    public final l_2<NetworkCapabilities, uv.l_2> callback;

    public CapabilitiesCallback(l_2<? super NetworkCapabilities, uv.l_2> callback) {
        this.callback = (l_2<NetworkCapabilities, uv.l_2>) callback;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        fs.b_2.H0(network, "network");
        fs.b_2.H0(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
        // The base handler runs first, and the function receives only the capabilities, never the
        // network handle.
        callback.invoke(networkCapabilities);
    }
}
