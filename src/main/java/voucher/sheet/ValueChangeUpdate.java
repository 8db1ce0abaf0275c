/*
 * Callback that VoucherInputView passes to withState each time the text changes. It rebinds the
 * apply button from the current state first, so the button is refreshed before the state's
 * onValueChangeListener, when set, receives the view and the new text.
 */
package voucher.sheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ValueChangeUpdate extends Lambda implements Function1 {
   public final VoucherInputView view;
   public final String value;

   public ValueChangeUpdate(VoucherInputView view, String value) {
      super(1);
      this.view = view;
      this.value = value;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((VoucherInputView.VoucherInputState)o);
      return Unit.INSTANCE;
   }

   public final void invoke(VoucherInputView.VoucherInputState state) {
      Intrinsics.checkNotNullParameter(state, "$this$state");
      VoucherInputView.bindButton(this.view, state);
      Function2 onValueChangeListener = state.onValueChangeListener;
      if (onValueChangeListener != null) {
         onValueChangeListener.invoke(this.view, this.value);
      }

   }
}
