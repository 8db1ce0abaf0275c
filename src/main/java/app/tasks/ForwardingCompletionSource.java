package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.CancellationException;

/**
 * A TaskCompletionSource; sourceTask is its task. As a listener on a Play services
 * task it takes over that task's outcome.
 */
public final class ForwardingCompletionSource<T> extends TaskCompletionSource<T> implements OnCompleteListener<T> {
    public final TaskImpl<T> sourceTask = task;

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<T> finished) {
        if (finished.isSuccessful()) {
            trySetResult(finished.getResult());
            return;
        }
        Exception exception = finished.getException();
        trySetException(exception != null ? exception : new CancellationException());
    }
}
