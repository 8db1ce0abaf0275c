package app.ui.internal;

import android.view.Display;

/**
 * Stand-in for ExoPlayer's VideoFrameReleaseHelper fields and display listener, which the library
 * keeps private: only what the merged DelegatingCallback branch copied from it uses. ExoPlayer uses
 * its own.
 */
public final class VideoFrameReleaseHelper {
    public long frameIntervalUs;
    public long releaseTimeUs;

    public interface Listener {
        interface Callback {
            void updateRefreshRate(Display display);
        }
    }
}
