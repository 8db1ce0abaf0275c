package audio;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

/**
 * Stand-in for the ID3 frame filter that ExoPlayer 2's Mp3Extractor keeps private (not the real
 * library member): it keeps the COMM and MLLT frames (for ID3 v2 only the first three characters
 * are compared). FrameFilter is the same predicate under the name the project's dispatcher uses.
 */
public final class FrameParser {
    /** An Id3Decoder.FramePredicate whose test is named matchesFourCc. */
    public interface FrameFilter extends Id3Decoder.FramePredicate {
        boolean matchesFourCc(int version, int fourCc1, int fourCc2, int fourCc3, int fourCc4);

        @Override
        default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
            return matchesFourCc(majorVersion, id0, id1, id2, id3);
        }
    }

    public static final Id3Decoder.FramePredicate frameFilter = (version, c1, c2, c3, c4) ->
            (c1 == 'C' && c2 == 'O' && c3 == 'M' && (c4 == 'M' || version == 2))
                    || (c1 == 'M' && c2 == 'L' && c3 == 'L' && (c4 == 'T' || version == 2));

    private FrameParser() {
    }
}
