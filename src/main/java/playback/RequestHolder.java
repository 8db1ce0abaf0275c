package playback;

/** Keeps the callbacks registered for a request. */
public final class RequestHolder {
    public Object callbacks;
}
