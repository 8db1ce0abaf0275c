/*
 * Exposes the icon field of one StatefulImageView.ImageState as a Kotlin mutable property
 * reference; get and set act directly on the receiver given to the constructor.
 */
package app.carousel;

public final class IconProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public IconProperty(Object obj) {
        super(obj, app.imageview.StatefulImageView.ImageState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((app.imageview.StatefulImageView.ImageState) this.receiver).icon;
    }

    @Override
    public void set(Object obj) {
        ((app.imageview.StatefulImageView.ImageState) this.receiver).icon = (image.model.ImageSource) obj;
    }

}
