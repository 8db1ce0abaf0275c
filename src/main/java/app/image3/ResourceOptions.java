package app.image3;

public final class ResourceOptions extends ImageOptions<rj.c_2> {
    /**
     * skipCache defaults to true here; callers can still clear it.
     */
    public ResourceOptions() {
        skipCache = true;
    }
}
