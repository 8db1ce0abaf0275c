/*
 * Configures the two-button high-risk callout dialog. The title and positive label are formatted
 * with the destination type from the fragment, and the message and negative label are fixed
 * resources. The primary button runs ConfirmHighRiskYesAction, which closes the dialog and
 * proceeds; the secondary uses the shared DismissDialogAction, which only closes it.
 */
package withdrawbalance;

import app.dialog2.ActionDialog;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationHighRiskCallout extends Lambda implements Function1 {
  public ConfirmationHighRiskCallout(WithdrawBalanceFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final WithdrawBalanceFragment fragment;

  @Override
  public Object invoke(Object obj) {
    invoke((ActionDialog.TwoButtonBuilder) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(ActionDialog.TwoButtonBuilder $this$confirmationHighRisk) {
    Intrinsics.checkNotNullParameter($this$confirmationHighRisk, "$this$confirmationHighRisk");
    WithdrawBalanceFragment withdrawBalanceFragment = this.fragment;
    String string = withdrawBalanceFragment.getString(R.string.wallet_callout_title, WithdrawBalanceFragment.destinationTypeOf(withdrawBalanceFragment));
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.walle\u2026t_title, destinationType)");
    $this$confirmationHighRisk.setTitle(string);
    String string2 = this.fragment.getString(R.string.wallet_callout_text);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.wallet_callout_text)");
    $this$confirmationHighRisk.setMessage(string2);
    WithdrawBalanceFragment withdrawBalanceFragment2 = this.fragment;
    String string3 = withdrawBalanceFragment2.getString(R.string.wallet_callout_positive_action, WithdrawBalanceFragment.destinationTypeOf(withdrawBalanceFragment2));
    // Mask 2 marks the second argument, the null, as unset, so the builder uses its own default
    // there while the label and action come from here.
    ActionDialog.TwoButtonBuilder.setPrimaryButton$default($this$confirmationHighRisk, string3, null, new ConfirmHighRiskYesAction(this.fragment), 2);
    ActionDialog.TwoButtonBuilder.setSecondaryButton$default($this$confirmationHighRisk, this.fragment.getString(R.string.wallet_callout_negative_action), null, DismissDialogAction.INSTANCE, 2);
    // The dialog is made cancelable, so it can also be left without pressing either button.
    $this$confirmationHighRisk.cancelable = true;
  }
}
