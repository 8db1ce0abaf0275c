package app.provider;

/** The asset-pack component's wrapper around the context value its provider returns. */
public final class ContextDevice {
    public final Object context;

    public ContextDevice(Object context) {
        this.context = context;
    }
}
