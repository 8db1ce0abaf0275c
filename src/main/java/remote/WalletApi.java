/*
 * Retrofit suspending call that GETs /wallet/balance and delivers the WalletBalanceResponse,
 * wrapped in ApiResponse and NetworkResponse, through its Continuation.
 */
package remote;

import com.rensavan.smartsari.common.usecase.dto.response.WalletBalanceResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface WalletApi {

    @GET("/wallet/balance")
    Object getWalletBalance(Continuation<? super NetworkResponse<ApiResponse<WalletBalanceResponse>>> continuation);
}
