/*
 * Kotlin bound property reference to a BackgroundState's background Drawable. get reads the field
 * and set writes it directly on the receiver. set casts its value to Drawable, so any other type
 * throws ClassCastException.
 */
package app.carousel;

import android.graphics.drawable.Drawable;

import app.grid.BackgroundLayout;

public final class BackgroundAccessor extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public BackgroundAccessor(Object backgroundState) {
        super(backgroundState, BackgroundLayout.BackgroundState.class, "background", "getBackground()Landroid/graphics/drawable/Drawable;", 0);
    }

    @Override
    public Object get() {
        return ((BackgroundLayout.BackgroundState) this.receiver).background;
    }

    @Override
    public void set(Object obj) {
        ((BackgroundLayout.BackgroundState) this.receiver).background = (Drawable) obj;
    }
}
