/*
 * Creates the body component, a label with an action styled as bold 16 body text, for a given
 * context. It gets x16 margins on three sides and the smaller x8 on the third side in applyMargins
 * order.
 */
package app.biller;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.LabelTextWithActionView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BodyTextFactory extends Lambda<BaseComponent> implements Function1<Context, BaseComponent> {

  @Override
  public BaseComponent invoke(Context context) {
    // A null context throws before any view is built.
    Intrinsics.checkNotNullParameter(context, "context");
    BaseComponent create = new LabelTextWithActionView(context, TextStyle.body16Bold);
    Spacing x16 = Spacing.x16;
    create.applyMargins(x16, x16, Spacing.x8, x16);
    return create;
  }

  public BodyTextFactory() {
    super(1);
  }

}
