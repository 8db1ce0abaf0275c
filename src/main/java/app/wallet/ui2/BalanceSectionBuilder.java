/*
 * Fills a wallet balance view's state from a captured currency text and balance amount: it sets
 * the three labels, wires both button click handlers to the fragment, and copies the two loading
 * flags from the view model's current UI state.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import java.math.BigDecimal;

import app.ui.cards.CoroutineUtils;
import app.wallet.balance.WalletBalanceView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceSectionBuilder extends Lambda<Unit> implements Function1<WalletBalanceView.State, Unit> {
    public final WalletFragment this$0;
    public final String $textBalanceCurrency;
    public final BigDecimal $walletBalance;

    public BalanceSectionBuilder(String str, BigDecimal bigDecimal, WalletFragment walletFragment) {
        super(1);
        this.$textBalanceCurrency = str;
        this.$walletBalance = bigDecimal;
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(WalletBalanceView.State walletBalanceState) {
        Intrinsics.checkNotNullParameter(walletBalanceState, "$this$create");
        walletBalanceState.currencyText.set(this.$textBalanceCurrency);
        BigDecimal bigDecimal = this.$walletBalance;
        // A null balance leaves the value text null instead of a formatted amount.
        walletBalanceState.valueText.set(bigDecimal != null ? CoroutineUtils.formatAmount(bigDecimal) : null);
        walletBalanceState.titleText.set(this.this$0.getString(R.string.shared_res_your_balance));
        // Each call creates fresh handler instances bound to the same fragment.
        walletBalanceState.withdrawButtonOnClick.set(new BalanceDetailsClickHandler(this.this$0));
        walletBalanceState.addButtonOnClick.set(new BalanceVerifyClickHandler(this.this$0));
        // uiState may hold no value yet; the loading flags then default to false.
        WalletViewModel.WalletUiState currentState = this.this$0.getViewModel().uiState.getValue();
        walletBalanceState.addButtonLoading.set(currentState == null ? false : currentState.addButtonLoading);
        // The UI state is read a second time here, so the two flags come from separate reads of
        // the current value.
        WalletViewModel.WalletUiState latestState = this.this$0.getViewModel().uiState.getValue();
        walletBalanceState.withdrawButtonLoading.set(latestState != null ? latestState.withdrawButtonLoading : false);
        return Unit.INSTANCE;
    }
}
