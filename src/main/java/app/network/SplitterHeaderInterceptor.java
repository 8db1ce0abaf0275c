package app.network;

import bx.a0_2;
import bx.b0_2;
import bx.q_2;
import bx.r_2;
import bx.s;
import bx.x_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import vv.o_2;

/**
 * An interceptor that adds splitter specific headers
 * e.g.: User-Agent, Content-Type.
 */
public final class SplitterHeaderInterceptor implements s {
    public static final SplitterHeaderInterceptor INSTANCE = new SplitterHeaderInterceptor();

    @Override
    public b0_2 a(a_2 chain) {
        gx.d_2 realChain = (gx.d_2) chain;
        x_2 request = realChain.f;

        r_2 url = request.b;
        String method = request.c;
        a0_2 body = request.e;
        Map tags;
        // Tags are copied so the rebuilt request keeps the original request's tags.
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f);
        }
        q_2.a_2 headersBuilder = request.d.c();
        headersBuilder.a("User-Agent", "Splitter-StoreApp;YOUR_SPLITTER_KEY");
        headersBuilder.a("Content-Type", "application/json");
        // The url must be present before the request is built.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        q_2 headers = headersBuilder.c();
        Map immutableTags;
        // An empty tag map uses o_2.a instead of allocating a new wrapper.
        if (tags.isEmpty()) {
            immutableTags = o_2.a;
        } else {
            // Copied again and wrapped, so later edits to tags cannot change the built request.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        // The request is built directly. The method and body pass through unchanged.
        x_2 modifiedRequest = new x_2(url, method, headers, body, immutableTags);
        return realChain.b(modifiedRequest);
    }

}
