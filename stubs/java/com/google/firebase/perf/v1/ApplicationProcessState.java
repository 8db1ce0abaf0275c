package com.google.firebase.perf.v1;

/** Stand-in for Firebase Performance's app process state (not the real SDK). */
public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
