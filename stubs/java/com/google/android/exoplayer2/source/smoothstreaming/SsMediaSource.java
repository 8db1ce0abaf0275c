package com.google.android.exoplayer2.source.smoothstreaming;

/**
 * Stand-in for ExoPlayer's SmoothStreaming media source (exoplayer-smoothstreaming is not in the
 * build; not the real library): the manifest reload task.
 */
public class SsMediaSource {
    /** Minimum delay between manifest loads, in milliseconds. */
    public static final int A = 5000;

    public int manifestLoads;

    /** Starts the next manifest load. */
    public void z() {
        manifestLoads++;
    }
}
