package platform;

import java.util.ArrayList;

/**
 * Stand-in for a Flutter plugin's generated Pigeon API (not served by any registry; not the real
 * plugin): HostApi sends a Message to the host, wrapError wraps a failure for the reply.
 */
public final class PlatformApi {
    private PlatformApi() {
    }

    public interface HostApi {
        void send(Message message);
    }

    /** One message from Dart. */
    public static class Message {
        public String text;
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        ArrayList<Object> error = new ArrayList<>(3);
        error.add(exception.toString());
        error.add(exception.getClass().getSimpleName());
        error.add(null);
        return error;
    }
}
