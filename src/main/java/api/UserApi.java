/*
 * Declares the Retrofit calls for the signed-in user's profile: reading it, patching it at the
 * same path, and reading consent data.
 */
package api;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;
import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest;
import com.rensavan.smartsari.lib.user.dto.response.UserConsentResponse;
import com.rensavan.smartsari.lib.user.dto.response.UserInfoResponse;

import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.PATCH;

import kotlin.coroutines.Continuation;

public interface UserApi {
    @GET(value = "/auth/user_info")
    Object getUserInfo(Continuation<? super NetworkResponse<ApiResponse<UserInfoResponse>>> continuation);

    /**
     * The request object is sent as the body, and the reply wraps Unit, so only success or failure
     * carries information.
     */
    @PATCH(value = "/auth/user_info")
    Object updateUserInfo(@retrofit2.http.Body UpdateUserInfoRequest updateUserInfoRequest, Continuation<? super NetworkResponse<ApiResponse<Unit>>> continuation);

    @GET(value = "/auth/user_consent")
    Object getUserConsent(Continuation<? super NetworkResponse<ApiResponse<UserConsentResponse>>> continuation);
}
