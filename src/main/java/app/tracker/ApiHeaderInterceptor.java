/*
 * Rebuilds every outgoing request with the same url, method, body and tags, adds User-Agent,
 * Content-Type, Identity and Accept headers, and passes the copy down the chain. User-Agent and
 * Identity are read from static fields of BLTracker on each call. They must therefore be set
 * before the first request; until then the interceptor throws instead of sending.
 * Headers.Builder.add appends, so a header of the same name already on the request is kept beside
 * the new one.
 */
package app.tracker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

/** Rebuilds each request with the tracker's identification and JSON headers. */
public final class ApiHeaderInterceptor implements Interceptor {
    /**
     * The class keeps no fields of its own, so this single instance can serve any number of
     * clients.
     */
    public static final ApiHeaderInterceptor instance = new ApiHeaderInterceptor();

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // Any Chain other than RealInterceptorChain fails here with ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Objects.requireNonNull(request);
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.getTags$okhttp();
            Intrinsics.checkNotNullParameter(requestTags, "<this>");
            tags = new LinkedHashMap<>(requestTags);
        }
        Headers.Builder newBuilder = request.headers().newBuilder();
        String userAgent = BLTracker.userAgent;
        // Read on each request, so a later change to BLTracker.userAgent is picked up without
        // rebuilding the client.
        if (userAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAgent");
            throw null;
        }
        newBuilder.add("User-Agent", userAgent);
        newBuilder.add("Content-Type", "application/json");
        String identity = BLTracker.identity;
        if (identity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("identity");
            throw null;
        }
        newBuilder.add("Identity", identity);
        newBuilder.add("Accept", "application/json");
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = newBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return realChain.proceed(new Request(url, method, headers, body, immutableTags));
    }
}
