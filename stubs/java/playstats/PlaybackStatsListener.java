package playstats;

/**
 * Stand-in for an ExoPlayer 2 analytics listener (not the real library): onEvent gets one event
 * moment of the player.
 */
public interface PlaybackStatsListener {
    void onEvent(EventMoment eventMoment);

    /** When an analytics event happened: the real-time clock and the playback position. */
    class EventMoment {
        public final long realtimeMs;
        public final long positionMs;

        public EventMoment(long realtimeMs, long positionMs) {
            this.realtimeMs = realtimeMs;
            this.positionMs = positionMs;
        }
    }
}
