/*
 * Mutable property reference bound to an AppTextView.AppTextViewState that reads and writes its
 * text field as a String; CardCenterImageLabelState exposes it as titleProperty.
 */
package app.ui.components;

import app.ui.components3.AppTextView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CardTextProperty extends MutablePropertyReference0Impl {
  public CardTextProperty(Object receiver) {
    super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
  }

  @Override
  public Object get() {
    return ((AppTextView.AppTextViewState) this.receiver).text;
  }

  @Override
  public void set(Object value) {
    ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
  }
}
