/*
 * Creates the label-text-image row component for a given context. It gets x16 margins on three
 * sides and x0 on the second side in applyMargins order.
 */
package app.biller;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.LabelTextImageItemView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemFactory extends Lambda<BaseComponent> implements Function1<Context, BaseComponent> {

  @Override
  public BaseComponent invoke(Context context) {
    // A null context throws before any view is built.
    Intrinsics.checkNotNullParameter(context, "context");
    BaseComponent create = new LabelTextImageItemView(context);
    Spacing x16 = Spacing.x16;
    create.applyMargins(x16, Spacing.x0, x16, x16);
    return create;
  }

  public TextItemFactory() {
    super(1);
  }

}
