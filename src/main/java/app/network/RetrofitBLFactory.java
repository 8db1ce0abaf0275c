package app.network;

import bx.v_2;

import gw.j;

import app.coroutine.x_2;

public final class RetrofitBLFactory extends j implements fw.a_2 {
    public static final RetrofitBLFactory INSTANCE = new RetrofitBLFactory();

    @Override
    public Object invoke() {
        x_2.b_2 retrofitBuilder = new x_2.b_2();
        // The base URL is taken from apiKey, not baseUrl. A null value becomes an empty string.
        final String baseUrl = ApiProvider.getApiConfig().apiKey;
        retrofitBuilder.c(baseUrl == null? "": baseUrl);
        // properties[1] is the okHttpClientBL descriptor; the client is reused until its delegate
        // is reset.
        retrofitBuilder.e((v_2) NetworkModule.okHttpClientBLDelegate.getValue(NetworkModule.properties[1]));
        retrofitBuilder.a(NetworkModule.responseAdapterFactory);
        retrofitBuilder.b(NetworkModule.callAdapterFactory);
        retrofitBuilder.b(NetworkModule.gsonConverterFactory);
        return retrofitBuilder.d();
    }

    public RetrofitBLFactory() {
        super(0);
    }
}
