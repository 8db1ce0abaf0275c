/*
 * Event bridge that also supplies a coroutine scope and a live CountedId state stream.
 */
package app.balance;

import androidx.lifecycle.LiveData;

import app.data.ledger.CountedId;
import app.event.EventBridge;
import kotlinx.coroutines.CoroutineScope;

public interface BalanceSource extends EventBridge {
    CoroutineScope getScope();

    LiveData<CountedId> getStateLiveData();
}
