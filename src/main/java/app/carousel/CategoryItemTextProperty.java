/*
 * Mutable property reference that CategoryItemState keeps as textBinding. It reads and writes the
 * text field of one AppTextView.AppTextViewState as a String.
 */
package app.carousel;

import app.ui.components3.AppTextView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CategoryItemTextProperty extends MutablePropertyReference0Impl {
 public CategoryItemTextProperty(Object obj) {
  super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
 }
@Override
 public Object get() {
  return ((AppTextView.AppTextViewState) receiver).text;
 }
/**
 * A non-null value that is not a String fails the cast.
 */
@Override
 public void set(Object value) {
  ((AppTextView.AppTextViewState) receiver).text = (String) value;
 }
}
