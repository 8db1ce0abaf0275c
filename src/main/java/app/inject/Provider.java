package app.inject;

/** A value the asset-pack sources resolve only when get() is first called. */
public interface Provider<T> extends dagger.Lazy<T> {
}
