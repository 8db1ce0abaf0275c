package player;

import com.google.android.exoplayer2.MediaMetadata;

/** Stand-in for the media metadata ExoPlayer 2 hands its listeners (not the real library). */
public class MediaDetails {
    public final MediaMetadata metadata;

    public MediaDetails(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
