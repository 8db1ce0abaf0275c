package media;

/** Registry entries of the media browser, each holding a handle that is released when done. */
public final class BrowserUtils {

    private BrowserUtils() {
    }

    /** A releasable resource held by an entry. */
    public interface Handle {
        void release();
    }

    /** One registered entry and the handle it holds. */
    public static class Entry {
        public final Handle handle;

        public Entry(Handle handle) {
            this.handle = handle;
        }
    }
}
