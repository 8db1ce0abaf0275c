/*
 * Supplies one shared request for internet-capable networks.
 */
package net.melsatia;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Network request registry.
 */
public final class InternetRequestHolder {
    public static final InternetRequestHolder instance = null;

    /**
     * Listing two transports lets a network that uses either Wi-Fi or cellular match the request.
     */
    public static final NetworkRequest internetRequest = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build();
}
