/*
 * Returns a fixed log message on invoke, for failing to tell whether a push is uninstall tracking;
 * one static instance is kept.
 */
package app.notification2;

public final class UninstallTrackingFailLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UninstallTrackingFailLog instance = new UninstallTrackingFailLog();

    public UninstallTrackingFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to determine if push is uninstall tracking. Returning false.";
    }
}
