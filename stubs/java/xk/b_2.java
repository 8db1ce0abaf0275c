package xk;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Stand-in for datatransport's SynchronizationGuard under its shrunk name (not the real library):
 * a_2 is its CriticalSection as the shrunk callers implement it, with the body in f().
 */
public final class b_2 {
    private b_2() {
    }

    public interface a_2 extends SynchronizationGuard.CriticalSection<Object> {
        Object f();

        @Override
        default Object execute() {
            return f();
        }
    }
}
