/*
 * Connects the event bridge to BalanceViewModel; one class serves two callbacks, picked by kind,
 * and each turns the incoming value into a masked State copy. Kind 0 expects a CountedId and any
 * other kind a Boolean.
 */
package app.balance;

import app.data.ledger.CountedId;
import app.event.EventBridge;
import app.ui.section.BaseSection;

public final class StateCallback implements EventBridge {
    // Selects which of the two callback bodies runs.
    public final int kind;
    public final BalanceViewModel viewModel;

    public StateCallback(BalanceViewModel balanceViewModel, int i) {
        this.kind = i;
        this.viewModel = balanceViewModel;
    }

    @Override // app.event.EventBridge
    public final void onEvent(Object obj) {
        // A value of the wrong type for the kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                BalanceViewModel this$0 = this.viewModel;
                CountedId countedId = (CountedId) obj;
                this$0.loadingMutable.setValue(Boolean.FALSE);
                // Mask 2018 clears bits 1, 4, 8 and 16: event becomes 1, isPaying false, orderId
                // the rowId and status the count, after the loading flag drops to false.
                this$0.setState(BalanceViewModel.State.copy$default(this$0.getState(), 1, false, false, countedId.rowId, countedId.count, null, null, null, null, null, null, 2018));
                return;
            default:
                BaseSection this$02 = this.viewModel;
                Boolean it = (Boolean) obj;
                // Mask 1790 clears bits 1 and 256: event becomes 2 and isFromVoucherErrorDialog
                // takes the value, which may be null.
                this$02.setState(BalanceViewModel.State.copy$default((BalanceViewModel.State) this$02.getState(), 2, false, false, null, null, null, null, null, it, null, null, 1790));
                return;
        }
    }
}
