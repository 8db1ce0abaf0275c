/*
 * Retrofit POST that sends a SignupRequest body to the signup endpoint, with the signup type as a
 * query parameter. A NetworkResponse-wrapped ApiResponse of SignupResponse is delivered through
 * the Continuation.
 */
package account.api;

import com.rensavan.smartsari.feature.account.dto.request.SignupRequest;
import com.rensavan.smartsari.feature.account.dto.response.SignupResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SignupApi {
   @POST("/auth/signup")
   Object signUp(@Query("type") String type, @Body SignupRequest request, Continuation<? super NetworkResponse<ApiResponse<SignupResponse>>> continuation);
}
