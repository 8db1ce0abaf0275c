package checkbox;

import android.content.Context;

import app.ui.card.PaddedContainerView;
import fw.Function1;
import gw.FunctionReferenceImpl;

/**
 * Builds the PaddedContainerView root that CheckboxItemView hands to its superclass; every item
 * shares INSTANCE.
 */
public final class CheckboxItemFactory
  extends FunctionReferenceImpl implements Function1<Context, PaddedContainerView> {
  public static final CheckboxItemFactory INSTANCE = new CheckboxItemFactory();

  public CheckboxItemFactory() {
    super(1, PaddedContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public final PaddedContainerView invoke(Context p0) {
    fs.b_2.H0(p0, "p0");
    return new PaddedContainerView(p0);
  }
}
