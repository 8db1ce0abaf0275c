package app.provider;

import java.util.List;

/** An asset pack of a session: name, version, status (updated in place), size and slices. */
public final class PackInfo {
    public final String name;
    public final long version;
    public int status;
    public final long totalBytes;
    public final List<SliceInfo> slices;

    public PackInfo(String name, long version, int status, long totalBytes, List<SliceInfo> slices) {
        this.name = name;
        this.version = version;
        this.status = status;
        this.totalBytes = totalBytes;
        this.slices = slices;
    }
}
