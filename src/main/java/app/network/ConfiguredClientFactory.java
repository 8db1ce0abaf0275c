package app.network;

import bx.c_2;
import bx.s;
import bx.v_2;

import gw.j;

import java.util.concurrent.TimeUnit;

/**
 * Builds the fullest client: app headers, then the network and app interceptors from the config,
 * then an optional cache.
 */
public final class ConfiguredClientFactory extends j implements fw.a_2 {
    public static final ConfiguredClientFactory INSTANCE = new ConfiguredClientFactory();

    @Override
    public Object invoke() {
        v_2.a_2 clientBuilder = new v_2.a_2();

        // Timeout settings
        clientBuilder.b(50, TimeUnit.SECONDS);
        clientBuilder.c(30, TimeUnit.SECONDS);
        clientBuilder.d(30, TimeUnit.SECONDS);

        // Interceptors
        clientBuilder.a(NetworkModule.appHeaderInterceptor);
        final s networkInterceptor = ApiProvider.getApiConfig().networkInterceptor;
        if (networkInterceptor != null) clientBuilder.a(networkInterceptor);

        final s appInterceptor = ApiProvider.getApiConfig().appInterceptor;
        if (appInterceptor != null) clientBuilder.a(appInterceptor);

        // Provide a cache
        fw.a_2<c_2> cacheProvider = ApiProvider.getApiConfig().cacheProvider;
        // The cache provider is called on each build. A null provider or a null cache leaves the
        // client without a cache.
        if (cacheProvider != null) {
            c_2 cache = cacheProvider.invoke();
            if (cache != null) clientBuilder.g = cache;
        }
        return new v_2(clientBuilder);
    }

    public ConfiguredClientFactory() {
        super(0);
    }
}
