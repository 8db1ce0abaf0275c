package app.ui.component;

/**
 * Unchecked, so getLayoutParams can throw it in debug builds without declaring it.
 */
public final class ComponentException extends RuntimeException {
    // Kind 2 leaves the message empty; any other kind reports missing fields.
    public ComponentException(int kind) {
        super(kind != 2 ? "Message was missing required fields.  (Lite runtime could not determine which fields were missing)." : null);
    }

    public ComponentException(String str) {
        super(str);
    }

    public ComponentException(String str, Throwable th) {
        super(str, th);
    }
}
