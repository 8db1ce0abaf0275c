/*
 * Zero-argument Kotlin function that returns the ExperimentsService captured at construction.
 */
package app.di.providers;

import experiments.ExperimentsService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExperimentsServiceProvider extends Lambda<Object> implements Function0<Object> {
    public final ExperimentsService $experimentsService;

    public ExperimentsServiceProvider(ExperimentsService experimentsService) {
        super(0);
        // The same reference is kept for the function's lifetime, so invoke never looks the
        // service up again.
        this.$experimentsService = experimentsService;
    }

    @Override
    public Object invoke() {
        return this.$experimentsService;
    }
}
