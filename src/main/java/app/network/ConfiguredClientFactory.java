/*
 * Builds the client used by retrofitWithAuth: fixed timeouts, the app header interceptor, then the
 * optional network and app interceptors from ApiConfig, and finally whatever the cacheProvider
 * lambda returns, installed as either an authenticator or a cache. The provider is called once for
 * each client built.
 */
package app.network;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class ConfiguredClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConfiguredClientFactory INSTANCE = new ConfiguredClientFactory();

    @Override
    public Object invoke() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // Timeout settings
        clientBuilder.connectTimeout(50, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        // Interceptors
        clientBuilder.addInterceptor(NetworkModule.appHeaderInterceptor);
        final Interceptor networkInterceptor = ApiProvider.getApiConfig().networkInterceptor;
        // Registered with addInterceptor, so it runs as an application interceptor between the
        // header interceptor and the app interceptor.
        if (networkInterceptor != null) clientBuilder.addInterceptor(networkInterceptor);

        final Interceptor appInterceptor = ApiProvider.getApiConfig().appInterceptor;
        if (appInterceptor != null) clientBuilder.addInterceptor(appInterceptor);

        // Provide a cache
        kotlin.jvm.functions.Function0<Cache> cacheProvider = ApiProvider.getApiConfig().cacheProvider;
        if (cacheProvider != null) {
            // The app puts the token authenticator's provider in this slot (SariSariApplication).
            Object cache = ((kotlin.jvm.functions.Function0<?>) cacheProvider).invoke();
            // The Authenticator check comes first: an Authenticator becomes the client's
            // authenticator and no cache is set; any other non-null value is cast to Cache, so an
            // object of neither type throws ClassCastException; null leaves both unset.
            if (cache instanceof okhttp3.Authenticator) clientBuilder.authenticator((okhttp3.Authenticator) cache); else if (cache != null) clientBuilder.cache((Cache) cache);
        }
        return new OkHttpClient(clientBuilder);
    }

    public ConfiguredClientFactory() {
        super(0);
    }
}
