package registry;

/**
 * Keeps callbacks by key (the merged AppBridge's createAdapter result).
 */
public interface Registry {
    void register(String key, data.Callback callback);
}
