package upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * Stand-in for the parts of datatransport's Uploader that its critical sections use (not the real
 * class: the real Uploader keeps its work scheduler and its client-health store private). delegate
 * schedules the next upload of a transport context; reporter records events dropped per log source.
 */
public class Uploader {
    public final Delegate delegate;
    public final Reporter reporter;
    /** The client-health store whose counters a critical section resets after an upload. */
    public ClientHealthMetricsStore clientHealthMetricsStore;

    public Uploader(Delegate delegate, Reporter reporter) {
        this.delegate = delegate;
        this.reporter = reporter;
    }

    public interface Delegate {
        Object schedule(TransportContext transportContext);
    }

    public interface Reporter {
        void record(long count, LogEventDropped.Reason reason, String logSource);
    }
}
