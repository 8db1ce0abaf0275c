/*
 * Shared function reference to the PaddedContainerView constructor that takes a Context.
 * SingleActionView passes INSTANCE so that its outer container is built here.
 */
package app.singleaction;

import android.content.Context;

import app.ui.card.PaddedContainerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactory extends FunctionReferenceImpl implements Function1 {

  public static final ViewFactory INSTANCE = new ViewFactory();

  @Override
  public PaddedContainerView invoke(Object o) {
    // The untyped argument is cast to Context, so any other type fails with ClassCastException
    // before the null check.
    Context context = (Context) o;
    Intrinsics.checkNotNullParameter(context, "p0");
    return new PaddedContainerView(context);
  }

  public ViewFactory() {
    // Arity one, pointing at the PaddedContainerView constructor with a single Context parameter.
    super(1, PaddedContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

}
