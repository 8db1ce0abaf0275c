package app.provider;

/** Options of a source coordinator. */
public final class SourceOptions {
}
