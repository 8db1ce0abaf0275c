package com.rensavan.smartsari.lib.user.dto.request;

import com.google.gson.annotations.SerializedName;

public final class UpdateUserInfoRequest {
  @SerializedName("tin")
  private final String tin;
  @SerializedName("address")
  private final String address;
  @SerializedName("business_name")
  private final String businessName;
  /**
   * Boxed Boolean, so null stays distinct from false.
   */
  @SerializedName("is_dummy_tin")
  private final Boolean isDummyTin;

  // Each set bit of defaultsMask leaves the matching argument at null.
  public UpdateUserInfoRequest(String businessName, String tin, String address, Boolean isDummyTin, int defaultsMask) {
    this.businessName = (defaultsMask & 1) != 0 ? null : businessName;
    this.tin = (defaultsMask & 2) != 0 ? null : tin;
    this.address = (defaultsMask & 4) != 0 ? null : address;
    this.isDummyTin = (defaultsMask & 8) != 0 ? null : isDummyTin;
  }

  /**
   * Mask 15 sets all four bits (1+2+4+8), so every field starts null.
   */
  public UpdateUserInfoRequest() {
    this(null, null, null, null, 15);
  }

  public final String getAddress() {
    return address;
  }

  public final String getTin() {
    return tin;
  }

  // This request carries no avatar or email; UpdateUserInfoUseCase caches them only when present.
  public final String getAvatar() {
    return null;
  }

  public final String getEmail() {
    return null;
  }
}
