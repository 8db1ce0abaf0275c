/*
 * Returns a fixed log message when invoked, for not waking a TV UI mode device; one static
 * instance.
 */
package app.notification2;

public final class TvWakeSkipLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TvWakeSkipLog instance = new TvWakeSkipLog();

    public TvWakeSkipLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Not waking this TV UI mode device";
    }
}
