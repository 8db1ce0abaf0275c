/*
 * Retrofit call adapter that reports the success body type for the converters and wraps each call
 * in a NetworkResponseCall, so callers receive a NetworkResponse instead of the raw body.
 */
package app.network;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class NetworkResponseAdapter<R> implements CallAdapter {
    public final Type responseType;


    public NetworkResponseAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return this.responseType;

    }

    @Override
    public Object adapt(Call call) {
        return new NetworkResponseCall<>(call);
    }
}
