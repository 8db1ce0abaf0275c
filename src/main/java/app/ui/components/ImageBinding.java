/*
 * A mutable property reference over the image field of one StaticImageViewState, so code can read
 * and replace that image through the Kotlin property interface.
 */
package app.ui.components;

import app.ui.components3.StaticImageView;

import image.model.ImageSource;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ImageBinding extends MutablePropertyReference0Impl {
  public ImageBinding(Object obj) {
    super(obj, StaticImageView.StaticImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
  }

  @Override
  public Object get() {
    return ((StaticImageView.StaticImageViewState) this.receiver).image;
  }

  /**
   * The value is cast to ImageSource, so a value of any other type throws ClassCastException.
   */
  @Override
  public void set(Object obj) {
    ((StaticImageView.StaticImageViewState) this.receiver).image = (ImageSource) obj;
  }
}
