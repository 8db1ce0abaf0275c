package drm;

/**
 * Stand-in for the per-listener step of ExoPlayer 2's DrmSessionEventListener.EventDispatcher
 * (not the real library): each registered observer is told that the session changed.
 */
public final class Session {
    public interface Observer {
        void onChanged();
    }

    private Session() {
    }
}
