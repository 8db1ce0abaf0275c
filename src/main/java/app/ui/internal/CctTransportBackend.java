package app.ui.internal;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * Stand-in for the datatransport CCT backend's request and response types, which the library keeps
 * package-private: only what the merged DelegatingCallback branch copied from it reads. The
 * library uses its own.
 */
public final class CctTransportBackend {
    public final DataEncoder encoder;
    public final int readTimeout;

    public CctTransportBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        public final BatchedLogRequest payload;
        public final String apiKey;

        public Request(URL url, BatchedLogRequest payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    public static class Response {
    }

    /** The status code, the redirect URL (or null) and the server's next-request wait. */
    public static final class HttpResponse extends Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
