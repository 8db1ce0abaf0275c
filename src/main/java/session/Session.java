package session;

/** The session store an app.store.StoreEntry is provided with. */
public final class Session {
}
