package com.google.firebase.perf.session;

import java.util.UUID;

/** Stand-in for Firebase Performance's session (not the real SDK): a session id. */
public class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public static PerfSession createWithId(String sessionId) {
        return new PerfSession(sessionId == null ? UUID.randomUUID().toString() : sessionId);
    }
}
