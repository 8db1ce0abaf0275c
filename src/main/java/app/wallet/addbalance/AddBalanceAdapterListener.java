/*
 * Reacts to two kinds of add-balance events by telling the fragment's RecyclerView adapter which
 * rows to redraw. The type given at construction picks the branch in onEvent: type 0 expects a
 * Boolean and refreshes one fixed row, and any other type expects a list of top-up selections and
 * refreshes one row per entry. Nothing is redrawn while the fragment has no adapter.
 */
package app.wallet.addbalance;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;
import app.event.EventBridge;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AddBalanceAdapterListener implements EventBridge {
    public final int type;
    public final AddBalanceFragment fragment;

    public AddBalanceAdapterListener(AddBalanceFragment addBalanceFragment, int i) {
        this.type = i;
        this.fragment = addBalanceFragment;
    }

    @Override
    public final void onEvent(Object it) {
        RecyclerView.Adapter adapter;
        switch (this.type) {
            case 0:
                AddBalanceFragment this$0 = this.fragment;
                Boolean changed = (Boolean) it;
                int i = AddBalanceFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView.Adapter adapter2 = this$0.adapter;
                if (adapter2 != null) {
                    // The Boolean's value is not read, so any such event, true or false, redraws
                    // row 7.
                    adapter2.notifyItemChanged(7);
                    return;
                }
                return;
            default:
                AddBalanceFragment this$02 = this.fragment;
                List<AddBalanceViewModel.TopUpSelection> it2 = (List) it;
                int i2 = AddBalanceFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                int itemPosition = 0;
                for (Object listener : it2) {
                    // Adapter positions are shifted by one relative to the list.
                    int nextPosition = itemPosition + 1;
                    // Only reachable after int overflow wraps the counter negative, which Kotlin's
                    // indexed iteration reports as an error.
                    if (itemPosition < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AddBalanceViewModel.TopUpSelection item = (AddBalanceViewModel.TopUpSelection) listener;
                    adapter = this$02.adapter;
                    if (adapter != null) {
                        // For a three-item list this notifies rows 1, 2 and 3, and row 0 is left
                        // untouched.
                        adapter.notifyItemChanged(nextPosition);
                    }
                    itemPosition = nextPosition;
                }
                return;
        }
    }
}
