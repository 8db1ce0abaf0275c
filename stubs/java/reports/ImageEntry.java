package reports;

/**
 * Stand-in for Firebase Crashlytics' internal binary-image entry of a crash report (not the real
 * SDK class, which is package-private): a loaded library's base address, size, name and uuid.
 */
public final class ImageEntry {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    /** The last argument is the shrinker's constructor marker and is ignored. */
    public ImageEntry(long baseAddress, long size, String name, String uuid, Object marker) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
