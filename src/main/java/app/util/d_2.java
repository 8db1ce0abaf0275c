package app.util;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Static helpers the shrinker merged under this name: a2 is ExoPlayer's Assertions.checkState.
 */
public final class d_2 {
    private d_2() {
    }

    public static void a2(boolean expression) {
        Assertions.checkState(expression);
    }
}
