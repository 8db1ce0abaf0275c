package auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Continuation of the FCM bind fallback: once the message was handed over by binding to the
 * service, the result code is 403, whatever the bind task returned.
 */
public final class RetryHandler implements Continuation<Object, Integer> {
    public static final RetryHandler INSTANCE = new RetryHandler();

    @Override
    public Integer then(Task<Object> task) {
        return 403;
    }
}
