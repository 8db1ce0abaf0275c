/*
 * Per-row click listener created at bind time. It captures the adapter and the bound position and
 * item, and on click forwards the position and item to the adapter's onItemClick callback. The
 * callback is read when the click happens, and a null callback turns the click into a no-op.
 */
package invoice.list.ui;

import android.view.View;

import app.model.timed.TimedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLambda extends Lambda implements Function1 {
   public final InvoiceAdapter this$0;
   public final int $position;
   public final TimedValue $item;

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      Function2<Integer, TimedValue, Unit> onItemClick = this.this$0.getOnItemClick();
      if (onItemClick != null) {
         onItemClick.invoke(this.$position, this.$item);
      }

      return Unit.INSTANCE;
   }

   public ItemClickLambda(InvoiceAdapter $receiver, int $position, TimedValue $item) {
      super(1);
      this.this$0 = $receiver;
      this.$position = $position;
      this.$item = $item;
   }
}
