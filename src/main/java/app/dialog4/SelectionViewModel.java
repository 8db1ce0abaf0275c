/*
 * Holds the currently selected transaction for observers through a read-only LiveData backed by a
 * MediatorLiveData. select attaches a new source to the mediator, and clear resets the value to
 * null without detaching any sources.
 */
package app.dialog4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.feature.callbacks.CallbackDispatcher;
import app.transaction3.Transaction;

public final class SelectionViewModel extends ViewModel {
    public final LiveData<Transaction> item;
    public final MediatorLiveData<Transaction> mutableItem = new MediatorLiveData<>();

    public SelectionViewModel() {
        this.item = this.mutableItem;
    }

    public final void clear() {
        this.mutableItem.setValue(null);
    }

    public final void select(LiveData<Transaction> liveData) {
        // Removing first lets the same LiveData be selected again, since MediatorLiveData rejects
        // re-adding a source with a different observer.
        this.mutableItem.removeSource(liveData);
        this.mutableItem.addSource(liveData, new CallbackDispatcher(this, 2));
    }
}
