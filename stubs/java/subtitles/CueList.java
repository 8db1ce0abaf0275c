package subtitles;

import com.google.android.exoplayer2.text.CueGroup;

/** Stand-in for the cues ExoPlayer 2 hands its listeners (not the real library): the cue group. */
public class CueList {
    public final CueGroup group;

    public CueList(CueGroup group) {
        this.group = group;
    }
}
