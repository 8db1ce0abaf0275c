package invoice.tinform;

import android.content.Context;
import android.view.ViewGroup;
import app.blocks.ImageBlock;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds an ImageBlock card that fills the parent's width and wraps its content's height, with x16
 * margins in the first and third margin slots.
 */
public final class FullWidthCardBuilder extends Lambda implements Function1 {

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      BaseComponent card = new ImageBlock<>(context);
      card.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      Spacing x16 = Spacing.x16;
      // Mask 10 marks the second and fourth margin arguments as defaulted, so only the two x16
      // values are applied.
      BaseComponent.setMargin$default(card, x16, null, x16, null, 10, null);
      return card;
   }

   public FullWidthCardBuilder() {
      super(1);
   }
}
