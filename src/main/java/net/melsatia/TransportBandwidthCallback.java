package net.melsatia;

import android.net.NetworkCapabilities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * A function which reports to a callback whether the given capabilities use the cellular
 * transport, together with their downstream bandwidth.
 */
public final class TransportBandwidthCallback extends Lambda implements Function1 {
    public final Function2<Boolean, Integer, kotlin.Unit> $callback;

    public TransportBandwidthCallback(Function2<? super Boolean, ? super Integer, kotlin.Unit> callback) {
        super(1);
        this.$callback = (Function2<Boolean, Integer, kotlin.Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        NetworkCapabilities it = (NetworkCapabilities) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Transport 0 is TRANSPORT_CELLULAR, so the flag is true for cellular links; bandwidth is
        // in kbps as the capabilities report it.
        $callback.invoke(it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR), it.getLinkDownstreamBandwidthKbps());
        return kotlin.Unit.INSTANCE;
    }
}
