/*
 * Receives each countdown tick as a millisecond value. At each 10-second mark below the timeout,
 * it re-publishes the session state while keeping the current target.
 */
package app.transaction.status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionTickListener extends Lambda implements Function1 {
    public final FragmentBinder this$0;

    public SessionTickListener(FragmentBinder fragmentBinder) {
        super(1);
        this.this$0 = fragmentBinder;
    }

    @Override
    public Object invoke(Object o) {
        long j = ((Number) o).longValue();
        AccountSessionViewModel viewModel = this.this$0.viewModel;
        // Both values are cut to whole seconds. With timeoutMillis 300000 (300 s), a tick of
        // 120400 gives 120 and refreshes, while a later 120100 also gives 120 and is skipped
        // through lastMinute.
        int seconds = (int) (viewModel.timeoutMillis / 1000L);
        int seconds2 = (int) (j / 1000L);
        // Refresh once per 10-second mark while the countdown is below the timeout
        if (seconds2 % 10 == 0 && seconds2 < seconds && viewModel.lastMinute != seconds2) {
            viewModel.lastMinute = seconds2;
            // Passing false keeps countdownTarget and the reset count, so this only sets the state
            // again and emits false.
            viewModel.refreshSession(false);
        }
        return Unit.INSTANCE;
    }
}
