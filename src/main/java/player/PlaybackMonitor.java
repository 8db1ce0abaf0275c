package player;

/** Checks the playback state each time it is asked to update. */
public abstract class PlaybackMonitor {
    public abstract void update();

    public static final class Settings {
        /** The monitoring mode used when none is set. */
        public static final int MODE = 0;

        private Settings() {
        }
    }
}
