/*
 * Creates an InfoLabelView for a given Context, using a caller-chosen top padding and Spacing.x16
 * for the two other explicit sides.
 */
package withdrawbalance;

import android.content.Context;

import app.ui.textviews.InfoLabelView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

public final class PaddedViewFactory extends Lambda implements Function1 {
   /**
    * Passed as the second applyPadding argument, so every view this factory creates gets the same
    * value.
    */
   public final Spacing topPadding;

   public PaddedViewFactory(Spacing topPadding) {
      super(1);
      this.topPadding = topPadding;
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      InfoLabelView view = new InfoLabelView(context);
      Spacing x16 = Spacing.x16;
      // Mask 8 defaults the fourth padding argument, so the null passed in that position is
      // replaced by the method's default.
      BaseComponent.applyPadding$default(view, x16, this.topPadding, x16, null, 8, null);
      return view;
   }
}
