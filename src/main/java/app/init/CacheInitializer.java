/*
 * Publishes the network setup into ApiProvider's shared static state when pause() runs. The
 * constructor only stores the app key, the user agent, two interceptors and a supplier of the
 * OkHttp Cache. pause() bundles these into an ApiConfig, replaces the three service maps with new
 * empty maps and invalidates the lock. Only then does it store the new config and the application
 * as the context.
 */
package app.init;

import android.app.Application;

import app.network.ApiConfig;
import app.network.ApiProvider;

import app.bridge.AppBridge;

import java.util.LinkedHashMap;

import okhttp3.Cache;
import okhttp3.Interceptor;

public final class CacheInitializer implements AppBridge {
    public final String appKey;
    public final Application application;
    public final Interceptor backgroundDispatcher;
    public final Interceptor dispatcher;
    public final kotlin.jvm.functions.Function0<Cache> provider;
    public final String userAgent;

    public CacheInitializer(Application application, String appKey, String userAgent, Interceptor dispatcher, Interceptor backgroundDispatcher, kotlin.jvm.functions.Function0<? extends Cache> provider) {
        this.application = application;
        this.appKey = appKey;
        this.userAgent = userAgent;
        this.dispatcher = dispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
        this.provider = (kotlin.jvm.functions.Function0<Cache>) provider;
    }

    @Override // app.bridge.AppBridge
    public void pause() {
        ApiProvider instance = ApiProvider.INSTANCE;
        Application application = this.application;
        ApiConfig apiConfig = new ApiConfig(this.appKey, this.userAgent, this.dispatcher, this.backgroundDispatcher, this.provider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // New maps mean no service created under an earlier ApiConfig is kept across this call.
        ApiProvider.services = new LinkedHashMap();
        ApiProvider.authServices = new LinkedHashMap();
        ApiProvider.cachedServices = new LinkedHashMap();
        ApiProvider.lock.invalidateAll();
        ApiProvider.apiConfig = apiConfig;
        ApiProvider.context = application;
    }
}
