/*
 * Combines the outcomes of totalCount tasks into one Void TaskImpl. Each success, o0 failure or q5
 * cancel increments its counter under lock and then checks whether all outcomes are in. When the
 * counts sum to totalCount, a failure outranks a cancel, which outranks a success.
 */
package app.tasks;

import androidx.lifecycle.o_2;

import java.util.concurrent.ExecutionException;

public final class TaskCountListener implements o_2 {
    public final TaskImpl<Void> task;
    public final int totalCount;
    public Exception exception;
    public boolean hasCancelled;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public final Object lock;

    public TaskCountListener(int totalCount, TaskImpl<Void> task) {
        this.lock = new Object();
        this.totalCount = totalCount;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object o) {
        synchronized (this.lock) {
            ++this.successCount;
            this.checkCompletion();
        }
    }

    @Override
    public final void o0(Exception ex) {
        synchronized (this.lock) {
            ++this.failureCount;
            // Only the most recent failure is kept; it becomes the cause of the
            // ExecutionException.
            this.exception = ex;
            this.checkCompletion();
        }
    }

    @Override
    public final void q5() {
        synchronized (this.lock) {
            ++this.cancelCount;
            this.hasCancelled = true;
            this.checkCompletion();
        }
    }

    public final void checkCompletion() {
        // Completion needs the sum to equal totalCount exactly. For example, with totalCount 3,
        // two successes and one failure give "1 out of 3 underlying tasks failed". With totalCount
        // 0, no callback arrives, so nothing calls this.
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            if (this.exception != null) {
                final TaskImpl<Void> task = this.task;
                final int failureCount = this.failureCount;
                final int totalCount = this.totalCount;
                final StringBuilder sb = new StringBuilder(54);
                sb.append(failureCount);
                sb.append(" out of ");
                sb.append(totalCount);
                sb.append(" underlying tasks failed");
                task.setException(new ExecutionException(sb.toString(), this.exception));
            } else if (this.hasCancelled) {
                this.task.cancel();
            } else {
                this.task.setResult(null);
            }
        }
    }
}
