package app.network;

import bx.v_2;

import gw.j;

import uv.i_2;

import app.coroutine.x_2;

/**
 * Builds the plain Retrofit instance on the okHttpClientWithAuthLazy client, which has no network
 * interceptor or cache.
 */
public final class RetrofitFactory extends j implements fw.a_2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override
    public Object invoke() {
        x_2.b_2 retrofitBuilder = new x_2.b_2();
        retrofitBuilder.c(ApiProvider.getApiConfig().baseUrl);
        retrofitBuilder.e((v_2) ((i_2) NetworkModule.okHttpClientWithAuthLazy).getValue());
        retrofitBuilder.a(NetworkModule.responseAdapterFactory);
        // Factories added through b are tried in order, so callAdapterFactory is consulted before
        // Gson.
        retrofitBuilder.b(NetworkModule.callAdapterFactory);
        retrofitBuilder.b(NetworkModule.gsonConverterFactory);
        return retrofitBuilder.d();
    }

    public RetrofitFactory() {
        super(0);
    }
}
