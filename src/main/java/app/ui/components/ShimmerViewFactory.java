/*
 * A singleton function reference that builds a new TextPanel from a Context.
 * ShimmerTitleTextOptImageView passes INSTANCE to its parent constructor as the view factory.
 */
package app.ui.components;

import android.content.Context;

import app.cards.TextPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShimmerViewFactory extends FunctionReferenceImpl implements Function1 {
  public static final ShimmerViewFactory INSTANCE = new ShimmerViewFactory();

  public ShimmerViewFactory() {
    super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    return new TextPanel((Context) o);
  }
}
