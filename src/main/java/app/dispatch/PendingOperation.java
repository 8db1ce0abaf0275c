package app.dispatch;

/**
 * A deferred operation; MultiListener runs it when it is applied as a function.
 */
public interface PendingOperation {
    void execute();
}
