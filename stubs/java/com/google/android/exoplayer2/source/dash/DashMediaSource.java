package com.google.android.exoplayer2.source.dash;

/**
 * A stand-in for ExoPlayer's DASH media source (com.google.android.exoplayer:exoplayer-dash, not
 * among the build's libraries), not the real library. It keeps only what the app's outlined
 * runnable (app.dispatch.ActionRunnable kind 11) touches, under the shrunk build's names: j0, a
 * constant the runnable reads and does not use, and D(scheduleRefresh), the manifest processing
 * the library's simulated manifest refresh runs.
 */
public final class DashMediaSource {
    public static final int j0 = 0;

    /** Processes the current manifest; the app plays no DASH streams, so there is none to process. */
    public void D(boolean scheduleRefresh) {
    }
}
