package com.google.firebase.perf.v1;

/**
 * Stand-in for Firebase Performance's PerfMetric record (not the real SDK): one trace, network
 * request or gauge metric, built through its builder (copyOnWrite, then the setter on instance).
 */
public class PerfMetric {
    public TraceMetric traceMetric;
    public NetworkRequestMetric networkRequestMetric;
    public GaugeMetric gaugeMetric;

    public static MetricBuilder newBuilder() {
        return new MetricBuilder();
    }

    public static void setTraceMetric(PerfMetric metric, TraceMetric value) {
        metric.traceMetric = value;
    }

    public static void setNetworkRequestMetric(PerfMetric metric, NetworkRequestMetric value) {
        metric.networkRequestMetric = value;
    }

    public static void setGaugeMetric(PerfMetric metric, GaugeMetric value) {
        metric.gaugeMetric = value;
    }

    public static class MetricBuilder {
        public PerfMetric instance = new PerfMetric();

        /** Makes instance this builder's own copy before a setter changes it. */
        public void copyOnWrite() {
        }

        public PerfMetric build() {
            return instance;
        }
    }
}
