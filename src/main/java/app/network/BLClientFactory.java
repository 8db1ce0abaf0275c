package app.network;

import bx.s;
import bx.v_2;

import gw.j;

import java.util.concurrent.TimeUnit;

/**
 * Builds the BL client with splitter headers in place of app headers, then the configured app
 * interceptor. It has no network interceptor or cache.
 */
public final class BLClientFactory extends j implements fw.a_2 {
    public static final BLClientFactory INSTANCE = new BLClientFactory();

    @Override
    public Object invoke() {
        v_2.a_2 clientBuilder = new v_2.a_2();

        // Timeout settings
        clientBuilder.b(50, TimeUnit.SECONDS);
        clientBuilder.c(30, TimeUnit.SECONDS);
        clientBuilder.d(30, TimeUnit.SECONDS);

        // Interceptors
        clientBuilder.a(NetworkModule.splitterHeaderInterceptor);
        final s appInterceptor = ApiProvider.getApiConfig().appInterceptor;
        // A null app interceptor is skipped.
        if (appInterceptor != null) clientBuilder.a(appInterceptor);
        return new v_2(clientBuilder);
    }

    public BLClientFactory() {
        super(0);
    }
}
