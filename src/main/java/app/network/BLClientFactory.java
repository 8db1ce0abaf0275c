/*
 * Builds the OkHttp client for the BL Retrofit instance: same timeouts as the other clients, but
 * the splitter header interceptor instead of the app header one, then the optional app interceptor
 * from ApiConfig. No cache or authenticator is set.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class BLClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final BLClientFactory INSTANCE = new BLClientFactory();

    @Override
    public Object invoke() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // Timeout settings
        clientBuilder.connectTimeout(50, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        // Interceptors
        clientBuilder.addInterceptor(NetworkModule.splitterHeaderInterceptor);
        final Interceptor appInterceptor = ApiProvider.getApiConfig().appInterceptor;
        // Runs after the splitter interceptor, so it sees the splitter headers on the request.
        if (appInterceptor != null) clientBuilder.addInterceptor(appInterceptor);
        return new OkHttpClient(clientBuilder);
    }

    public BLClientFactory() {
        super(0);
    }
}
