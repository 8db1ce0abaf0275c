package session;

import java.util.UUID;

/**
 * Gives the current session; a session is made on first use and keeps its token for the life of
 * the process.
 */
public final class SessionProvider {
    public static final SessionProvider instance = new SessionProvider();
    private Session session;

    public synchronized Session getSession() {
        if (session == null) {
            session = new Session(UUID.randomUUID().toString());
        }
        return session;
    }

    public static final class Session {
        private final String token;

        public Session(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
