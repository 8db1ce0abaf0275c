/*
 * Adds a fixed set of app and device headers to each request before passing it on down the OkHttp
 * chain; one shared instance is registered by the client factories that use it.
 */
package app.network;

import android.os.Build;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import app.common.DeviceInfo;

/**
 * An interceptor that adds app specific headers
 * e.g.: User-Agent, App-Version, etc.
 */
public final class AppHeaderInterceptor implements Interceptor {
    public static final AppHeaderInterceptor INSTANCE = new AppHeaderInterceptor();

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();

        final String appVersion = "1.12.0";
        // header() replaces any value already set under the same name, so a User-Agent set earlier
        // is overwritten rather than sent twice.
        builder.header("User-Agent", DeviceInfo.getUserAgent());
        builder.header("Device-ID", DeviceInfo.getDeviceId());
        builder.header("Platform", "android");
        builder.header("OS-Version", Build.VERSION.RELEASE);
        builder.header("App-Name", "sarisari_android_app");
        builder.header("App-Version", appVersion);
        // Only the rebuilt request goes on down the chain; the response comes back unchanged.
        return realChain.proceed(builder.build());
    }

}
