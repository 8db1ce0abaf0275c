/*
 * Holds the shared converter and call adapter factories, the two header interceptors, and the
 * lazily built OkHttp clients and Retrofit instances. Each getter reads its delegate, passing the
 * matching entry of properties, and the delegate runs its factory on first use. The Retrofit
 * factories read the client delegates in turn, so the first call to getRetrofitWithAuth also
 * builds the client from ConfiguredClientFactory. The resettable delegates are all created with
 * ApiProvider.lock.
 */
package app.network;

import okhttp3.Interceptor;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.Objects;

import kotlin.reflect.KProperty;

import app.common.JsonFormats;

import app.dateconverter.IsoDateConverterFactory;

import app.lazy.managed.ResettableLazy;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Owns the data globally for this module
 */
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * Position matters: getters and Retrofit factories look these up by index, 0 auth client, 1 BL
     * client, 2 retrofit, 3 retrofitWithAuth, 4 retrofitBL.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{
            new PropertyReference1Impl(NetworkModule.class, "okHttpClientWithAuth", "getOkHttpClientWithAuth()Lokhttp3/OkHttpClient;", 0),
            new PropertyReference1Impl(NetworkModule.class, "okHttpClientBL", "getOkHttpClientBL()Lokhttp3/OkHttpClient;", 0),
            new PropertyReference1Impl(NetworkModule.class, "retrofit", "getRetrofit()Lretrofit2/Retrofit;", 0),
            new PropertyReference1Impl(NetworkModule.class, "retrofitWithAuth", "getRetrofitWithAuth()Lretrofit2/Retrofit;", 0),
            new PropertyReference1Impl(NetworkModule.class, "retrofitBL", "getRetrofitBL()Lretrofit2/Retrofit;", 0),
    };

    /**
     * Evaluated during class initialisation; if JsonFormats.gson is null this throws "gson ==
     * null" and NetworkModule fails to load.
     */
    public static final retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(Objects.requireNonNull(JsonFormats.gson, "gson == null"));
    /**
     * The Retrofit factories register this with addConverterFactory ahead of Gson, so it is asked
     * first to convert each type.
     */
    public static final IsoDateConverterFactory callAdapterFactory = new IsoDateConverterFactory();
    public static final retrofit2.CallAdapter.Factory responseAdapterFactory = new NetworkResponseAdapterFactory();

    public static final Interceptor appHeaderInterceptor = AppHeaderInterceptor.INSTANCE;

    public static final Interceptor splitterHeaderInterceptor = SplitterHeaderInterceptor.INSTANCE;

    /**
     * Kotlin lazy in its default synchronized mode: once AuthClientFactory has built the client it
     * is kept for the life of the process. Only RetrofitFactory reads it.
     */
    public final static Lazy okHttpClientWithAuthLazy = LazyKt.lazy(AuthClientFactory.INSTANCE);

    /**
     * Built by ConfiguredClientFactory, which adds the configured cache or authenticator, not by
     * AuthClientFactory.
     */
    public final static ResettableLazy okHttpClientWithAuthDelegate = a3.SharedHelpers.resettableLazy(ApiProvider.lock, ConfiguredClientFactory.INSTANCE);

    public final static ResettableLazy okHttpClientBLDelegate = a3.SharedHelpers.resettableLazy(ApiProvider.lock, BLClientFactory.INSTANCE);

    public final static ResettableLazy retrofitDelegate = a3.SharedHelpers.resettableLazy(ApiProvider.lock, RetrofitFactory.INSTANCE);

    public final static ResettableLazy retrofitWithAuthDelegate = a3.SharedHelpers.resettableLazy(ApiProvider.lock, RetrofitWithAuthFactory.INSTANCE);

    public final static ResettableLazy retrofitBLDelegate = a3.SharedHelpers.resettableLazy(ApiProvider.lock, RetrofitBLFactory.INSTANCE);

    public static okhttp3.OkHttpClient getOkHttpClientWithAuth() {
        return (okhttp3.OkHttpClient) okHttpClientWithAuthDelegate.getValue(properties[0]);
    }

    public static okhttp3.OkHttpClient getOkHttpClientBL() {
        return (okhttp3.OkHttpClient) okHttpClientBLDelegate.getValue(properties[1]);
    }

    public static retrofit2.Retrofit getRetrofit() {
        return (retrofit2.Retrofit) retrofitDelegate.getValue(properties[2]);
    }

    public static retrofit2.Retrofit getRetrofitWithAuth() {
        return (retrofit2.Retrofit) retrofitWithAuthDelegate.getValue(properties[3]);
    }

    public static retrofit2.Retrofit getRetrofitBL() {
        return (retrofit2.Retrofit) retrofitBLDelegate.getValue(properties[4]);
    }
}
