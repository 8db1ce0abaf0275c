/*
 * Rebuilds each request with two extra headers for the splitter service, keeping the URL, method,
 * body and tags unchanged. The BL client is the only factory that installs it.
 */
package app.network;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * An interceptor that adds splitter specific headers
 * e.g.: User-Agent, Content-Type.
 */
public final class SplitterHeaderInterceptor implements Interceptor {
    public static final SplitterHeaderInterceptor INSTANCE = new SplitterHeaderInterceptor();

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        Request request = realChain.request();

        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            // Tags are copied so the rebuilt request does not share the original's map.
            tags = new LinkedHashMap<>(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // add appends rather than replaces, so if the request already has a User-Agent or
        // Content-Type it is sent with both values.
        headersBuilder.add("User-Agent", "Splitter-StoreApp;YOUR_SPLITTER_KEY");
        headersBuilder.add("Content-Type", "application/json");
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            // The copy is wrapped unmodifiable, so the new request's tags cannot be changed
            // afterwards.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        // Only the headers differ from the incoming request; the URL, method, body and tags carry
        // over.
        Request modifiedRequest = new Request(url, method, headers, body, immutableTags);
        return realChain.proceed(modifiedRequest);
    }

}
