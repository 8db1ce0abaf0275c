package app.transactioncode;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;

import java.util.List;

import kotlin.Pair;

/**
 * Exposes code and status string pairs as LiveData, together with a count of codes.
 */
public interface TransactionCodeContract extends EventBridge {
    LiveData<List<Pair<String, String>>> getCodeStatusesLiveData();
    int getCodeCount();

    /** The order's code and its status: the code section shows the code of a successful order. */
    LiveData<String> getCodeLiveData();

    LiveData<String> getStatusLiveData();

    /** The (name, code) pairs under the name the copy-all click reads them by. */
    default LiveData<List<Pair<String, String>>> getCodeList() {
        return getCodeStatusesLiveData();
    }
}
