/*
 * When a transaction row is clicked, it finds the row's position among only the Transaction items
 * in the adapter's current snapshot. It then reports that position and the item to the adapter's
 * onItemClick.
 */
package app.transaction.history;

import java.util.ArrayList;
import java.util.Iterator;

import app.transaction3.Transaction;

import androidx.paging.ItemSnapshotList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TransactionItemIndexCallback extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionHistoryAdapter adapter;
    public final Transaction transactionItem;

    public TransactionItemIndexCallback(TransactionHistoryAdapter adapter, Transaction transactionItem) {
        super(0);
        this.adapter = adapter;
        this.transactionItem = transactionItem;
    }

    @Override
    public Unit invoke() {
        ItemSnapshotList currentList = this.adapter.getCurrentList();
        // Other item types, such as withdrawals, are left out, so the index counts transactions
        // only.
        ArrayList list = new ArrayList<>();
        Iterator iterator = currentList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof Transaction) {
                list.add(element);
            }
        }

        Transaction clicked = this.transactionItem;
        Iterator transactions = list.iterator();
        int index = 0;
        // The search stops at the first id match. For example, snapshot [W#3, T#7, T#9] with
        // clicked id 9 filters to [T#7, T#9] and gives index 1.
        while (true) {
            if (!transactions.hasNext()) {
                // When no transaction in the snapshot has the clicked id, index becomes -1 and is
                // still reported.
                index = -1;
                break;
            }
            if (((Transaction) transactions.next()).id == clicked.id) {
                break;
            }
            index++;
        }

        Function2<Integer, Object, Unit> onItemClick = this.adapter.onItemClick;
        // With no listener set, the click is dropped after the search.
        if (onItemClick != null) {
            onItemClick.invoke(index, this.transactionItem);
        }

        return Unit.INSTANCE;
    }
}
