package app.network;

import bx.s;

import gw.t_2;

import java.util.Objects;

import mw.i_2;

import app.common.JsonFormats;

import app.dateconverter.IsoDateConverterFactory;

import app.lazy.managed.ResettableLazy;

import app.provider.s0_2;

import uv.e_2;

/**
 * Owns the data globally for this module
 */
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * Descriptors passed to the lazy delegates' getValue. Index 0 is okHttpClientWithAuth and
     * index 1 is okHttpClientBL; keep this order in step with the factories that index it.
     */
    public static final i_2<Object>[] properties = new i_2[]{
            new t_2(NetworkModule.class, "okHttpClientWithAuth", "getOkHttpClientWithAuth()Lokhttp3/OkHttpClient;", 0),
            new t_2(NetworkModule.class, "okHttpClientBL", "getOkHttpClientBL()Lokhttp3/OkHttpClient;", 0),
            new t_2(NetworkModule.class, "retrofit", "getRetrofit()Lretrofit2/Retrofit;", 0),
            new t_2(NetworkModule.class, "retrofitWithAuth", "getRetrofitWithAuth()Lretrofit2/Retrofit;", 0),
            new t_2(NetworkModule.class, "retrofitBL", "getRetrofitBL()Lretrofit2/Retrofit;", 0),
    };

    /**
     * Fails when the class loads if JsonFormats.gson is null.
     */
    public static final vx.a_2 gsonConverterFactory = new vx.a_2(Objects.requireNonNull(JsonFormats.gson, "gson == null"));
    public static final IsoDateConverterFactory callAdapterFactory = new IsoDateConverterFactory();
    public static final ux.c_2.a_2 responseAdapterFactory = new NetworkResponseAdapterFactory();

    public static final s appHeaderInterceptor = AppHeaderInterceptor.INSTANCE;

    public static final s splitterHeaderInterceptor = SplitterHeaderInterceptor.INSTANCE;

    /**
     * Unlike the delegates below, this is not a ResettableLazy. Its client has no network
     * interceptor or cache, and RetrofitFactory reads it.
     */
    public final static e_2 okHttpClientWithAuthLazy = s0_2.N3(AuthClientFactory.INSTANCE);

    /**
     * The delegates share ApiProvider.lock. Their factories read ApiProvider.getApiConfig() on
     * first access, so the config must be set before then.
     */
    public final static ResettableLazy okHttpClientWithAuthDelegate = a3.d_2.f8(ApiProvider.lock, ConfiguredClientFactory.INSTANCE);

    public final static ResettableLazy okHttpClientBLDelegate = a3.d_2.f8(ApiProvider.lock, BLClientFactory.INSTANCE);

    public final static ResettableLazy retrofitDelegate = a3.d_2.f8(ApiProvider.lock, RetrofitFactory.INSTANCE);

    public final static ResettableLazy retrofitWithAuthDelegate = a3.d_2.f8(ApiProvider.lock, RetrofitWithAuthFactory.INSTANCE);

    public final static ResettableLazy retrofitBLDelegate = a3.d_2.f8(ApiProvider.lock, RetrofitBLFactory.INSTANCE);

}
