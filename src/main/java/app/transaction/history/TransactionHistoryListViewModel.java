/*
 * Keeps two lists of filter groups, one complete and one filtered, as LiveData. Each read-only
 * field points at the same object as its mutable twin, so a value set on one is seen by observers
 * of the other.
 */
package app.transaction.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.filter.FilterGroup;

import java.util.List;

public final class TransactionHistoryListViewModel extends ViewModel {
    public final MutableLiveData<List<FilterGroup>> mutableItems = new MutableLiveData<>();
    public final MutableLiveData<List<FilterGroup>> mutableFilteredItems = new MutableLiveData<>();
    public final LiveData<List<FilterGroup>> items = mutableItems;
    public final LiveData<List<FilterGroup>> filteredItems = mutableFilteredItems;
}
