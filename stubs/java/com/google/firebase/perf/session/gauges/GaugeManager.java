package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * Stand-in for Firebase Performance's GaugeManager (not the real SDK): a and c are the SDK's
 * posted steps that log the gauge metadata and the collected gauges of a session; no gauges are
 * collected here, so they record only the last session and process state seen.
 */
public class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();
    public String sessionId;
    public ApplicationProcessState appState;

    public static GaugeManager getInstance() {
        return INSTANCE;
    }

    public static void a(GaugeManager manager, String sessionId, ApplicationProcessState appState) {
        manager.sessionId = sessionId;
        manager.appState = appState;
    }

    public static void c(GaugeManager manager, String sessionId, ApplicationProcessState appState) {
        a(manager, sessionId, appState);
    }
}
