package relay;

import app.event.EventBridge;
import app.receipt.summary.HeaderStatusState;
import app.receipt.summary.ReceiptSummaryViewModel;
import app.wallet.ui.HeaderStatusViewModel;

import com.rensavan.smartsari.R;

/**
 * Observer of the detail's type (kind 20): the wallet header's amount label follows the type,
 * cashback and withdrawal their own labels, anything else (top-up, none yet) the add-balance one.
 */
public final class ObserverRelay implements EventBridge {
    public final HeaderStatusViewModel owner;
    public final ReceiptSummaryViewModel source;
    public final int kind;

    public ObserverRelay(HeaderStatusViewModel owner, ReceiptSummaryViewModel source, int kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object value) {
        String type = source.getStatus().getValue();
        int labelRes;
        if ("type_cashback".equals(type)) {
            labelRes = R.string.shared_res_cashback;
        } else if ("type_withdrawal".equals(type)) {
            labelRes = R.string.shared_res_total;
        } else {
            labelRes = R.string.shared_res_add_balance;
        }
        // Mask 61 keeps every field but the amount label.
        owner.setState(HeaderStatusState.copy(owner.getState(), false, labelRes, null, null, null, null, 61));
    }
}
