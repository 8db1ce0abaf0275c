/*
 * Wraps a Firebase Performance trace whose creation is deferred until the first start() or stop().
 * The lazy holder uses LazyThreadSafetyMode.NONE, so that first creation is not synchronized.
 */
package app.init;

import app.variant.Startable;

import com.google.firebase.perf.metrics.Trace;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class PerfTrace implements Startable {
    public final Lazy trace;

    public PerfTrace(String name) {
        this.trace = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new TraceFactory(name));
    }

    @Override
    public void start() {
        ((Trace) this.trace.getValue()).start();
    }

    @Override
    public void stop() {
        ((Trace) this.trace.getValue()).stop();
    }
}
