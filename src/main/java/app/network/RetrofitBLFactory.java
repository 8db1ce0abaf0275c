/*
 * Builds the Retrofit instance returned by getRetrofitBL. It targets the BL API using the BL
 * client and the shared call adapter and converters.
 */
package app.network;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class RetrofitBLFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RetrofitBLFactory INSTANCE = new RetrofitBLFactory();

    @Override
    public Object invoke() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The apiKey field is used as the base URL here; a null value is replaced with an empty
        // string.
        final String baseUrl = ApiProvider.getApiConfig().apiKey;
        retrofitBuilder.baseUrl(baseUrl == null? "": baseUrl);
        // Reads the same delegate and index as getOkHttpClientBL, so both share one client.
        retrofitBuilder.client((OkHttpClient) NetworkModule.okHttpClientBLDelegate.getValue(NetworkModule.properties[1]));
        retrofitBuilder.addCallAdapterFactory(NetworkModule.responseAdapterFactory);
        retrofitBuilder.addConverterFactory(NetworkModule.callAdapterFactory);
        // Converter factories are asked in the order added, so the ISO date factory gets the first
        // chance at each type and Gson handles the rest.
        retrofitBuilder.addConverterFactory(NetworkModule.gsonConverterFactory);
        return retrofitBuilder.build();
    }

    public RetrofitBLFactory() {
        super(0);
    }
}
