package app.network;

import bx.s;
import bx.v_2;

import gw.j;

import java.util.concurrent.TimeUnit;

/**
 * Builds the client behind okHttpClientWithAuthLazy: app headers plus the configured app
 * interceptor, with no network interceptor or cache.
 */
public final class AuthClientFactory extends j implements fw.a_2 {
    public static final AuthClientFactory INSTANCE = new AuthClientFactory();

    @Override
    public Object invoke() {
        v_2.a_2 clientBuilder = new v_2.a_2();

        // Timeout settings
        clientBuilder.b(50, TimeUnit.SECONDS);
        clientBuilder.c(30, TimeUnit.SECONDS);
        clientBuilder.d(30, TimeUnit.SECONDS);

        // Interceptors
        clientBuilder.a(NetworkModule.appHeaderInterceptor);
        // Read once at build time; a later config change needs a new client.
        final s appInterceptor = ApiProvider.getApiConfig().appInterceptor;
        if (appInterceptor != null) clientBuilder.a(appInterceptor);
        return new v_2(clientBuilder);
    }

    public AuthClientFactory() {
        super(0);
    }
}
