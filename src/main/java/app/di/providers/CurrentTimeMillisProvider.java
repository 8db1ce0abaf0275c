/*
 * Zero-argument Kotlin function that reports the current wall-clock time in milliseconds, shared
 * through one stateless INSTANCE.
 */
package app.di.providers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentTimeMillisProvider extends Lambda<Object> implements Function0<Object> {
    public static final CurrentTimeMillisProvider INSTANCE = new CurrentTimeMillisProvider();

    public CurrentTimeMillisProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The clock is read on every invoke and boxed as a Long, because Function0 returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
