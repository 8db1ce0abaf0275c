package app.provider;

/** One chunk of an asset-pack slice: whether its data was transferred. */
public final class ChunkInfo {
    public boolean transferred;

    public ChunkInfo(boolean transferred) {
        this.transferred = transferred;
    }
}
