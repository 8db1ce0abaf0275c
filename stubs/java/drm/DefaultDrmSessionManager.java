package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the internals of ExoPlayer's DefaultDrmSessionManager (not the real library): the
 * preacquired session references it keeps until each is released. The shrunk-named members are the
 * same internals as the acquire step names them: p counts prepare calls, t is the playback looper,
 * n holds the references whose sessions were acquired, f acquires a session (none here).
 */
public class DefaultDrmSessionManager {
    public final Set<SessionReference> sessionReferences = new CopyOnWriteArraySet<>();
    public int p;
    public Looper t;
    public final Set<e_2> n = new CopyOnWriteArraySet<>();

    /** Acquires a session for the format on the looper; this stand-in has no DRM, so none. */
    public DrmSession f(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format, boolean placeholder) {
        return null;
    }

    /** A reference as the acquire step names it: a its dispatcher, b its session, c released. */
    public static class e_2 {
        public final DefaultDrmSessionManager this$0;
        public final DrmSessionEventListener.EventDispatcher a;
        public DrmSession b;
        public boolean c;

        public e_2(DefaultDrmSessionManager owner, DrmSessionEventListener.EventDispatcher a) {
            this.this$0 = owner;
            this.a = a;
        }
    }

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
