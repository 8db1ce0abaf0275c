/*
 * Returns a fixed log message when invoked, noting that the screen is being woken for a
 * notification; one static instance.
 */
package app.notification2;

public final class WakeScreenLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final WakeScreenLog instance = new WakeScreenLog();

    public WakeScreenLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Waking screen for notification";
    }
}
