package com.google.firebase.perf.application;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Performance's AppStateMonitor (not the real SDK): keeps the weakly held
 * subscribers to app foreground/background changes; it reports no changes itself.
 */
public class AppStateMonitor {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    public final List<WeakReference> subscribers = new ArrayList<>();

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }
}
