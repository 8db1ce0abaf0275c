/*
 * Creates a BalanceSummaryView for a Context and returns it, typed as the base component, with its
 * margins set.
 */
package withdrawbalance;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import checkout.BalanceSummaryView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateHeaderViewFactory extends Lambda implements Function1 {
  public CreateHeaderViewFactory() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    return invoke((Context) obj);
  }

  public final BaseComponent invoke(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    BaseComponent balanceSummaryView = new BalanceSummaryView(context);
    Spacing spacing = Spacing.x16;
    // The first three arguments are x16 and the last is x0, so the view has no margin on that
    // fourth side.
    balanceSummaryView.applyMargins(spacing, spacing, spacing, Spacing.x0);
    return balanceSummaryView;
  }
}
