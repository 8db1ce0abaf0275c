/*
 * Request body for OTP verification: the phone number, the id of the issued OTP and the entered
 * code, each serialized under its annotated JSON name.
 */
package com.rensavan.smartsari.lib.auth.dto.request;

import com.google.gson.annotations.SerializedName;

public final class UserOtp {
    @SerializedName("otp_code")
    private final String otpCode;
    @SerializedName("otp_id")
    private final long otpId;
    @SerializedName("phone")
    private final String phone;

    public UserOtp(String phone, long otpId, String otpCode) {
        this.phone = phone;
        this.otpId = otpId;
        this.otpCode = otpCode;
    }
}
