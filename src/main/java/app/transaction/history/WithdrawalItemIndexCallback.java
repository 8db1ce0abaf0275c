/*
 * When a withdrawal row is clicked, it finds the row's position among only the WithdrawalItem
 * entries in the adapter's current snapshot. It then reports that position and the item to the
 * adapter's onItemClick.
 */
package app.transaction.history;

import java.util.ArrayList;
import java.util.Iterator;

import app.withdrawal.WithdrawalItem;

import androidx.paging.ItemSnapshotList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawalItemIndexCallback extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionHistoryAdapter adapter;
    public final WithdrawalItem withdrawalItem;

    public WithdrawalItemIndexCallback(TransactionHistoryAdapter adapter, WithdrawalItem withdrawalItem) {
        super(0);
        this.adapter = adapter;
        this.withdrawalItem = withdrawalItem;
    }

    @Override
    public Unit invoke() {
        ItemSnapshotList currentList = this.adapter.getCurrentList();
        // Transactions and other types are skipped, so the index counts withdrawals only.
        ArrayList list = new ArrayList<>();
        Iterator iterator = currentList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof WithdrawalItem) {
                list.add(element);
            }
        }

        WithdrawalItem clicked = this.withdrawalItem;
        Iterator withdrawals = list.iterator();
        int index = 0;
        // The search stops at the first id match. For example, snapshot [T#1, W#4, T#2, W#8] with
        // clicked id 8 filters to [W#4, W#8] and gives index 1.
        while (true) {
            if (!withdrawals.hasNext()) {
                // An id missing from the snapshot gives -1, which is still passed to the listener.
                index = -1;
                break;
            }
            if (((WithdrawalItem) withdrawals.next()).id == clicked.id) {
                break;
            }
            index++;
        }

        Function2<Integer, Object, Unit> onItemClick = this.adapter.onItemClick;
        // With no listener set, the click is dropped after the search.
        if (onItemClick != null) {
            onItemClick.invoke(index, this.withdrawalItem);
        }

        return Unit.INSTANCE;
    }
}
