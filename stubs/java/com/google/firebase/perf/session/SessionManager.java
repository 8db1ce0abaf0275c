package com.google.firebase.perf.session;

import android.content.Context;

/**
 * Stand-in for Firebase Performance's SessionManager (not the real SDK): keeps the current
 * session. h is the SDK's posted step that starts gauge collection for a new session; no gauges
 * are collected here, so it only records the session.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    public PerfSession perfSession = PerfSession.createWithId(null);

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public static void h(SessionManager manager, Context context, PerfSession session) {
        manager.perfSession = session;
    }
}
