/*
 * Creates the view for a label-with-action row from a Context. The view is a
 * LabelTextWithActionView in the body14Bold text style, padded with Spacing.x16 for three
 * applyPadding arguments and Spacing.x8 for the third.
 */
package withdrawbalance;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.components.LabelTextWithActionView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.theme.TextStyle;

public final class BoldTextViewFactory extends Lambda implements Function1 {
   public BoldTextViewFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      // Each call returns a new component; nothing is cached between calls.
      BaseComponent component = new LabelTextWithActionView(context, TextStyle.body14Bold);
      Spacing x16 = Spacing.x16;
      component.applyPadding(x16, x16, Spacing.x8, x16);
      return component;
   }
}
