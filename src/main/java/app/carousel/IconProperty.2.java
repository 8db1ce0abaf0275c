package app.carousel;

import app.imageview.StatefulImageView;

import image.model.ImageSource;

/**
 * Reads and writes icon on the wrapped ImageState. A receiver of another type fails the cast.
 */
public final class IconProperty extends gw.l_2 {
    @Override
    public Object get() {
        return ((StatefulImageView.ImageState) receiver).icon;
    }

    @Override
    public void set(Object value) {
        ((StatefulImageView.ImageState) receiver).icon = (ImageSource) value;
    }

    public IconProperty(Object target) {
        super(target, StatefulImageView.ImageState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }
}
