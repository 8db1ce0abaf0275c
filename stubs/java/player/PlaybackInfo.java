package player;

/**
 * Stand-in for ExoPlayer 2's PlaybackInfo (package-private in the real library; not the real class):
 * the playback state, whether playback should run when ready, and why it is suppressed.
 */
public class PlaybackInfo {
    public final int playbackState;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;

    public PlaybackInfo(int playbackState, boolean playWhenReady, int playbackSuppressionReason) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
    }
}
