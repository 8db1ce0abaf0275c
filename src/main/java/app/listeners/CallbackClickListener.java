package app.listeners;

/** Shared instance whose read only triggers class initialisation. */
public final class CallbackClickListener {
    public static final CallbackClickListener INSTANCE = new CallbackClickListener();

    private CallbackClickListener() {
    }
}
