package app.provider;

/** What the asset-pack download requests are built from: the context and the sources behind them. */
public final class HttpUrlParts {
    public final Object[] parts;

    public HttpUrlParts(Object... parts) {
        this.parts = parts;
    }
}
