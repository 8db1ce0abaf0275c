package exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * Stand-in for ExoPlayer's TracksInfo (cut from the ExoPlayer version in the build; not the real
 * class): its group is the library's Tracks.Group, which keeps the same bundle keys.
 */
public final class TracksInfo {
    private TracksInfo() {
    }

    /** One track group with the support and selection flag of each track. */
    public static final class GroupInfo implements Bundleable {
        public static final Bundleable.Creator<GroupInfo> CREATOR = bundle -> new GroupInfo(Tracks.Group.CREATOR.fromBundle(bundle));

        public final Tracks.Group group;

        public GroupInfo(TrackGroup trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this(new Tracks.Group(trackGroup, adaptiveSupported, trackSupport, trackSelected));
        }

        private GroupInfo(Tracks.Group group) {
            this.group = group;
        }

        /** The bundle key of a field: its index in base 36. */
        public static String keyFor(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }

        @Override
        public Bundle toBundle() {
            return group.toBundle();
        }
    }
}
