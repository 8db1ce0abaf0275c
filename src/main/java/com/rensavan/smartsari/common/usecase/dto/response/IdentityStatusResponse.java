/*
 * Carries an identity record's id, owning user id and status string as read by Gson, and exposes
 * only the status through a getter.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import com.google.gson.annotations.SerializedName;

public final class IdentityStatusResponse {

	@SerializedName("id")
	private String id;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("status")
	private String status;

	public final String getStatus() {
		return status;
	}
}
