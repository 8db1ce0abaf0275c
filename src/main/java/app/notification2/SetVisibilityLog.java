/*
 * Returns a fixed log message when invoked, noting that a notification's visibility is being set;
 * one static instance is kept.
 */
package app.notification2;

public final class SetVisibilityLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SetVisibilityLog instance = new SetVisibilityLog();

    public SetVisibilityLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setting visibility for notification";
    }
}
