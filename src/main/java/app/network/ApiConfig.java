package app.network;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Settings read by the client and Retrofit factories through ApiProvider.getApiConfig(). A null
 * interceptor or a null cache provider is skipped when a client is built.
 */
public final class ApiConfig {
    public final String baseUrl;
    public final String apiKey;
    public final Interceptor networkInterceptor;
    public final Interceptor appInterceptor;
    public final kotlin.jvm.functions.Function0<Cache> cacheProvider;

    /**
     * Create the api configuration
     *
     * @param baseUrl            Url of the api.
     * @param apiKey             Base url of the BL api.
     * @param networkInterceptor Interceptor added to the authenticated client
     * @param appInterceptor     Interceptor added to every client
     * @param cacheProvider      A lambda returning the cache used by the authenticated client
     */
    public ApiConfig(String baseUrl, String apiKey, Interceptor networkInterceptor, Interceptor appInterceptor, kotlin.jvm.functions.Function0<? extends Cache> cacheProvider) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.networkInterceptor = networkInterceptor;
        this.appInterceptor = appInterceptor;
        // Accepts a provider of any c_2 subtype and stores it as one returning c_2.
        this.cacheProvider = (kotlin.jvm.functions.Function0<Cache>) cacheProvider;
    }

}
