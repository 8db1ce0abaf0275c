/*
 * Function reference to the Title16Text constructor: given a Context, it returns a new
 * Title16Text. The adapter hands the shared INSTANCE, together with DividerViewFactory, to each
 * business row view it creates.
 */
package business.type;

import android.content.Context;

import app.ui.components3.Title16Text;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewFactory extends FunctionReferenceImpl implements Function1 {

  public static final ItemViewFactory INSTANCE = new ItemViewFactory();

  public ItemViewFactory() {
    super(1, Title16Text.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    Context context = (Context) o;
    // A null context fails this check before construction.
    Intrinsics.checkNotNullParameter(context, "p0");
    return new Title16Text(context);
  }
}
