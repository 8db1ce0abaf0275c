/*
 * Builds a TextField for the given Context and sets its margins before returning it.
 */
package withdrawbalance;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextViewFactory extends Lambda implements Function1 {
  public ContextViewFactory() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    return invoke((Context) obj);
  }

  public final TextField invoke(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    TextField textField = new TextField(context);
    Spacing spacing = Spacing.x16;
    // The first and third arguments are x16 and the second is x20. Mask 8 leaves the fourth
    // argument, the null, to the callee's default.
    BaseComponent.applyMargins$default(textField, spacing, Spacing.x20, spacing, null, 8, null);
    return textField;
  }
}
