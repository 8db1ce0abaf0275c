/*
 * Callback that receives a finished task, as TaskQueue.dispatch does for each queued listener.
 */
package app.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
