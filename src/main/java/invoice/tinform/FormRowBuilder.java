package invoice.tinform;

import v4.SingleActionView;
import android.content.Context;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a SingleActionView from a Context, giving it ContextConstructorRef as the factory for its
 * inner view, and pads it with x16 in the first and third padding slots.
 */
public final class FormRowBuilder extends Lambda implements Function1 {

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      SingleActionView view = new SingleActionView(context, ContextConstructorRef.INSTANCE);
      Spacing x16 = Spacing.x16;
      // Mask 10 leaves the second and fourth padding arguments, the nulls, at their defaults.
      BaseComponent.setPadding$default(view, x16, null, x16, null, 10, null);
      return view;
   }

   public FormRowBuilder() {
      super(1);
   }
}
