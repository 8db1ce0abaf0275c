/*
 * Builds a ColorStateList or StateListDrawable from (state set, value) pairs; Android uses the
 * first entry whose state set matches the view's current states, so a catch-all entry with an
 * empty state set must come last.
 */
package app.ui.states;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import kotlin.Pair;

/**
 * Colour and drawable state lists from (state set, value) pairs, matched in the order given.
 */
public final class StateLists {

    @SafeVarargs
    public static ColorStateList colorStateListOf(Pair<int[], Integer>... entries) {
        // The two arrays are filled in one loop, so entry i's state set and colour stay at the
        // same index.
        int[][] states = new int[entries.length][];
        int[] colors = new int[entries.length];
        for (int i = 0; i < entries.length; i++) {
            states[i] = entries[i].getFirst();
            // Unboxing the Integer throws NullPointerException if an entry carries a null colour.
            colors[i] = entries[i].getSecond();
        }
        return new ColorStateList(states, colors);
    }

    @SafeVarargs
    public static StateListDrawable stateListDrawableOf(Pair<int[], ? extends Drawable>... entries) {
        StateListDrawable drawable = new StateListDrawable();
        for (Pair<int[], ? extends Drawable> entry : entries) {
            drawable.addState(entry.getFirst(), entry.getSecond());
        }
        return drawable;
    }
}
