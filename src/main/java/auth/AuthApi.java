package auth;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;
import com.rensavan.smartsari.lib.auth.dto.request.RefreshRequest;
import com.rensavan.smartsari.lib.auth.dto.response.RefreshResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Trades the refresh token for a new access and refresh token pair.
 */
public interface AuthApi {
    @POST("/auth/refresh")
    Object refresh(@Body RefreshRequest refreshRequest, Continuation<? super NetworkResponse<ApiResponse<RefreshResponse>>> continuation);
}
