/*
 * Mutable property reference that CategoryItemState keeps as iconBinding. Reads and writes go to
 * the imageData field of one StatefulImageView.ImageState.
 */
package app.carousel;

import app.imageview.StatefulImageView;
import image.model.ImageSource;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CategoryItemIconProperty extends MutablePropertyReference0Impl {
 public CategoryItemIconProperty(Object obj) {
  super(obj, StatefulImageView.ImageState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
 }
@Override
 public Object get() {
  return ((StatefulImageView.ImageState) receiver).imageData;
 }
/**
 * A non-null value that is not an ImageSource fails the cast with ClassCastException.
 */
@Override
 public void set(Object value) {
  ((StatefulImageView.ImageState) receiver).imageData = (ImageSource) value;
 }
}
