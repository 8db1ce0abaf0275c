/*
 * Primary-button action of the high-risk confirmation dialog. It closes the dialog and then lets
 * the view model continue the withdrawal by calling proceed with the owning fragment.
 */
package withdrawbalance;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmHighRiskYesAction extends Lambda implements Function1 {
  public ConfirmHighRiskYesAction(WithdrawBalanceFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final WithdrawBalanceFragment fragment;

  @Override
  public Object invoke(Object obj) {
    invoke((ActionDialog) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(DialogFactory it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Dismissal comes first, so the dialog is already closed by the time proceed is called.
    it.dialog.dismiss();
    WithdrawBalanceViewModel requireViewModel = this.fragment.requireViewModel();
    WithdrawBalanceFragment fragment2 = this.fragment;
    Intrinsics.checkNotNullParameter(fragment2, "fragment");
    requireViewModel.proceed(fragment2);
  }
}
