package app.notification2;

/**
 * Takes no arguments; invoke always returns the same fixed message.
 */
public final class SetVisibilityLog extends gw.j implements fw.a_2 {
    public static final SetVisibilityLog instance = new SetVisibilityLog();

    public SetVisibilityLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setting visibility for notification";
    }
}
