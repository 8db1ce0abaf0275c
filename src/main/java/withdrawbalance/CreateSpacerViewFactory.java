/*
 * Returns a new CustomAccordionView for the given Context on every call, with no margins or other
 * setup; no view is reused between calls.
 */
package withdrawbalance;

import android.content.Context;

import app.ui.components.CustomAccordionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateSpacerViewFactory extends Lambda implements Function1 {
  public CreateSpacerViewFactory() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    return invoke((Context) obj);
  }

  public final CustomAccordionView invoke(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return new CustomAccordionView(context);
  }
}
