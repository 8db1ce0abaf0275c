/*
 * Declares a remote source of transaction data as Kotlin suspend functions seen from Java: each
 * call takes a Continuation and returns either its result or the suspension marker.
 */
package app.data.remote;

import java.util.Map;

import app.transaction3.PageResult;
import app.transaction3.Transaction;
import app.transaction3.TransactionFilter;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public interface RemoteSource {

    Object fetchRecord(long id, Continuation<? super Pair<Transaction, String>> continuation);

    Object postRecord(long id, Map<String, String> params, String body, Continuation<? super Pair<Transaction, String>> continuation);

    Object submitRequest(TransactionFilter transactionFilter, Continuation<? super Pair<PageResult, String>> continuation);
}
