package customersupport;

import android.content.Context;

import app.ui.components3.Body14OrCaption12Text;
import fw.Function1;
import gw.FunctionReferenceImpl;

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
    fs.b_2.H0(p0, "p0");
    return new Body14OrCaption12Text(p0, 0);
  }
}
