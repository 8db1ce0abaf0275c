/*
 * Configures an accordion state for the terms-and-conditions text. Its expanded flag mirrors the
 * fragment's preselected field, the body is the wallet terms resource in body14 style, and the
 * title and chevron are hidden. Toggling it runs SwitchToggleHandler, which updates preselected
 * and the list, so the next bind reflects the toggle.
 */
package withdrawbalance;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.components.CustomAccordionView;
import app.theme.TextStyle;
import kotlin.Unit;

public final class TermsItemBinder extends Lambda implements Function1 {
   public final WithdrawBalanceFragment fragment;

   public TermsItemBinder(WithdrawBalanceFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void invoke(CustomAccordionView.AccordionState state) {
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      // Read at bind time, so the accordion opens in whatever state the last toggle stored.
      state.expanded = this.fragment.preselected;
      String text = this.fragment.getString(R.string.wallet_terms_and_condition);
      state.richText.set(text);
      state.textStyle.set(TextStyle.body14);
      // A fresh handler is created per bind and bound to this fragment.
      state.onExpandChange = new SwitchToggleHandler(this.fragment);
      state.titleVisible = false;
      state.chevronVisible = false;
   }

   @Override
   public Object invoke(Object o) {
      // Typed bridge for Function1: it casts the argument and returns Unit.
      this.invoke((CustomAccordionView.AccordionState) o);
      return Unit.INSTANCE;
   }
}
