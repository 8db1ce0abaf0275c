/*
 * Handles a tap on a quick-amount tile. It writes the tapped amount, formatted, into the view
 * model as the selected amount, then records a quick-amount click for the current user. When the
 * tile has an option, it also updates the selected index and the saved amount state, emits a
 * selection change and enables the confirm button.
 */
package app.wallet.addbalance;

import android.view.View;

import balance.AmountState;
import analytics2.WalletClickAction;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;
import java.math.BigDecimal;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.cards.CoroutineUtils;

public final class BalanceItemClickListener extends Lambda implements Function1 {
    public final AddBalanceFragment this$0;
    public final int $index;
    public final AddBalanceViewModel.TopUpSelection $item;

    @Override
    public Object invoke(Object obj) {
        String str;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AddBalanceViewModel addBalanceViewModel = this.this$0.requireViewModel();
        AddBalanceViewModel.TopUpSelection topUpSelection = this.$item;
        BigDecimal bigDecimal = topUpSelection != null ? topUpSelection.value : null;
        if (bigDecimal != null) {
            str = CoroutineUtils.formatAmount(bigDecimal);
        } else {
            // With no option or no value, the selected amount becomes the empty string, but the
            // click below is still tracked.
            str = "";
        }
        addBalanceViewModel.setSelectedAmount(str);
        AddBalanceViewModel addBalanceViewModel2 = this.this$0.requireViewModel();
        addBalanceViewModel2.trackClick(WalletClickAction.QuickAmountAction.INSTANCE, addBalanceViewModel2.userIdSource.getValue());
        AddBalanceViewModel.TopUpSelection topUpSelection2 = this.$item;
        // A null option stops here, so the index, amount state and confirm button keep their
        // previous values.
        if (topUpSelection2 != null) {
            BaseFragment fragment = this.this$0;
            int index = this.$index;
            AddBalanceViewModel addBalanceViewModel3 = (AddBalanceViewModel) fragment.requireViewModel();
            // null when the tapped amount is the one already selected
            BigDecimal amount = (CoroutineUtils.orZero(addBalanceViewModel3.getBalance()).compareTo(BigDecimal.ZERO) > 0
                    && Intrinsics.areEqual(topUpSelection2.value, addBalanceViewModel3.getBalance())) ? null : topUpSelection2.value;
            addBalanceViewModel3.setSelectedIndex(index);
            // Example: a balance of 100 and a tile of 100 give a null amount, so the AmountState
            // text is "". A null or zero balance counts as zero via orZero, so the tile's value is
            // kept and the text becomes "100".
            AmountState amountState = addBalanceViewModel3.balanceAmount = new AmountState(amount != null ? String.valueOf(amount) : "", null, null, null, null, false, 62);
            // Storing the state under "balance_amount" in the SavedStateHandle keeps it available
            // when the view model's saved state is restored.
            addBalanceViewModel3.savedStateHandle.set("balance_amount", amountState);
            // The pair is read after setSelectedIndex has run, so observers receive whatever
            // previous and current indices that call left in the view model.
            addBalanceViewModel3.selectionUpdate.setValue(new Pair<>(addBalanceViewModel3.previousSelectedIndex, addBalanceViewModel3.selectedIndex));
            // Any non-null option enables confirm, even when the amount text was just cleared
            // because the already selected tile was tapped again.
            addBalanceViewModel3.confirmEnabled.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public BalanceItemClickListener(AddBalanceFragment addBalanceFragment, AddBalanceViewModel.TopUpSelection topUpSelection, int index) {
        super(1);
        this.this$0 = addBalanceFragment;
        this.$item = topUpSelection;
        this.$index = index;
    }
}
