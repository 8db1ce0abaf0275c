package stream;

import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import audio.ExtractorDelegate;

/**
 * Stand-in under the shrunk build's name for ExoPlayer's ADTS (AAC stream) extractor
 * (not a library class): every call goes to the real extractor.
 */
public final class StreamParser extends ExtractorDelegate {
    public StreamParser(int flags) {
        super(new AdtsExtractor(flags));
    }
}
