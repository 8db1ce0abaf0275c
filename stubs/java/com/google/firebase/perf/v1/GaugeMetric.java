package com.google.firebase.perf.v1;

/** Stand-in for Firebase Performance's GaugeMetric record (not the real SDK): an opaque metric. */
public class GaugeMetric {
}
