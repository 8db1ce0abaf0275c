/*
 * Remote calls written in Kotlin suspend style: each takes a Continuation and yields a Pair of a
 * result object and a string. The nested helper applies default null arguments before calling
 * getBalanceHistory.
 */
package app.voucher.remote;

import app.payment.PaymentLink;
import app.wallet.search.DestinationItems;
import app.wallet.search.DestinationResult;
import app.wallet.search.ParamWalletDestinationSearch;

import java.util.List;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public interface VoucherRemoteSource {
   Object getWalletDestinations(ParamWalletDestinationSearch param, Continuation<? super Pair<DestinationItems, String>> continuation);

   Object deposit(String query, Continuation<? super Pair<PaymentLink, String>> continuation);

   Object getBalanceHistory(Integer count, String query, List<Long> ids, List<String> categories, List<String> codes, Continuation<? super Pair<DestinationResult, String>> continuation);

   public static final class VoucherDataSourceDefaultImpls {
      /**
       * Kotlin default-argument bridge: each set mask bit replaces its parameter with null before
       * delegating. For example, mask 6 (2 + 4) nulls query and ids and keeps count, categories
       * and codes. count has no mask bit and is always passed through, and marker is not read.
       */
      public static Object fetchVouchers(VoucherRemoteSource source, Integer count, String query, List ids, List categories, List codes, Continuation continuation, int mask, Object marker) {
         if((mask & 2) != 0) {
            query = null;
         }

         if((mask & 4) != 0) {
            ids = null;
         }

         if((mask & 8) != 0) {
            categories = null;
         }

         if((mask & 16) != 0) {
            codes = null;
         }

         return source.getBalanceHistory(count, query, ids, categories, codes, continuation);
      }
   }
}
