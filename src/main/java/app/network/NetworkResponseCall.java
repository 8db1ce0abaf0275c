package app.network;

import bx.x_2;

import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import app.coroutine.b_2;
import app.coroutine.w_2;

/**
 * Adapts a call of R into a call of NetworkResponse<R>. Every outcome reaches the caller's
 * callback as a response, never as a failure.
 */
public final class NetworkResponseCall<R> implements b_2<NetworkResponse<R>> {
    public final b_2<R> delegate;

    public NetworkResponseCall(b_2<R> delegate) {
        this.delegate = delegate;
    }

    @Override
    public x_2 D() {
        x_2 request = delegate.D();
        return request;
    }

    @Override
    public boolean z() {
        return this.delegate.z();
    }


    @Override
    public void a2(a4.b_2 callback) {
        // The wrapper, not the delegate, is passed back so the callback sees the call it enqueued.
        this.delegate.a2(new NetworkResponseCallback(callback, (NetworkResponseCall<Object>) this));
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public Object clone() {
        return o4_3();
    }

    @Override
    public w_2<NetworkResponse<R>> f() {
        // Only asynchronous enqueue is supported.
        throw new UnsupportedOperationException("NetworkResponseCall doesn't support execute");
    }

    @Override
    public b_2<NetworkResponse<R>> o4_3() {
        b_2<R> mDelegate = this.delegate.o4_3();
        return new NetworkResponseCall<>(mDelegate);
    }

}
