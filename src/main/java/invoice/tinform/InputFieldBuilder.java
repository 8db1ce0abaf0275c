package invoice.tinform;

import android.content.Context;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a TextField from a Context and pads it with x16 in the first three padding slots.
 */
public final class InputFieldBuilder extends Lambda implements Function1 {

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      TextField field = new TextField(context);
      Spacing x16 = Spacing.x16;
      // Mask 8 defaults only the fourth padding argument, the one passed as null, so that slot
      // keeps the component's default.
      BaseComponent.setPadding$default(field, x16, x16, x16, null, 8, null);
      return field;
   }

   public InputFieldBuilder() {
      super(1);
   }
}
