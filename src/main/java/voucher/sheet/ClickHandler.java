/*
 * Click callback that VoucherInputView sets on its apply button. On each click it first clears
 * focus from the text field, then hands the clicked view to the state's onClickListener when one
 * is set.
 */
package voucher.sheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClickHandler extends Lambda implements Function1 {
   public final VoucherInputView view;
   public final VoucherInputView.VoucherInputState state;

   public ClickHandler(VoucherInputView view, VoucherInputView.VoucherInputState state) {
      super(1);
      this.view = view;
      this.state = state;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((View)o);
      return Unit.INSTANCE;
   }

   public final void invoke(View clicked) {
      Intrinsics.checkNotNullParameter(clicked, "it");
      this.view.input.inputText.clearFocus2();
      Function1 onClickListener = this.state.onClickListener;
      if (onClickListener != null) {
         onClickListener.invoke(clicked);
      }

   }
}
