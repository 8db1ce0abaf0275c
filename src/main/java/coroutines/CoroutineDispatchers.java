package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Process-wide coroutine scopes on the main and the IO dispatcher, for work that outlives any
 * screen (tracking and referrer calls). A failing child does not cancel the others.
 */
public final class CoroutineDispatchers {
    public static final CoroutineScope MAIN =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public static final CoroutineScope IO =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private CoroutineDispatchers() {
    }
}
