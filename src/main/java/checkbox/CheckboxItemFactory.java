/*
 * Singleton function reference to the PaddedContainerView constructor. CheckboxItemView hands it
 * to its superclass so the superclass can build its root container from a Context.
 */
package checkbox;

import android.content.Context;

import app.ui.card.PaddedContainerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CheckboxItemFactory
  extends FunctionReferenceImpl implements Function1 {
  public static final CheckboxItemFactory INSTANCE = new CheckboxItemFactory();

  public CheckboxItemFactory() {
    super(1, PaddedContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public final PaddedContainerView invoke(Object o) {
    // The cast throws ClassCastException if the argument is not a Context. A null argument passes
    // the cast and fails at the following null check instead.
    Context p0 = (Context) o;
    Intrinsics.checkNotNullParameter(p0, "p0");
    return new PaddedContainerView(p0);
  }
}
