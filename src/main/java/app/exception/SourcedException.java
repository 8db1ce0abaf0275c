/*
 * Runtime exception that carries a source name alongside its message or cause; the int argument of
 * the three-argument constructor is not stored.
 */
package app.exception;

public final class SourcedException extends RuntimeException {
    private String source;

    public SourcedException(String message, String sourceName, int mask) {
        super(message);
        this.source = sourceName;
    }

    public SourcedException(Throwable cause, String source) {
        super(cause);
        this.source = source;
    }

    /** A message and no source name. */
    public SourcedException(String message) {
        this(message, null, 2);
    }
}
