/*
 * Retrofit declarations for the wallet service, written as Kotlin suspend functions whose results
 * arrive through the Continuation, each wrapped in NetworkResponse and ApiResponse.
 */
package app.wallet.api;

import com.rensavan.smartsari.feature.wallet.dto.request.DepositRequest;
import com.rensavan.smartsari.feature.wallet.dto.response.BalanceHistoryResponse;
import com.rensavan.smartsari.feature.wallet.dto.response.DepositResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;
import com.rensavan.smartsari.lib.wallet.dto.response.WalletDestinationResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApi {
   /**
    * Each list query repeats its name once per element, and a null list leaves that parameter out.
    */
   @GET("/wallet/withdrawals_destinations")
   Object getWithdrawalDestinations(@Query("ids") List<Integer> ids, @Query("types") List<String> types, @Query("codes") List<String> codes, @Query("names") List<String> names, Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<WalletDestinationResponse>>>> continuation);

   /**
    * Cursor-based paging: cursor and limit select the page, and any null filter is left out of the
    * query string.
    */
   @GET("/wallet/balance_history")
   Object getBalanceHistory(@Query("cursor") String cursor, @Query("limit") Integer limit, @Query("balance_ids") String balanceIds, @Query("status") String status, @Query("provider_contexts") String providerContexts, Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<BalanceHistoryResponse>>>> continuation);

   /**
    * The DepositRequest is serialized as the request body by the configured converter.
    */
   @POST("/wallet/deposits")
   Object createDeposit(@Body DepositRequest request, Continuation<? super NetworkResponse<ApiResponse<DepositResponse>>> continuation);
}
