/*
 * Editor-action callback that VoucherInputView sets on the text field. When the keyboard reports
 * the Done action it clears focus from the field; then it forwards every action, Done included, to
 * the state's onKeyListener when one is set.
 */
package voucher.sheet;

import android.view.KeyEvent;

import app.ui.component.BaseComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.inputmethod.EditorInfo;

public final class KeyHandler extends Lambda implements Function3 {
   public final VoucherInputView view;
   public final VoucherInputView.VoucherInputState state;

   public KeyHandler(VoucherInputView view, VoucherInputView.VoucherInputState state) {
      super(3);
      this.view = view;
      this.state = state;
   }

   @Override
   public Object invoke(Object o1, Object o2, Object o3) {
      // The action id arrives boxed as a Number and is unboxed to int before dispatch.
      this.invoke((BaseComponent)o1, ((Number)o2).intValue(), (KeyEvent)o3);
      return Unit.INSTANCE;
   }

   public final void invoke(BaseComponent component, int actionId, KeyEvent event) {
      Intrinsics.checkNotNullParameter(component, "component");
      // 6 is EditorInfo.IME_ACTION_DONE
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         this.view.input.inputText.clearFocus2();
      }

      // The listener gets the same component, action id and event, and may receive a null event if
      // the caller passed one.
      Function3 onKeyListener = this.state.onKeyListener;
      if (onKeyListener != null) {
         onKeyListener.invoke(component, actionId, event);
      }

   }
}
