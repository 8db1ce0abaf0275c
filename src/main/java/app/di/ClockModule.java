package app.di;

import java.util.Objects;

import clock.CurrentTimeProvider;
import coroutinecontext.CoroutineContext;
import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;
import functions.Function0;
import providers.Provider;

public final class ClockModule implements Provider {
    /**
     * Exposed as Function0, so anything needing the current time depends only on a no-argument
     * function.
     */
    public static Function0 provideClock() {
        CurrentTimeProvider provider = CurrentTimeProvider.INSTANCE;
        Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }

    /**
     * Supplies the IO dispatcher. A null value throws NullPointerException with the given message
     * instead of being injected.
     */
    public static CoroutineContext provideDispatcher() {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
