package fallback;

import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import audio.ExtractorDelegate;

/**
 * Stand-in under the shrunk build's name for ExoPlayer's WAV extractor
 * (not a library class): every call goes to the real extractor.
 */
public final class FallbackParser extends ExtractorDelegate {
    public FallbackParser() {
        super(new WavExtractor());
    }
}
