/*
 * Configures the navigation bar state for the withdrawal detail screen, setting its title to the
 * transaction detail string resource and its back click to a WithdrawalDetailBackHandler bound to
 * the same fragment.
 */
package app.wallet.withdrawaldetail;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WithdrawalDetailBinder extends Lambda implements Function1 {
   public final WithdrawalDetailFragment fragment;

   public WithdrawalDetailBinder(WithdrawalDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      NavBarView.NavBarState binder = (NavBarView.NavBarState)arg;
      Intrinsics.checkNotNullParameter(binder, "$this$bind");
      String title = this.fragment.getString(R.string.shared_res_transaction_detail);
      binder.titleState.text = title;
      // A new handler is created on each bind. It holds the fragment rather than the view model,
      // so the view model is looked up when the click happens.
      binder.onBackClick = new WithdrawalDetailBackHandler(this.fragment);
      return Unit.INSTANCE;
   }
}
