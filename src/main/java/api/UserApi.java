package api;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;
import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest;
import com.rensavan.smartsari.lib.user.dto.response.UserConsentResponse;
import com.rensavan.smartsari.lib.user.dto.response.UserInfoResponse;

import uv.Unit;

import wx.f;
import wx.n_2;

import xv.Continuation;

/**
 * Each call takes a Continuation, so callers invoke these from coroutines.
 */
public interface UserApi {
    @f(value = "/auth/user_info")
    Object getUserInfo(Continuation<? super NetworkResponse<ApiResponse<UserInfoResponse>>> continuation);

    /**
     * Same path as getUserInfo. The body carries Unit, so only the outcome of the response
     * matters.
     */
    @n_2(value = "/auth/user_info")
    Object updateUserInfo(@wx.a_2 UpdateUserInfoRequest updateUserInfoRequest, Continuation<? super NetworkResponse<ApiResponse<Unit>>> continuation);

    @f(value = "/auth/user_consent")
    Object getUserConsent(Continuation<? super NetworkResponse<ApiResponse<UserConsentResponse>>> continuation);
}
