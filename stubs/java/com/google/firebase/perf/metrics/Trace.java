package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance Monitoring's trace (firebase-perf is not served; not the real
 * SDK): records its start and stop times locally.
 */
public class Trace {
    private final String name;
    private long startMillis;
    private long stopMillis;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public String getName() {
        return name;
    }

    public void start() {
        startMillis = System.currentTimeMillis();
    }

    public void stop() {
        stopMillis = System.currentTimeMillis();
    }

    public long getDurationMillis() {
        return stopMillis - startMillis;
    }
}
