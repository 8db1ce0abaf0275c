/*
 * Builds the Retrofit instance returned by getRetrofitWithAuth. It uses the same base URL, call
 * adapter and converters as getRetrofit but a different client.
 */
package app.network;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class RetrofitWithAuthFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RetrofitWithAuthFactory INSTANCE = new RetrofitWithAuthFactory();

    @Override
    public Object invoke() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiProvider.getApiConfig().baseUrl);
        // Index 0 selects the client built by ConfiguredClientFactory, which carries the network
        // interceptor and the cache or authenticator from ApiConfig.
        retrofitBuilder.client((OkHttpClient) NetworkModule.okHttpClientWithAuthDelegate.getValue(NetworkModule.properties[0]));
        retrofitBuilder.addCallAdapterFactory(NetworkModule.responseAdapterFactory);
        retrofitBuilder.addConverterFactory(NetworkModule.callAdapterFactory);
        retrofitBuilder.addConverterFactory(NetworkModule.gsonConverterFactory);
        return retrofitBuilder.build();
    }

    public RetrofitWithAuthFactory() {
        super(0);
    }
}
