/*
 * Kotlin bound property reference to the icon field of one ImageState; NudgeState binds it to its
 * left-icon state. get reads the field, and set writes it after casting the value to ImageSource.
 */
package app.carousel;

import app.imageview.StatefulImageView;

import image.model.ImageSource;

public final class LeftIconAccessor extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public LeftIconAccessor(Object imageState) {
        super(imageState, StatefulImageView.ImageState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((StatefulImageView.ImageState) this.receiver).icon;
    }

    @Override
    public void set(Object obj) {
        ((StatefulImageView.ImageState) this.receiver).icon = (ImageSource) obj;
    }
}
