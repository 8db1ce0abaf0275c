/*
 * Reports a clicked balance history entry to the adapter's onItemClick callback along with its
 * position. The position counts only BalanceHistoryItem entries in the adapter's current snapshot,
 * skipping every other row type, and matches entries by id rather than by identity.
 */
package app.balancehistory;

import app.wallet.search.BalanceHistoryItem;
import androidx.paging.ItemSnapshotList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectedItemIndexNotifier extends Lambda implements Function0 {
    public final BalanceHistoryAdapter adapter;
    public final BalanceHistoryItem balanceHistoryItem;

    public SelectedItemIndexNotifier(BalanceHistoryAdapter adapter, BalanceHistoryItem balanceHistoryItem) {
        super(0);
        this.adapter = adapter;
        this.balanceHistoryItem = balanceHistoryItem;
    }

    @Override
    public Object invoke() {
        ItemSnapshotList items = this.adapter.getItems();
        // Collects the history entries from the snapshot; instanceof is false for null, so null
        // placeholders are dropped along with rows of other types.
        ArrayList historyItems = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (true) {
            Iterator itemIterator = iterator;
            if (!itemIterator.hasNext()) {
                break;
            }
            Object item = itemIterator.next();
            if (item instanceof BalanceHistoryItem) {
                historyItems.add(item);
            }
        }

        // Position of the clicked entry among the balance history items only, -1 if absent
        BalanceHistoryItem targetData = this.balanceHistoryItem;
        int index = 0;
        Iterator historyIterator = historyItems.iterator();
        while (true) {
            if (!historyIterator.hasNext()) {
                index = -1;
                break;
            }
            // The first entry whose id equals the target's id wins; for example, with rows [other,
            // A, B] and B clicked, the filtered list is [A, B] and index becomes 1.
            if (Intrinsics.areEqual(((BalanceHistoryItem) historyIterator.next()).id, targetData.id)) {
                break;
            }
            index++;
        }

        Function2<Integer, BalanceHistoryItem, Unit> onItemClickFunc = this.adapter.onItemClick;
        // With no callback set, the click is dropped; when the id is no longer in the snapshot,
        // the callback receives -1.
        if (onItemClickFunc != null) {
            onItemClickFunc.invoke(index, this.balanceHistoryItem);
        }

        return Unit.INSTANCE;
    }
}
