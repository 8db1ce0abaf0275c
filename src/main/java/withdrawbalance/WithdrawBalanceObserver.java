/*
 * Observes one of two streams for the withdraw balance fragment, chosen by eventType. Type 0 takes
 * a pair whose first value is a flag; when it is true, the adapter row with id 101 is rebound. Any
 * other type takes a visibility flag that adds or removes a loading row with id 109. Rows are
 * found only by these ids, so the ids must match the adapter's items.
 */
package withdrawbalance;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import listadapter.TutorialsAdapter;
import listadapter.TutorialsAdapter;
import app.loading.LoadingBlockView;
import app.observer.ValueObserver;
import app.recycler.MoleculeItem;

public final class WithdrawBalanceObserver implements ValueObserver {
    public final int eventType;
    public final WithdrawBalanceFragment fragment;

    public WithdrawBalanceObserver(WithdrawBalanceFragment withdrawBalanceFragment, int eventType) {
        this.eventType = eventType;
        this.fragment = withdrawBalanceFragment;
    }

    @Override
    public final void onValue(Object obj) {
        switch (eventType) {
            case 0:
                {
                    WithdrawBalanceFragment fragment = this.fragment;
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    // Unboxing throws if the first value is null. The pair's second value is not
                    // used.
                    if ((Boolean) pair.getFirst()) {
                        TutorialsAdapter adapter = fragment.adapter;
                        int position;
                        if (adapter == null) {
                            position = -1;
                        } else {
                            position = adapter.findPositionById(101L);
                        }
                        if (position > -1) {
                            RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    WithdrawBalanceFragment fragment = this.fragment;
                    Boolean visible = (Boolean) obj;
                    // A null value matches neither branch, so the adapter is left unchanged.
                    if (Boolean.TRUE.equals(visible)) {
                        TutorialsAdapter adapter = fragment.adapter;
                        // For example, if 109 is absent but 104 is at position 2, the lookups give
                        // -1 and 2, and no loading row is added.
                        int loadingPosition = adapter == null ? -1 : adapter.findPositionById(109L);
                        TutorialsAdapter otherAdapter = fragment.adapter;
                        int otherPosition = otherAdapter == null ? -1 : otherAdapter.findPositionById(104L);
                        // the loading item is added only when neither item is shown yet
                        if (loadingPosition == -1 && otherPosition == -1) {
                            TutorialsAdapter itemsAdapter = fragment.adapter;
                            if (itemsAdapter != null) {
                                // The view type is the hash of LoadingBlockView's class, so every
                                // loading row built here shares one view type.
                                int hashCode = LoadingBlockView.class.hashCode();
                                WithdrawNoOpAction noOpAction = WithdrawNoOpAction.INSTANCE;
                                MoleculeItem item = new MoleculeItem<>(hashCode, new WithdrawLoadingViewFactory());
                                // The row gets a WithdrawStateBinder holding a no-op state update,
                                // and WithdrawDialogCancel resets the component when the row is
                                // recycled.
                                item.binder = new WithdrawStateBinder(noOpAction);
                                item.setOnRecycled(WithdrawDialogCancel.INSTANCE);
                                // The id is set before addItem so that later lookups, including
                                // the removal branch below, can find this row.
                                item.id = 109L;
                                itemsAdapter.addItem(item);
                            }
                        }
                    } else if (Boolean.FALSE.equals(visible)) {
                        TutorialsAdapter adapter = fragment.adapter;
                        int position;
                        if (adapter == null) {
                            position = -1;
                        } else {
                            position = adapter.findPositionById(109L);
                        }
                        // Removal is by position, so the lookup runs just before removeItem. A
                        // missing row gives -1 and nothing is removed.
                        if (position > -1) {
                            TutorialsAdapter itemsAdapter = fragment.adapter;
                            if (itemsAdapter != null) {
                                itemsAdapter.removeItem(position);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
