/*
 * Unchecked exception built from a message string.
 */
package app.core;

public final class AppRuntimeException extends RuntimeException {
    private String source = null;

    public AppRuntimeException(String message, String detail, int flags) {
        super(message);
    }
}
