package drm;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the internals of ExoPlayer's DefaultDrmSessionManager (not the real library): the
 * preacquired session references it keeps until each is released.
 */
public class DefaultDrmSessionManager {
    public final Set<SessionReference> sessionReferences = new CopyOnWriteArraySet<>();

    /** A preacquired session held for one caller; released once. */
    public static class SessionReference {
        public final DefaultDrmSessionManager this$0;
        public final DrmSessionEventListener.EventDispatcher eventDispatcher;
        public DrmSession session;
        public boolean released;

        public SessionReference(DefaultDrmSessionManager owner, DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.this$0 = owner;
            this.eventDispatcher = eventDispatcher;
        }
    }
}
