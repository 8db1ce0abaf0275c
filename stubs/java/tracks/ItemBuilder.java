package tracks;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.Ordering;

import java.util.List;

/**
 * Stand-in for the text-track part of ExoPlayer's DefaultTrackSelector (not the real class: its
 * track-info types, their factory and its format ordering are private there). An Entry is one
 * track of a group that the selector may choose, with the selector's parameters, the renderer's
 * support for the track and the preferred audio language.
 */
public final class ItemBuilder {
    /** Orders format values (such as bitrates) from low to high, nulls first. */
    public static final Ordering<Integer> DEFAULT_ORDER = Ordering.<Integer>natural().nullsFirst();

    private ItemBuilder() {
    }

    /** The selector's parameters as its track entries keep them. */
    public static class Parameters {
    }

    public static final class Entry {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Parameters parameters;
        public final int support;
        public final String selectedAudioLanguage;

        public Entry(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int support, String selectedAudioLanguage) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /** Builds the entries of one track group for one renderer. */
        public interface Listener {
            List buildItems(int rendererIndex, TrackGroup trackGroup, int[] support);
        }
    }
}
