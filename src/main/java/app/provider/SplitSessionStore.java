/*
 * Keeps a HashMap from session id to SessionState, with a lookup that throws on an unknown id and
 * a removal that is silent when the id is absent. It also holds the listener provider and the pack
 * store, reads the single pack name out of an update bundle, and only formats a log message when
 * its tag is loggable.
 */
package app.provider;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The asset-pack sessions known on the device, by session id, and where their updates are reported. */
public final class SplitSessionStore {
    public static final Logger logger = new Logger("AssetPackSessions");

    /**
     * Keyed by the boxed session id, so getSession and removeSession autobox their int argument to
     * find the entry.
     */
    public final Map<Integer, SessionState> sessions = new HashMap<>();
    public final ListenerProvider serviceProvider;
    public final PackStore packStore;

    public SplitSessionStore(ListenerProvider serviceProvider, PackStore packStore) {
        this.serviceProvider = serviceProvider;
        this.packStore = packStore;
    }

    /**
     * Throws instead of returning null, so a caller can use the result without a check; for
     * example, getSession(7) with no entry 7 fails with "Unknown session 7".
     */
    public SessionState getSession(int sessionId) {
        SessionState session = sessions.get(sessionId);
        if (session == null) {
            throw new IllegalStateException("Unknown session " + sessionId);
        }
        return session;
    }

    public void removeSession(int sessionId) {
        sessions.remove(sessionId);
    }

    /** The one pack name a session update bundle carries (its "pack_names" list). */
    public static String getPackName(Bundle bundle) {
        // Only the first name is returned and any further names are ignored; a missing or empty
        // list throws.
        ArrayList<String> names = bundle.getStringArrayList("pack_names");
        if (names == null || names.isEmpty()) {
            throw new IllegalStateException("Session without pack received.");
        }
        return names.get(0);
    }

    /** Where session changes are reported. */
    public interface SessionListener {
        void onPackCompleted(int sessionId, String packName);

        void onSessionFailed(int sessionId);

        void onPacksRemoved(List<String> packNames);
    }

    public interface ListenerProvider {
        SessionListener loadPendingCards();
    }

    /** The packs stored on the device. */
    public interface PackStore {
        void removePack(String packName);
    }

    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        /**
         * Formats the message only when the tag is loggable at that priority, so a disabled level
         * costs just the check.
         */
        public void log(int priority, String format, Object[] args) {
            if (Log.isLoggable(tag, priority)) {
                Log.println(priority, tag, String.format(format, args));
            }
        }
    }
}
