/*
 * Bound property that reads and writes the image field of a StaticImageView state passed in as
 * receiver; BorderedImageWithTextState uses it to turn image URL writes into ImageSource values.
 */
package app.ui.components;

import image.model.ImageSource;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.ui.components3.StaticImageView;

public final class BorderedImageWithTextImageProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        // A receiver of another type fails this cast with ClassCastException, and set also rejects
        // values that are not ImageSource.
        return ((StaticImageView.StaticImageViewState) this.receiver).image;
    }

    @Override
    public void set(Object obj) {
        ((StaticImageView.StaticImageViewState) this.receiver).image = (ImageSource) obj;
    }

    public BorderedImageWithTextImageProperty(Object obj) {
        super(obj, StaticImageView.StaticImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }
}
