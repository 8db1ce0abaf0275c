/*
 * Returns a fixed log message on invoke, for a failed TV status check during screen wake; one
 * static instance is kept.
 */
package app.notification2;

public final class TvStatusCheckFailLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TvStatusCheckFailLog instance = new TvStatusCheckFailLog();

    public TvStatusCheckFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to check for TV status during screen wake. Continuing.";
    }
}
