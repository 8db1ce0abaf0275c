/*
 * Event listener bound to a HeaderStatusViewModel that copies incoming values into that view
 * model's HeaderStatusState. One class serves two streams: the id given at construction decides
 * whether an event is read as the detailed-data list or as the amount, so the id must match the
 * stream it is registered on, or the cast fails.
 */
package app.wallet.ui;

import app.event.EventBridge;
import app.receipt.summary.HeaderStatusState;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class ExternalDataObserver implements EventBridge {
    /**
     * 0 selects the list branch; any other value, such as 1, selects the BigDecimal amount branch.
     */
    public final int $r8$classId;
    public final HeaderStatusViewModel owner;

    public ExternalDataObserver(HeaderStatusViewModel walletViewModel, int i) {
        this.$r8$classId = i;
        this.owner = walletViewModel;
    }

    @Override
    public final void onEvent(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = obj;
        HeaderStatusViewModel walletViewModel = this.owner;
        switch (i) {
            case 0:
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                HeaderStatusState headerStatusState = walletViewModel.getState();
                Intrinsics.checkNotNullExpressionValue(list, "detailedData");
                // Builds a new state with copy$default from the current state and the list and
                // stores it, rather than changing the old state object.
                walletViewModel.setState(HeaderStatusState.copy$default(headerStatusState, false, null, null, null, list, null, 47));
                return;
            default:
                BigDecimal bigDecimal = (BigDecimal) obj2;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                HeaderStatusState headerStatusState2 = walletViewModel.getState();
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "it");
                // Same pattern for the amount, which goes in the sixth argument position.
                walletViewModel.setState(HeaderStatusState.copy$default(headerStatusState2, false, null, null, null, null, bigDecimal, 31));
                return;
        }
    }
}
