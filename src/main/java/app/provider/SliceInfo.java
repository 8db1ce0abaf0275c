package app.provider;

import java.util.List;

/** One slice of an asset pack: its id, hash, size, chunks and compression/patch formats. */
public final class SliceInfo {
    public final String id;
    public final String hash;
    public final long size;
    public final List<ChunkInfo> chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public SliceInfo(String id, String hash, long size, List<ChunkInfo> chunks, int compressionFormat, int patchFormat) {
        this.id = id;
        this.hash = hash;
        this.size = size;
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
