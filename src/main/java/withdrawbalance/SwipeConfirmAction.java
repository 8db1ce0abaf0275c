/*
 * Runs when the swipe-to-confirm gesture completes. It first logs a click event for the OTP screen
 * route, with the tracking parameters updated from the current form. It then starts the withdrawal
 * submission as a coroutine in the view model's scope on its dispatcher, passing the context, the
 * fragment and its bank mode.
 */
package withdrawbalance;

import android.content.Context;

import androidx.fragment.app.Fragment;

import analytics2.WalletClickAction;
import analytics2.WalletWithdrawalDetailsClickParams;
import app.lifecycle.ViewModelScopes;
import app.navigation.PelbeTecNavigator;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CoroutineUtils;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import balance.AmountState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class SwipeConfirmAction extends Lambda implements Function0 {
  public SwipeConfirmAction(WithdrawBalanceFragment fragment, Context context) {
    super(0);
    this.fragment = fragment;
    this.context = context;
  }

  public final WithdrawBalanceFragment fragment;
  public final Context context;

  @Override
  public Object invoke() {
    String str;
    String str2;
    WithdrawBalanceViewModel requireViewModel = this.fragment.requireViewModel();
    WalletClickAction.SwipeToConfirmAction swipeToConfirmAction = WalletClickAction.SwipeToConfirmAction.instance;
    String route = ScreenRoutes.walletWithdrawOtp.getRoute();
    WalletWithdrawalDetailsClickParams walletWithdrawalDetailsClickParams = requireViewModel.trackingParams;
    Pair<Boolean, AmountState> value = requireViewModel.accountNumberField.getValue();
    String str7 = null;
    AmountState second;
    if (value != null && (second = value.getSecond()) != null) {
      str = second.getText();
    } else {
      str = null;
    }
    // String.valueOf turns a missing text into the four letters "null" rather than an empty
    // string, so the tracked account and name are never null.
    String valueOf = String.valueOf(str);
    Pair<Boolean, AmountState> value2 = requireViewModel.nameField.getValue();
    AmountState second2;
    if (value2 != null && (second2 = value2.getSecond()) != null) {
      str2 = second2.getText();
    } else {
      str2 = null;
    }
    String valueOf2 = String.valueOf(str2);
    Pair<Boolean, AmountState> value3 = requireViewModel.balanceField.getValue();
    if (value3 != null) {
      AmountState second3 = value3.getSecond();
      if (second3 != null) {
        str7 = second3.getText();
      }
    }
    // Nothing typed yet: the amount is tracked as zero, and the submission shows the amount's error.
    if (str7 == null || str7.isEmpty()) {
      str7 = "0";
    }
    // copy$default with mask 7 keeps the first three parameters from the stored tracking params
    // and replaces the next four: account, name, amount and remaining balance. The amount text
    // must be a plain decimal, since new BigDecimal accepts no other form.
    requireViewModel.track(swipeToConfirmAction, route, WalletWithdrawalDetailsClickParams.copy$default(walletWithdrawalDetailsClickParams, null, null, null, valueOf, valueOf2, new BigDecimal(str7), requireViewModel.getRemainingBalance(), 7));
    WithdrawBalanceViewModel requireViewModel2 = this.fragment.requireViewModel();
    Context context2 = this.context;
    Fragment asFragment = PelbeTecNavigator.asFragment(this.fragment);
    boolean isBankMode = WithdrawBalanceFragment.isBankMode(this.fragment);
    Intrinsics.checkNotNullParameter(context2, "context");
    // The event is logged before the submission starts, whatever the submission's outcome.
    CoroutineUtils.launch(ViewModelScopes.scopeOf(requireViewModel2), requireViewModel2.dispatcher, 0, new SubmitWithdrawCoroutine(requireViewModel2, isBankMode, context2, asFragment, null), 2, null);
    return Unit.INSTANCE;
  }
}
