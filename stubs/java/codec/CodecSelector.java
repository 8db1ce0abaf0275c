package codec;

import java.util.regex.Pattern;

/**
 * Stand-in for internals of ExoPlayer 2's MediaCodecUtil (not the real library: its score
 * provider interface and codec-id pattern are private): a Scorer ranks a decoder, higher first.
 */
public final class CodecSelector {
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface Scorer {
        int compile(Object decoder);
    }

    private CodecSelector() {
    }
}
