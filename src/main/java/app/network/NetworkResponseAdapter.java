package app.network;

import java.lang.reflect.Type;

import app.coroutine.b_2;
import app.coroutine.c_2;

public final class NetworkResponseAdapter<R> implements c_2 {
    public final Type responseType;


    public NetworkResponseAdapter(Type responseType) {
        this.responseType = responseType;
    }

    /**
     * Returns the body type inside NetworkResponse, so the converter parses R rather than the
     * wrapper.
     */
    @Override
    public Type b() {
        return this.responseType;

    }

    @Override
    public Object a(b_2 call) {
        return new NetworkResponseCall<>(call);
    }
}
