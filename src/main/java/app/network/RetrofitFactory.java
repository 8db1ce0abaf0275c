/*
 * Builds the Retrofit instance returned by getRetrofit: ApiConfig's baseUrl, the client from
 * AuthClientFactory, the NetworkResponse call adapter, and the date and Gson converters.
 */
package app.network;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;


import retrofit2.Retrofit;

public final class RetrofitFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override
    public Object invoke() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiProvider.getApiConfig().baseUrl);
        // Uses the once-built client that has only headers and the app interceptor, not the
        // configured client with cache or authenticator used by retrofitWithAuth.
        retrofitBuilder.client((OkHttpClient) NetworkModule.okHttpClientWithAuthLazy.getValue());
        retrofitBuilder.addCallAdapterFactory(NetworkModule.responseAdapterFactory);
        retrofitBuilder.addConverterFactory(NetworkModule.callAdapterFactory);
        retrofitBuilder.addConverterFactory(NetworkModule.gsonConverterFactory);
        return retrofitBuilder.build();
    }

    public RetrofitFactory() {
        super(0);
    }
}
