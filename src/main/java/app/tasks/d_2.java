package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.CancellationException;

/**
 * A TaskCompletionSource under its shrunk name; a is its task. As a listener on a Play services
 * task it takes over that task's outcome.
 */
public final class d_2<T> extends TaskCompletionSource<T> implements OnCompleteListener<T> {
    public final TaskImpl<T> a = task;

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
