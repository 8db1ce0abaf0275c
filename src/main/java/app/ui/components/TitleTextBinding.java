/*
 * A mutable property reference bound to one TitleTextViewState that reads and writes its text
 * field. TitleTextOptImageState stores it as titleBinding.
 */
package app.ui.components;

import app.ui.components3.TitleTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TitleTextBinding extends MutablePropertyReference0Impl {
  public TitleTextBinding(Object obj) {
    super(obj, TitleTextView.TitleTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
  }

  @Override
  public Object get() {
    return ((TitleTextView.TitleTextViewState) this.receiver).text;
  }

  /**
   * A value that is not a String fails the cast with ClassCastException.
   */
  @Override
  public void set(Object obj) {
    ((TitleTextView.TitleTextViewState) this.receiver).text = (String) obj;
  }
}
