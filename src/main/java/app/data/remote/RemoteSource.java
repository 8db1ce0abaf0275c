package app.data.remote;

import java.util.Map;

import app.transaction3.PageResult;
import app.transaction3.Transaction;
import app.transaction3.TransactionFilter;

import uv.f;

import xv.d_2;

/**
 * Each call receives a continuation as its last argument and returns Object rather than a typed
 * result.
 */
public interface RemoteSource {

    Object fetchRecord(long id, d_2<? super f<Transaction, String>> continuation);

    Object postRecord(long id, Map<String, String> params, String body, d_2<? super f<Transaction, String>> continuation);

    Object submitRequest(TransactionFilter transactionFilter, d_2<? super f<PageResult, String>> continuation);
}
