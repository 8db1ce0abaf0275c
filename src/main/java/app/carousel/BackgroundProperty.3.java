package app.carousel;

import android.graphics.drawable.Drawable;

import app.grid.BackgroundLayout;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Bound reference to the background of a BackgroundState.
public final class BackgroundProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        // The receiver is the state given to the constructor. A receiver that is not a
        // BackgroundState makes get and set throw.
        return ((BackgroundLayout.BackgroundState) this.receiver).background;
    }

    @Override
    public void set(Object p1) {
        ((BackgroundLayout.BackgroundState) this.receiver).background = (Drawable) p1;
    }

    public BackgroundProperty(Object state) {
        super(state, BackgroundLayout.BackgroundState.class, "background", "getBackground()Landroid/graphics/drawable/Drawable;", 0);
    }
}
