/*
 * IllegalStateException subtype that takes a message and a cause.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public TaskStateException(String str, Throwable th2) {
        super(str, th2);
    }
}
