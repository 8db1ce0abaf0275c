/*
 * Mutable property reference over a StaticImageViewState's image field, used for
 * CreditsHeaderState's image. get returns the receiver's current image, and set stores a new one.
 */
package app.checkout.ui;

import app.ui.components3.StaticImageView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import image.model.ImageSource;

public final class ImageProperty extends MutablePropertyReference0Impl {

  public ImageProperty(Object o) {
    super(o, StaticImageView.StaticImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;",
        0);
  }

  @Override
  public Object get() {
    return ((StaticImageView.StaticImageViewState) receiver).image;
  }

  /**
   * The new value must be an ImageSource or null, or the cast throws ClassCastException.
   */
  @Override
  public void set(Object o) {
    ((StaticImageView.StaticImageViewState) receiver).image = (ImageSource) o;
  }
}
