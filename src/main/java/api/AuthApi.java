package api;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;
import com.rensavan.smartsari.lib.auth.dto.request.UserOtp;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Logs in with the code of an OTP sent earlier; method is the login method ("phone_otp").
 */
public interface AuthApi {
    @POST("/auth/login")
    Object login(@Query("method") String method, @Body UserOtp userOtp, Continuation<? super NetworkResponse<ApiResponse<TokenResponse>>> continuation);
}
