/*
 * Unchecked exception that carries a throwable as its cause.
 */
package app.tasks;

public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable th2) {
        super(th2);
    }
}
