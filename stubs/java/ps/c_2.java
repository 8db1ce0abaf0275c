package ps;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for the internals of FirebaseRemoteConfig under its shrunk name (firebase-config is not
 * served; not the real SDK): b is the executor its activation runs on, c the fetched and d the
 * activated config cache.
 */
public class c_2 {
    public final Executor b;
    public final Cache c;
    public final Cache d;

    public c_2(Executor b, Cache c, Cache d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** A config cache: b() reads the cached config. */
    public interface Cache {
        Task<qs.c_2> b();
    }
}
