/*
 * Holds the application context and API config, and hands out Retrofit service proxies. Each proxy
 * is created on first request and reused afterwards. Plain and authenticated proxies live in
 * separate maps keyed by interface class.
 */
package app.network

import android.app.Application
import app.lazy.managed.ListenerRegistry

object ApiProvider {
    @JvmStatic lateinit var context: Application

    @JvmStatic lateinit var apiConfig: ApiConfig

    @JvmField val lock = ListenerRegistry(0)

    @JvmField var services: MutableMap<Class<*>, Any> = mutableMapOf()
    @JvmField var authServices: MutableMap<Class<*>, Any> = mutableMapOf()
    @JvmField var cachedServices: MutableMap<Class<*>, Any> = mutableMapOf()

    fun <T> getService(serviceClass: Class<T>):T {
        var service = services[serviceClass] as T?
        if (service != null) {
            return service
        }

        // On a cache miss, the proxy is built from the plain Retrofit instance and stored under
        // its class key.
        service = NetworkModule.getRetrofit().create(serviceClass)
        services[serviceClass] = service as Any

        return service
    }

    fun <T> getAuthService(serviceClass: Class<T>): T {
        var service = authServices[serviceClass] as T?
        if (service != null) {
            return service
        }
        // Same caching pattern as getService, but built from the authenticated Retrofit instance.
        service = NetworkModule.getRetrofitWithAuth().create(serviceClass)

        authServices[serviceClass] = service as Any

        return service
    }
}
