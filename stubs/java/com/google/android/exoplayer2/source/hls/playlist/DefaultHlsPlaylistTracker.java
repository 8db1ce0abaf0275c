package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

/**
 * Stand-in for ExoPlayer 2's HLS playlist tracker (exoplayer-hls is not in the build; not the
 * real library): a media playlist bundle whose delayed reload clears the pending flag i and loads
 * the playlist at once through b.
 */
public class DefaultHlsPlaylistTracker {
    public static class MediaPlaylistBundle {
        public final Uri playlistUrl;
        public boolean i;
        public Uri lastLoadedUri;

        public MediaPlaylistBundle(Uri playlistUrl) {
            this.playlistUrl = playlistUrl;
        }

        /** Loads the playlist at the given address now; here it is only recorded. */
        public void b(Uri uri) {
            this.lastLoadedUri = uri;
        }
    }
}
