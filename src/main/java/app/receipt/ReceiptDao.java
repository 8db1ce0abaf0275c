/*
 * Data access contract for receipts: a suspending insert that takes a Continuation, and a LiveData
 * query for the latest receipt.
 */
package app.receipt;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ReceiptDao {
    Object insertReceipt(Receipt receipt, Continuation<? super Unit> continuation);

    LiveData<Receipt> getLatestReceipt();
}
