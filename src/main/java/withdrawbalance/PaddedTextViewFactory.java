/*
 * Creates a new InfoTextView for a given Context and returns it as a BaseComponent. It applies
 * symmetric padding of Spacing.x16 and Spacing.x24.
 */
package withdrawbalance;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.InfoTextView;

public final class PaddedTextViewFactory extends Lambda implements Function1 {
   public PaddedTextViewFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      // A null context throws here, before the view is built.
      Intrinsics.checkNotNullParameter(context, "context");
      BaseComponent component = new InfoTextView(context);
      // The first argument is Spacing.x16 and the second is Spacing.x24, passed in that order.
      component.applySymmetricPadding(Spacing.x16, Spacing.x24);
      return component;
   }
}
