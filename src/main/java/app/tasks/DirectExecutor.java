/*
 * Runs each runnable immediately on the calling thread, before execute returns.
 */
package app.tasks;

import java.util.concurrent.Executor;

final public class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
