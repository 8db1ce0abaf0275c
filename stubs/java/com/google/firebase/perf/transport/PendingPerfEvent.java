package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

/** Stand-in for Firebase Performance's PendingPerfEvent (not the real SDK): a metric queued before setup. */
public final class PendingPerfEvent {
    public final PerfMetric.MetricBuilder perfMetricBuilder;
    public final ApplicationProcessState appState;

    public PendingPerfEvent(PerfMetric.MetricBuilder perfMetricBuilder, ApplicationProcessState appState) {
        this.perfMetricBuilder = perfMetricBuilder;
        this.appState = appState;
    }
}
