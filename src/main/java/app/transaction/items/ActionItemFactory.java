/*
 * Builds the CalloutView that serves as the optional last row of the product list, with its
 * spacing fixed at creation.
 */
package app.transaction.items;

import android.content.Context;

import app.ui.callout.CalloutView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionItemFactory extends Lambda<BaseComponent> implements Function1<Context, BaseComponent> {
  public ActionItemFactory() {
    super(1);
  }

  @Override
  public BaseComponent invoke(Context context) {
    CalloutView calloutView = new CalloutView(context);
    // Spacing.x12, x12 and x16 fill three margin slots, and the null slot is left to
    // applyMarginsWithDefaults.
    BaseComponent.applyMarginsWithDefaults(calloutView, Spacing.x12, null, Spacing.x12, Spacing.x16, 2, null);
    return calloutView;
  }
}
