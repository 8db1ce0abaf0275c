/*
 * Builds a new TextFieldWithUnit for a given Context and returns it as a BaseComponent. It is
 * padded with Spacing.x16 for the first three applyPadding arguments and Spacing.x20 for the
 * fourth.
 */
package withdrawbalance;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextFieldWithUnit;

public final class InputFieldViewFactory extends Lambda implements Function1 {
   public InputFieldViewFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      // A null context throws here, before any view is created.
      Intrinsics.checkNotNullParameter(context, "context");
      BaseComponent component = new TextFieldWithUnit(context);
      Spacing x16 = Spacing.x16;
      component.applyPadding(x16, x16, x16, Spacing.x20);
      // A new view is returned on every call; nothing is reused.
      return component;
   }
}
