package com.appboy;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the legacy Braze SDK's Appboy singleton (com.appboy, not served by any registry;
 * not the real SDK). The static members are its work items under their shrunk names, run on the
 * SDK's executor; with no SDK behind them they do nothing.
 */
public class Appboy {
    /** Logs a push notification opened from the given intent. */
    public static void v(Appboy appboy, Intent intent) {
    }

    /** Changes the current user to the given id. */
    public static void e(Appboy appboy, String userId) {
    }

    /** Requests the immediate data flush the given context's session needs. */
    public static void x(Appboy appboy, Context context) {
    }

    /** Handles the given internal SDK item. */
    public static void r(Appboy appboy, bo.app.x1_2 item) {
    }

    /** Runs the given internal SDK item for the given user id. */
    public static void k(Appboy appboy, String userId, bo.app.l1_2 item) {
    }
}
