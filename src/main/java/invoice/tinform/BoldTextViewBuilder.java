/*
 * Builds a TextBlockView whose text view comes from BoldTextFactory's bold 16 style and gives it
 * x16 and x8 margins.
 */
package invoice.tinform;

import android.content.Context;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.textviews.TextBlockView;

public final class BoldTextViewBuilder extends Lambda implements Function1 {

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      TextBlockView tv = new TextBlockView(context, BoldTextFactory.INSTANCE);
      // Mask 5 marks the first and third margin arguments as defaulted, so only x16 in the second
      // slot and x8 in the fourth slot are applied.
      BaseComponent.setMargin$default(tv, null, Spacing.x16, null, Spacing.x8, 5, null);
      return tv;
   }

   public BoldTextViewBuilder() {
      super(1);
   }
}
