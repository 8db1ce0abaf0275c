package player;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer 2's ExoPlayerImpl helpers (not the real library): summarize tells whether a
 * playback snapshot is playing (ready, playing when ready, not suppressed); DEFAULT_FLAGS is a
 * class-initialisation leftover its listener events read.
 */
public final class PlayerCore {
    public static final int DEFAULT_FLAGS = 0;

    private PlayerCore() {
    }

    public static boolean summarize(PlaybackInfo playbackInfo) {
        return playbackInfo.playbackState == Player.STATE_READY && playbackInfo.playWhenReady
                && playbackInfo.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
