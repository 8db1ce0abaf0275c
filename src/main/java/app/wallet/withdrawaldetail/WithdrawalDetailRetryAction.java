/*
 * Takes no arguments and records a copy-invoice click event through the held view model, passing
 * the name of the view model's defaultWithdrawalItem as the second argument, then returns Unit.
 */
package app.wallet.withdrawaldetail;

import analytics2.WalletClickAction;

import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WithdrawalDetailRetryAction extends Lambda implements Function0 {
   public final WithdrawalDetailViewModel viewModel;

   public WithdrawalDetailRetryAction(WithdrawalDetailViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      WithdrawalDetailViewModel viewModel = this.viewModel;
      viewModel.trackClickEvent(WalletClickAction.CopyInvoiceAction.INSTANCE, viewModel.defaultWithdrawalItem.getName());
      return Unit.INSTANCE;
   }
}
