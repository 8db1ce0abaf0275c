package app.provider;

/** One ZIP local header as CoroutineDispatchers parses it; isEnd marks a record that is no local header. */
public final class ZipEntryHeader {
    public final String name;
    public final long size;
    public final int method;
    public final boolean isEnd;
    public final boolean hasDataDescriptor;
    public final byte[] header;

    public ZipEntryHeader(String name, long size, int method, boolean isEnd, boolean hasDataDescriptor, byte[] header) {
        this.name = name;
        this.size = size;
        this.method = method;
        this.isEnd = isEnd;
        this.hasDataDescriptor = hasDataDescriptor;
        this.header = header;
    }
}
