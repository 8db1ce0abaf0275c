package player;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/**
 * Stand-in for ExoPlayer 2's MediaPeriodQueue (package-private in the library; not the real class):
 * the analytics collector that its queue-info task reports the period queue to.
 */
public final class PeriodQueue {
    public final AnalyticsCollector analytics;

    public PeriodQueue(AnalyticsCollector analytics) {
        this.analytics = analytics;
    }
}
