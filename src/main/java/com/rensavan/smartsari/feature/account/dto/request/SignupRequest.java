package com.rensavan.smartsari.feature.account.dto.request;

import ss.b_2;

/**
 * All fields are final and set once, with no checks, so nulls pass through.
 */
public final class SignupRequest {

	@b_2("phone")
	private final String phone;

	@b_2("full_name")
	private final String fullName;

	@b_2("business_type_id")
	private final int businessTypeId;

	/**
	 * A primitive boolean, so it is never null and defaults to false.
	 */
	@b_2("consent")
	private final boolean consent;

	@b_2("referral_code")
	private final String referralCode;

	public SignupRequest(String phone, String fullName, int businessTypeId, boolean consent, String referralCode) {
		this.phone = phone;
		this.fullName = fullName;
		this.businessTypeId = businessTypeId;
		this.consent = consent;
		this.referralCode = referralCode;
	}
}
