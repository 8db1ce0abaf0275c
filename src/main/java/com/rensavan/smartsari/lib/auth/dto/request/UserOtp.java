package com.rensavan.smartsari.lib.auth.dto.request;

import ss.b_2;

public final class UserOtp {
    @b_2("otp_code")
    private final String otpCode;
    @b_2("otp_id")
    private final long otpId;
    @b_2("phone")
    private final String phone;

    /**
     * Argument order is phone, otpId, code, not the field order.
     */
    public UserOtp(String phone, long otpId, String otpCode) {
        this.phone = phone;
        this.otpId = otpId;
        this.otpCode = otpCode;
    }
}
