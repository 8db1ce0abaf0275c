package measurement.internal;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

/** The follow-up step of a cloud-messaging request that was answered through the messenger. */
public final class GlideUrlUtils {
    /** A reply that again only points at the messenger yields null; any other reply is the result. */
    public static final SuccessContinuation<Bundle, Bundle> continuation =
            reply -> Tasks.forResult(reply != null && reply.containsKey("google.messenger") ? null : reply);

    private GlideUrlUtils() {
    }
}
