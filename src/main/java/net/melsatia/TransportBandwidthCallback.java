package net.melsatia;

import android.net.NetworkCapabilities;

import fw.l_2;
import fw.p_2;

import gw.j;

/**
 * A function which reports to a callback whether the given capabilities use the cellular
 * transport, together with their downstream bandwidth.
 */
public final class TransportBandwidthCallback extends j implements l_2 {
    public final p_2<Boolean, Integer, uv.l_2> $callback;

    public TransportBandwidthCallback(p_2<? super Boolean, ? super Integer, uv.l_2> callback) {
        super(1);
        this.$callback = (p_2<Boolean, Integer, uv.l_2>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        NetworkCapabilities it = (NetworkCapabilities) p1;
        fs.b_2.H0(it, "it");
        // Transport 0 is TRANSPORT_CELLULAR, so the flag is true for cellular links; bandwidth is
        // in kbps as the capabilities report it.
        $callback.invoke(it.hasTransport(0), it.getLinkDownstreamBandwidthKbps());
        return uv.l_2.a;
    }
}
