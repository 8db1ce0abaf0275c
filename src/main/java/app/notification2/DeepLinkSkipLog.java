/*
 * Returns a fixed log message only when invoked, so the string is handed out on demand; one static
 * instance is kept for reuse.
 */
package app.notification2;

public final class DeepLinkSkipLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DeepLinkSkipLog instance = new DeepLinkSkipLog();

    public DeepLinkSkipLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Not handling deep links automatically, skipping deep link handling";
    }
}
