/*
 * Function reference to the CaptionOrBody16Text constructor: given a Context, it returns a new
 * instance built with 0 as its second argument. The adapter passes the shared INSTANCE when it
 * creates each business row view.
 */
package business.type;

import android.content.Context;

import app.ui.components3.CaptionOrBody16Text;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class DividerViewFactory extends FunctionReferenceImpl implements Function1 {

  public static final DividerViewFactory INSTANCE = new DividerViewFactory();

  public DividerViewFactory() {
    super(1, CaptionOrBody16Text.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    Context context = (Context) o;
    // A null context fails this check before construction.
    Intrinsics.checkNotNullParameter(context, "p0");
    return new CaptionOrBody16Text(context, 0);
  }
}
