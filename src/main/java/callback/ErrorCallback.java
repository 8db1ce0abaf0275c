package callback;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Told of a task's failure (a Play services task failure listener).
 */
public interface ErrorCallback extends OnFailureListener {
    @Override
    void onFailure(Exception e);
}
