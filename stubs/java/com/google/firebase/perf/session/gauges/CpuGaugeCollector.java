package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.logging.AndroidLogger;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for firebase-perf's CpuGaugeCollector (not served by any registry; not the real SDK):
 * a has the readings collected so far; b takes one reading at the given time.
 */
public class CpuGaugeCollector {
    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public final Queue<ns.e_2> a = new ConcurrentLinkedQueue<>();

    /** No CPU statistics are read here, so each reading carries only its time. */
    public ns.e_2 b(ms.h_2 timer) {
        return timer == null ? null : new ns.e_2(timer.micros);
    }
}
