package app.network;

import bx.v_2;

import gw.j;

import app.coroutine.x_2;

/**
 * Uses the same adapter and converters as RetrofitFactory, but runs on the resettable client that
 * carries the network interceptor and cache.
 */
public final class RetrofitWithAuthFactory extends j implements fw.a_2 {
    public static final RetrofitWithAuthFactory INSTANCE = new RetrofitWithAuthFactory();

    @Override
    public Object invoke() {
        x_2.b_2 retrofitBuilder = new x_2.b_2();
        retrofitBuilder.c(ApiProvider.getApiConfig().baseUrl);
        // properties[0] describes okHttpClientWithAuth.
        retrofitBuilder.e((v_2) NetworkModule.okHttpClientWithAuthDelegate.getValue(NetworkModule.properties[0]));
        retrofitBuilder.a(NetworkModule.responseAdapterFactory);
        retrofitBuilder.b(NetworkModule.callAdapterFactory);
        retrofitBuilder.b(NetworkModule.gsonConverterFactory);
        return retrofitBuilder.d();
    }

    public RetrofitWithAuthFactory() {
        super(0);
    }
}
