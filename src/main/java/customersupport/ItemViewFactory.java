package customersupport;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.ui.components3.Body14OrCaption12Text;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Builds Body14OrCaption12Text item views, passing 0 as the second argument; every item shares
 * INSTANCE.
 */
public final class ItemViewFactory
  extends FunctionReferenceImpl implements Function1<Context, Body14OrCaption12Text> {
  public static final ItemViewFactory INSTANCE = new ItemViewFactory();

  public ItemViewFactory() {
    super(1, Body14OrCaption12Text.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public final Body14OrCaption12Text invoke(Context p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return new Body14OrCaption12Text(p0, 0);
  }
}
