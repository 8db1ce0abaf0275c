package app.support2;

import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * The parts of an http URL a URL-segment key is built from: scheme, host and path segments.
 */
public final class HttpUrlParts {
    public final String scheme;
    public final String host;
    public final List<String> pathSegments;

    public HttpUrlParts(HttpUrl url) {
        this.scheme = url.scheme();
        this.host = url.host();
        this.pathSegments = url.pathSegments();
    }

    public List<String> pathSegments() {
        return pathSegments;
    }

    /**
     * input[pos, limit) with control, non-ASCII and encodeSet characters written as %XX of their
     * UTF-8 bytes; with alreadyEncoded an existing %XX is kept, else '%' is encoded too.
     */
    public static String percentEncode(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict) {
        StringBuilder out = new StringBuilder();
        for (int i = pos; i < limit; ) {
            int c = input.codePointAt(i);
            int n = Character.charCount(c);
            boolean keptEscape = c == '%' && alreadyEncoded && (!strict || (i + 2 < limit && Character.digit(input.charAt(i + 1), 16) >= 0 && Character.digit(input.charAt(i + 2), 16) >= 0));
            if (c < 0x20 || c >= 0x7f || encodeSet.indexOf(c) >= 0 || (c == '%' && !keptEscape)) {
                for (byte b : input.substring(i, i + n).getBytes(StandardCharsets.UTF_8)) {
                    out.append('%').append(String.format("%02X", b & 0xff));
                }
            } else {
                out.appendCodePoint(c);
            }
            i += n;
        }
        return out.toString();
    }
}
