/*
 * Mutable property reference bound to a StaticImageView.StaticImageViewState that reads and writes
 * its image field; CardCenterImageLabelState exposes it as imageProperty.
 */
package app.ui.components;

import app.ui.components3.StaticImageView;
import image.model.ImageSource;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CardImageProperty extends MutablePropertyReference0Impl {
  public CardImageProperty(Object receiver) {
    super(receiver, StaticImageView.StaticImageViewState.class, "image",
        "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
  }

  @Override
  public Object get() {
    return ((StaticImageView.StaticImageViewState) this.receiver).image;
  }

  /**
   * The setter casts to ImageSource, so any other type throws ClassCastException while null is
   * stored.
   */
  @Override
  public void set(Object value) {
    ((StaticImageView.StaticImageViewState) this.receiver).image = (ImageSource) value;
  }
}
