package ads;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the internals of ExoPlayer's AdPlaybackState (the full ad group constructor is
 * private in the real library; not the real class): one ad group read from and written to a
 * bundle under the library's keys, so AdPlaybackState.AdGroup.CREATOR reads what toBundle writes.
 */
public final class AdPlaybackState {
    private AdPlaybackState() {
    }

    /** One ad group: its time, ad count, per-ad states, URIs and durations. */
    public static final class Slot implements Bundleable {
        public final long timeUs;
        public final int count;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public Slot(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }

        /** The bundle key of a field: its index in base 36. */
        public static String keyFor(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong(keyFor(0), timeUs);
            bundle.putInt(keyFor(1), count);
            bundle.putParcelableArrayList(keyFor(2), new ArrayList<>(Arrays.asList(uris)));
            bundle.putIntArray(keyFor(3), states);
            bundle.putLongArray(keyFor(4), durationsUs);
            bundle.putLong(keyFor(5), contentResumeOffsetUs);
            bundle.putBoolean(keyFor(6), isServerSideInserted);
            return bundle;
        }
    }
}
