package app.carousel;

import android.graphics.drawable.Drawable;

import app.grid.BackgroundLayout;

/**
 * Reads and writes background on the BackgroundState it wraps. Any other receiver type fails the
 * cast.
 */
public final class BackgroundProperty extends gw.l_2 {
    @Override
    public Object get() {
        return ((BackgroundLayout.BackgroundState) receiver).background;
    }

    @Override
    public void set(Object value) {
        ((BackgroundLayout.BackgroundState) receiver).background = (Drawable) value;
    }

    public BackgroundProperty(Object target) {
        // Names the wrapped property: background on BackgroundState.
        super(target, BackgroundLayout.BackgroundState.class, "background", "getBackground()Landroid/graphics/drawable/Drawable;", 0);
    }
}
