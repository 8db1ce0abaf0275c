/*
 * Creates a SwipeButtonView for the given Context with x16 spacing applied horizontally and
 * vertically. It is returned as the base component type.
 */
package withdrawbalance;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.SwipeButtonView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateButtonViewFactory extends Lambda implements Function1 {
  public CreateButtonViewFactory() {
    super(1);
  }

  public final BaseComponent invoke(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The label and listeners are set on its state by SwipeConfirmConfigurator, not here.
    BaseComponent swipeButtonView = new SwipeButtonView(context);
    Spacing spacing = Spacing.x16;
    swipeButtonView.applyHorizontalVertical(spacing, spacing);
    return swipeButtonView;
  }

  @Override
  public Object invoke(Object obj) {
    return invoke((Context) obj);
  }
}
