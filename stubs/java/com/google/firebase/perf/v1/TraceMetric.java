package com.google.firebase.perf.v1;

/** Stand-in for Firebase Performance's TraceMetric record (not the real SDK): an opaque metric. */
public class TraceMetric {
}
