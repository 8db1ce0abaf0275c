/*
 * Builds the OkHttp client behind the plain Retrofit instance: fixed timeouts, then the app header
 * interceptor followed by the optional app interceptor from ApiConfig, with no cache or
 * authenticator. ApiConfig is read when invoke runs, not when this object is created.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class AuthClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AuthClientFactory INSTANCE = new AuthClientFactory();

    @Override
    public Object invoke() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // Timeout settings
        clientBuilder.connectTimeout(50, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        // Interceptors
        clientBuilder.addInterceptor(NetworkModule.appHeaderInterceptor);
        final Interceptor appInterceptor = ApiProvider.getApiConfig().appInterceptor;
        // Interceptors run in the order added, so the app interceptor sees the headers already set
        // by the header interceptor.
        if (appInterceptor != null) clientBuilder.addInterceptor(appInterceptor);
        return new OkHttpClient(clientBuilder);
    }

    public AuthClientFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
