/*
 * Holds a status string and a verified_at timestamp read by Gson, both exposed by getters; either
 * stays null when its key is missing from the JSON.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class KycStatusResponse {

	@SerializedName("status")
	private String status;

	@SerializedName("verified_at")
	private Date verifiedAt;

	public final String getStatus() {
		return status;
	}

	public final Date getVerifiedAt() {
		return verifiedAt;
	}
}
