package continuations;

import app.tasks.Task;

/** A continuation that starts the next task from a successful task's result. */
public interface ResultContinuation {
    Task continueWithSuccess(Object result);
}
