package audio;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

/**
 * Stand-in under the shrunk build's name for ExoPlayer's MP3 extractor
 * (not a library class): every call goes to the real extractor.
 */
public final class AudioParser extends ExtractorDelegate {
    public AudioParser(int flags) {
        super(new Mp3Extractor(flags));
    }
}
