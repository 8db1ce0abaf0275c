package app.notification2;

/**
 * Takes no arguments; invoke always returns the same fixed message.
 */
public final class TvWakeSkipLog extends gw.j implements fw.a_2 {
    public static final TvWakeSkipLog instance = new TvWakeSkipLog();

    public TvWakeSkipLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Not waking this TV UI mode device";
    }
}
