package com.google.firebase.perf.transport;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationInfo;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import appcore.FirebaseApp;
import transport.LogTransport;

/**
 * Stand-in for Firebase Performance's TransportManager (not the real SDK): metrics handed to it
 * are only logged; nothing is sent. The fields are the ones its setup task fills in.
 */
public class TransportManager {
    public static final AndroidLogger LOG = AndroidLogger.getInstance();
    public static final TransportManager INSTANCE = new TransportManager();

    public FirebaseApp firebaseApp;
    public Context appContext;
    public String packageName;
    public ConfigResolver configResolver;
    public RateLimiter rateLimiter;
    public AppStateMonitor appStateMonitor;
    public Provider<TransportFactory> transportFactoryProvider;
    public LogTransport transport;
    public ApplicationInfo.InfoBuilder appInfoBuilder;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final ConcurrentLinkedQueue<PendingPerfEvent> pendingEvents = new ConcurrentLinkedQueue<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    /**
     * The metric argument is ignored and only the process state goes to the debug log, whereas the
     * real Firebase Performance SDK sends each allowed metric to Firebase through its transport.
     */
    public void dispatchLog(PerfMetric.MetricBuilder metric, ApplicationProcessState appState) {
        LOG.debug("Performance metric recorded while " + appState + " (not sent)");
    }

    /** Logs an event that was queued before setup finished. */
    public void syncLog(PerfMetric.MetricBuilder metric, ApplicationProcessState appState) {
        dispatchLog(metric, appState);
    }
}
