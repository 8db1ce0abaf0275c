package invoice.tinform;

import android.content.Context;
import app.invoice.TinFormInfoBottomView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a TinFormInfoBottomView from a Context; TinRetryItemBuilder fills this view's
 * TinFormInfoBottomState and wires its button click.
 */
public final class SwitchItemBuilder extends Lambda implements Function1 {

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      return new TinFormInfoBottomView(context);
   }

   public SwitchItemBuilder() {
      super(1);
   }
}
