/*
 * An IOException carrying an HTTP-style status code; the one-argument constructor stores -1 to
 * mark that no code was given.
 */
package core;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public HttpStatusException(String message) {
        super(message, null);
        statusCode = -1;
    }

    public HttpStatusException(String message, int statusCode) {
        super(message, null);
        this.statusCode = statusCode;
    }
}
