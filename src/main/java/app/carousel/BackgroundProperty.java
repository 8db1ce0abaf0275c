/*
 * Wraps the background field of one BackgroundLayout.BackgroundState as a Kotlin mutable property
 * reference, so callers read and assign that receiver's drawable through get and set.
 */
package app.carousel;

import android.graphics.drawable.Drawable;

public final class BackgroundProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public BackgroundProperty(Object obj) {
        super(obj, app.grid.BackgroundLayout.BackgroundState.class, "background", "getBackground()Landroid/graphics/drawable/Drawable;", 0);
    }

    @Override
    public Object get() {
        return ((app.grid.BackgroundLayout.BackgroundState) this.receiver).background;
    }

    /**
     * The cast lets null through, so the background can be cleared this way.
     */
    @Override
    public void set(Object obj) {
        ((app.grid.BackgroundLayout.BackgroundState) this.receiver).background = (Drawable) obj;
    }

}
