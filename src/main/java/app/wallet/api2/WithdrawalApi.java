/*
 * Retrofit interface for wallet withdrawals. It can create a withdrawal by POST, fetch one by its
 * numeric id, and list withdrawals using optional filters plus cursor and limit values. Each
 * method takes a Kotlin Continuation as its last argument and returns Object.
 */
package app.wallet.api2;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;
import com.rensavan.smartsari.lib.wallet.dto.request.WithdrawalRequest;
import com.rensavan.smartsari.lib.wallet.dto.response.WithdrawalResponse;

import java.util.Date;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface WithdrawalApi {

    @POST("/wallet/withdrawals")
    Object createWithdrawal(@Body WithdrawalRequest withdrawalRequest, Continuation<? super NetworkResponse<ApiResponse<WithdrawalResponse>>> continuation);

    @GET("/wallet/withdrawals/{id}")
    Object getWithdrawal(@Path("id") long id, Continuation<? super NetworkResponse<ApiResponse<WithdrawalResponse>>> continuation);

    /**
     * Retrofit leaves null query arguments out of the URL, so any of these filters can be omitted;
     * a null limit sends no limit at all.
     */
    @GET("/wallet/withdrawals")
    Object listWithdrawals(@Query("ids") String str, @Query("destination_ids") String str2, @Query("status") String str3, @Query("start_date") Date date, @Query("end_date") Date date2, @Query("cursor") String str4, @Query("limit") Integer num, Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<WithdrawalResponse>>>> continuation);
}
