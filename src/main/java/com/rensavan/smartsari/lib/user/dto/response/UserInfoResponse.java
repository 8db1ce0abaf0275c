package com.rensavan.smartsari.lib.user.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * Body of GET /auth/user_info. Fields missing from the JSON stay null.
 */
public final class UserInfoResponse {
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("username")
    private String username;
    @SerializedName("referral_code")
    private String referralCode;
    @SerializedName("address")
    private String address;

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final String getAddress() {
        return this.address;
    }
}
