/*
 * Static providers for a clock function and a background dispatcher. provideClock returns the
 * shared CurrentTimeMillisProvider as a no-argument function, and provideDispatcher returns the IO
 * dispatcher.
 */
package app.di;

import java.util.Objects;

import app.di.providers.CurrentTimeMillisProvider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class ClockModule {
    public static Function0 provideClock() {
        CurrentTimeMillisProvider provider = CurrentTimeMillisProvider.INSTANCE;
        // Both providers null-check before returning, which keeps the non-nullable binding
        // contract.
        Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }

    public static CoroutineContext provideDispatcher() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
