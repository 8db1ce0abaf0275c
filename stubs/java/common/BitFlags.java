package common;

import android.util.SparseBooleanArray;

/**
 * Stand-in for ExoPlayer 2's FlagSet constructor, which the library keeps package-private (not
 * the real class): the set flags of a SparseBooleanArray, handed on as an int array.
 */
public final class BitFlags {
    private final SparseBooleanArray flags;

    /** The second argument is the shrinker's constructor marker and is ignored. */
    public BitFlags(SparseBooleanArray flags, Object marker) {
        this.flags = flags;
    }

    /** The flags set to true, in key order. */
    public int[] toArray() {
        int count = 0;
        int[] set = new int[flags.size()];
        for (int i = 0; i < flags.size(); i++) {
            if (flags.valueAt(i)) {
                set[count++] = flags.keyAt(i);
            }
        }
        return java.util.Arrays.copyOf(set, count);
    }
}
