package auth2;

import app.record.RecordId;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import phone.PhoneNumber;

import wx.o_2;
import wx.t_2;

import xv.d_2;

public interface AuthApi {
    /**
     * Requests an OTP for the phone number under the given scope; the response carries a RecordId.
     */
    @o_2("/auth/send_otp")
    Object sendOtp(
            @t_2("scope") String scope,
            @wx.a_2 PhoneNumber phone,
            d_2<? super NetworkResponse<ApiResponse<RecordId>>> continuation
    );
}
