package indicator;

/** The loading indicator's shared settings: how long it stays hidden or shown at least. */
public final class LoadingIndicatorCompanion {
    public static final long MIN_DELAY_MS = 500L;
    public static final long MIN_SHOW_TIME_MS = 500L;
}
