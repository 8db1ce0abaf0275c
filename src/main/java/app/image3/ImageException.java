/*
 * An unchecked image-loading error that carries an optional source tag, for example "lib_ui" on
 * the errors that DrawableUtils wraps.
 */
package app.image3;

public final class ImageException extends RuntimeException {
    private String source;

    public ImageException(String message, String source, int defaultsMask) {
        super(message);
        this.source = source;
    }

    public ImageException(String message) {
        this(message, null, 2);
    }

    /**
     * The message comes from the cause, since RuntimeException(Throwable) takes it from
     * cause.toString().
     */
    public ImageException(Throwable exception, String source) {
        super(exception);
        this.source = source;
    }
}
