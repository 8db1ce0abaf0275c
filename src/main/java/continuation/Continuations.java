package continuation;

import java.util.concurrent.Executor;

/** Executors for task continuations. DEFAULT runs a continuation at once, on the calling thread. */
public final class Continuations {
    public static final Executor DEFAULT = Runnable::run;

    private Continuations() {
    }
}
