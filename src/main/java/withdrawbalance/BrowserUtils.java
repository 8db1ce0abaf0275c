/*
 * Text-change handler for the receiver name field, shaped as a two-argument Kotlin lambda. The
 * untyped invoke casts its arguments and calls the typed one, which reads the view model's current
 * name field and forwards the edit.
 */
package withdrawbalance;

import android.content.Context;

import app.ui.component.BaseComponent;
import balance.AmountState;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on each receiver name edit: the new text goes to the view model with the focus of the state
 * stored before this edit.
 */
public final class BrowserUtils extends Lambda implements Function2 {
   public final WithdrawBalanceFragment this$0;
   public final Context $context;

   public BrowserUtils(WithdrawBalanceFragment fragment, Context context) {
      super(2);
      this.this$0 = fragment;
      this.$context = context;
   }

   public final void invoke(BaseComponent component, String value) {
      Intrinsics.checkNotNullParameter(component, "$noName_0");
      // A null text throws here, before the view model is reached.
      Intrinsics.checkNotNullParameter(value, "value");
      WithdrawBalanceViewModel model = this.this$0.requireViewModel();
      Pair<Boolean, AmountState> field = model.nameField.getValue();
      // If the pair or its state is missing, the field counts as not focused, so an edit made
      // before any state exists is sent as unfocused.
      boolean focused = field != null && field.getSecond() != null && field.getSecond().isFocused();
      model.updateNameField(this.$context, value, focused);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // A second argument that is not a String fails here with a ClassCastException.
      this.invoke((BaseComponent) o, (String) o1);
      return Unit.INSTANCE;
   }
}
