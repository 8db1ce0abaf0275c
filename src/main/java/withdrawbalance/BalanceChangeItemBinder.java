/*
 * Sets up the label-with-action row that shows the chosen destination name and a change action.
 * The label text comes from fragment.getDestinationName() at bind time. Clicking the action runs a
 * ChangeBankClickHandler built from the same fragment and context, which logs the click and opens
 * the destination dialog.
 */
package withdrawbalance;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.components.LabelTextWithActionView;
import app.ui.component.Spacing;
import app.theme.AppColors;
import kotlin.Unit;

public final class BalanceChangeItemBinder extends Lambda implements Function1 {
   public final WithdrawBalanceFragment this$0;
   public final Context $context;

   public BalanceChangeItemBinder(WithdrawBalanceFragment fragment, Context context) {
      super(1);
      this.this$0 = fragment;
      this.$context = context;
   }

   public final void invoke(LabelTextWithActionView.LabelState state) {
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      WithdrawBalanceFragment fragment = this.this$0;
      Spacing spacing = WithdrawBalanceFragment.defaultSpacing;
      // The name is read at bind time, so a changed destination appears only after the row is
      // bound again.
      String text = fragment.getDestinationName();
      state.label.set(text);
      state.setTextColor(AppColors.R);
      text = this.this$0.getString(R.string.shared_res_change);
      state.actionText.set(text);
      ChangeBankClickHandler handler = new ChangeBankClickHandler(this.this$0, this.$context);
      // A new handler is made on each bind, so it always holds the fragment and context passed to
      // this binder.
      state.actionClick.set(handler);
   }

   @Override
   public Object invoke(Object o) {
      // Typed bridge for Function1: it casts the argument and returns Unit.
      this.invoke((LabelTextWithActionView.LabelState) o);
      return Unit.INSTANCE;
   }
}
