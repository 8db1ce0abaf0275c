/*
 * Callback that VoucherInputView passes to withState on each focus change of the text field. Given
 * the current VoucherInputState, it rebinds the apply button through bindButton, so the button
 * again gets a ClickHandler, the primary style and a refresh.
 */
package voucher.sheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FocusStateUpdate extends Lambda implements Function1 {
   public final VoucherInputView view;
   public final boolean hasFocus;

   public FocusStateUpdate(VoucherInputView view, boolean hasFocus) {
      super(1);
      this.view = view;
      this.hasFocus = hasFocus;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((VoucherInputView.VoucherInputState)o);
      return Unit.INSTANCE;
   }

   public final void invoke(VoucherInputView.VoucherInputState state) {
      Intrinsics.checkNotNullParameter(state, "$this$state");
      VoucherInputView.bindButton(this.view, state);
   }
}
