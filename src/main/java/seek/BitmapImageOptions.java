package seek;

/** Format of a constant-bitrate audio stream: the bytes per frame block and the sample rate. */
public final class BitmapImageOptions {
    public final int frameSize;
    public final int sampleRate;

    public BitmapImageOptions(int frameSize, int sampleRate) {
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
    }
}
