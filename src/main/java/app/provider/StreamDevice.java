package app.provider;

/** The asset-pack component's wrapper around a lazily fetched stream provider. */
public final class StreamDevice {
    public final dagger.Lazy<Object> stream;

    public StreamDevice(dagger.Lazy<Object> stream) {
        this.stream = stream;
    }
}
