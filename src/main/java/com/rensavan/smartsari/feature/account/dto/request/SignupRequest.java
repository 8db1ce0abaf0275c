/*
 * An immutable request body whose five fields Gson writes under the snake_case keys given by their
 * annotations; the constructor is the only way to set them.
 */
package com.rensavan.smartsari.feature.account.dto.request;

import com.google.gson.annotations.SerializedName;

public final class SignupRequest {

	@SerializedName("phone")
	private final String phone;

	@SerializedName("full_name")
	private final String fullName;

	@SerializedName("business_type_id")
	private final int businessTypeId;

	@SerializedName("consent")
	private final boolean consent;

	/**
	 * With default Gson settings, a null referralCode is left out of the written JSON unless null
	 * serialization is enabled.
	 */
	@SerializedName("referral_code")
	private final String referralCode;

	public SignupRequest(String phone, String fullName, int businessTypeId, boolean consent, String referralCode) {
		this.phone = phone;
		this.fullName = fullName;
		this.businessTypeId = businessTypeId;
		this.consent = consent;
		this.referralCode = referralCode;
	}
}
