package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

/**
 * Stand-in for Firebase Performance's TransportManager (not the real SDK): metrics handed to it
 * are only logged; nothing is sent.
 */
public class TransportManager {
    public static final AndroidLogger LOG = AndroidLogger.getInstance();
    public static final TransportManager INSTANCE = new TransportManager();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void dispatchLog(PerfMetric.MetricBuilder metric, ApplicationProcessState appState) {
        LOG.debug("Performance metric recorded while " + appState + " (not sent)");
    }
}
