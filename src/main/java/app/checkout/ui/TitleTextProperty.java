/*
 * Mutable property reference over an AppTextViewState's text field, used for CreditsHeaderState's
 * title. get reads the receiver's text, and set replaces it.
 */
package app.checkout.ui;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TitleTextProperty extends MutablePropertyReference0Impl {

  public TitleTextProperty(Object o) {
    super(o, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
  }

  @Override
  public Object get() {
    return ((AppTextView.AppTextViewState) receiver).text;
  }

  @Override
  public void set(Object o) {
    ((AppTextView.AppTextViewState) receiver).text = (String) o;
  }
}
