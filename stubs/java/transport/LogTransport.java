package transport;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase Performance's log transport (FlgTransport; firebase-perf is not served, not
 * the real SDK): keeps the transport factory provider and the log source name; sends nothing.
 */
public final class LogTransport {
    /** Read only to initialise the class. */
    public static final Object DEFAULT = new Object();

    public final Provider<TransportFactory> transportFactoryProvider;
    public final String logSourceName;

    public LogTransport(Provider<TransportFactory> transportFactoryProvider, String logSourceName) {
        this.transportFactoryProvider = transportFactoryProvider;
        this.logSourceName = logSourceName;
    }
}
