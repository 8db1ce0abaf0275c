/*
 * Shared no-op click callback: it checks that the view is non-null, throwing otherwise, and
 * returns Unit. VoucherInputView passes INSTANCE as the text box's action handler.
 */
package voucher.sheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyClickHandler extends Lambda implements Function1 {
   public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

   public EmptyClickHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((View)o);
      return Unit.INSTANCE;
   }

   public final void invoke(View clicked) {
      Intrinsics.checkNotNullParameter(clicked, "it");
   }
}
