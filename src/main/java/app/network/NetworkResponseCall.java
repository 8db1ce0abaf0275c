/*
 * Wraps a Retrofit call so that its asynchronous result arrives as a NetworkResponse. State
 * queries, cancel and timeout are passed straight to the wrapped call, and enqueue wraps the
 * caller's callback in a NetworkResponseCallback. Only the enqueue path works.
 */
package app.network;

import okhttp3.Request;

import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import retrofit2.Call;
import retrofit2.Response;

public final class NetworkResponseCall<R> implements Call<NetworkResponse<R>> {
    public final Call<R> delegate;

    public NetworkResponseCall(Call<R> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Request request() {
        Request request = delegate.request();
        return request;
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }


    @Override
    public void enqueue(retrofit2.Callback callback) {
        // The callback gets this wrapper, not the delegate, as its call argument, so cancel and
        // clone from the callback act on the wrapper.
        this.delegate.enqueue(new NetworkResponseCallback(callback, (NetworkResponseCall<Object>) this));
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public Call<NetworkResponse<R>> clone() {
        return o4_3();
    }

    @Override
    public Response<NetworkResponse<R>> execute() {
        throw new UnsupportedOperationException("NetworkResponseCall doesn't support execute");
    }

    /**
     * Clones the delegate so the copy can be enqueued again, because a Retrofit call can run only
     * once.
     */
    public Call<NetworkResponse<R>> o4_3() {
        Call<R> mDelegate = this.delegate.clone();
        return new NetworkResponseCall<>(mDelegate);
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public okio.Timeout timeout() {
        return this.delegate.timeout();
    }
}
