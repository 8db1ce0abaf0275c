/*
 * A mutable property reference bound to one AppTextViewState that reads and writes its text field.
 * TitleTextOptImageState stores it as textBinding.
 */
package app.ui.components;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TextBinding extends MutablePropertyReference0Impl {
  public TextBinding(Object obj) {
    super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
  }

  @Override
  public Object get() {
    return ((AppTextView.AppTextViewState) this.receiver).text;
  }

  /**
   * A value that is not a String fails the cast with ClassCastException.
   */
  @Override
  public void set(Object obj) {
    ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
  }
}
