package support;

/**
 * Thrown and caught at once to say a listener left a click to the default handling.
 */
public final class NotHandledException extends RuntimeException {
    public static final NotHandledException INSTANCE = new NotHandledException();

    private NotHandledException() {
        super(null, null, false, false);
    }
}
