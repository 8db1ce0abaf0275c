/*
 * Returns a fixed log message when invoked, for an exception caught while handling a story click;
 * one static instance.
 */
package app.notification2;

public final class StoryClickErrorLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final StoryClickErrorLog instance = new StoryClickErrorLog();

    public StoryClickErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Caught exception while handling story click.";
    }
}
