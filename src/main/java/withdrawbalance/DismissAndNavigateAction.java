/*
 * Dialog button action that opens the unfreeze destination through the view model's wallet
 * repository, using the nav controller of the held fragment, and then dismisses the dialog it was
 * given.
 */
package withdrawbalance;

import androidx.fragment.app.Fragment;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;
import app.provider.NavControllerHelper;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAndNavigateAction extends Lambda implements Function1 {
  public DismissAndNavigateAction(WithdrawBalanceViewModel viewModel, Fragment fragment) {
    super(1);
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  public final WithdrawBalanceViewModel viewModel;
  public final Fragment fragment;

  @Override
  public Object invoke(Object obj) {
    invoke((ActionDialog) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(DialogFactory it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Navigation runs before dismissal, so the nav controller is looked up while the dialog is
    // still showing.
    this.viewModel.walletRepository.navigateToUnfreeze(NavControllerHelper.getNavController(this.fragment));
    it.dialog.dismiss();
  }
}
