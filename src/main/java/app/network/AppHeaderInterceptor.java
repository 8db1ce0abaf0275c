package app.network;

import android.os.Build;

import bx.b0_2;
import bx.s;
import bx.x_2;

import app.common.DeviceInfo;

/**
 * An interceptor that adds app specific headers
 * e.g.: User-Agent, App-Version, etc.
 */
public final class AppHeaderInterceptor implements s {
    /**
     * Holds no state, so one shared instance serves every client.
     */
    public static final AppHeaderInterceptor INSTANCE = new AppHeaderInterceptor();

    @Override
    public b0_2 a(a_2 chain) {
        // Casts to the concrete chain to read its request field directly.
        gx.d_2 realChain = (gx.d_2) chain;
        x_2 request = realChain.f;
        x_2.a_2 builder = new x_2.a_2(request);

        // The version is fixed here and must be updated by hand for each release.
        final String appVersion = "1.12.0";
        builder.a("User-Agent", DeviceInfo.getUserAgent());
        builder.a("Device-ID", DeviceInfo.getDeviceId());
        builder.a("Platform", "android");
        builder.a("OS-Version", Build.VERSION.CODENAME);
        builder.a("App-Name", "sarisari_android_app");
        builder.a("App-Version", appVersion);
        return realChain.b(builder.b());
    }

}
