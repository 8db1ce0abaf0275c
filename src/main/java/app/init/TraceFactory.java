/*
 * Supplies PerfTrace's lazy value. invoke() fetches the FirebasePerformance instance, requires it
 * to be non-null and creates a Trace with the stored name. Each invoke() makes a new Trace, but
 * the lazy holder calls it only once.
 */
package app.init;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.Objects;

public final class TraceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String $name;

    public TraceFactory(String str) {
        super(0);
        this.$name = str;
    }

    @Override
    public Object invoke() {
        FirebasePerformance performance = FirebasePerformance.getInstance();
        String name = this.$name;
        Objects.requireNonNull(performance);
        return Trace.create(name);
    }
}
