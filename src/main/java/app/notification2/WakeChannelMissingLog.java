/*
 * Returns a fixed log message on invoke, for skipping the screen wake on Android O+ when no
 * notification channel is found; one static instance.
 */
package app.notification2;

public final class WakeChannelMissingLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final WakeChannelMissingLog instance = new WakeChannelMissingLog();

    public WakeChannelMissingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Not waking screen on Android O+ device, could not find notification channel.";
    }
}
