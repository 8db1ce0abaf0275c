/*
 * Retrofit suspending call that POSTs the phone number as the body to /auth/send_otp with a scope
 * query, and answers with a wrapped RecordId.
 */
package auth2;

import retrofit2.http.Body;
import app.record.RecordId;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import phone.PhoneNumber;

import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface AuthApi {
    @POST("/auth/send_otp")
    Object sendOtp(
            @Query("scope") String scope,
            @Body PhoneNumber phone,
            Continuation<? super NetworkResponse<ApiResponse<RecordId>>> continuation
    );
}
