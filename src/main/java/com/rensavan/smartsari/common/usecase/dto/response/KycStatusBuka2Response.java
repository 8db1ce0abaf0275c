/*
 * A response whose identity_status JSON object Gson maps into an IdentityStatusResponse, returned
 * by getIdentityStatus. The same nested type is the type argument of ApiResponseInterface. The
 * class also carries public string constants for identity status values.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import com.rensavan.smartsari.lib.api.dto.ApiResponseInterface;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class KycStatusBuka2Response implements ApiResponseInterface<IdentityStatusResponse> {

	/**
	 * To match a status read from JSON, use equals, because strings Gson builds are new instances
	 * and == against these literals would not match.
	 */
	public static final String STATUS_UNSPECIFIED      = "IDENTITY_STATUS_UNSPECIFIED";
	public static final String STATUS_SUBMITTED        = "IDENTITY_STATUS_SUBMITTED";
	public static final String STATUS_VERIFIED         = "IDENTITY_STATUS_VERIFIED";
	public static final String STATUS_REJECTED         = "IDENTITY_STATUS_REJECTED";
	public static final String STATUS_IN_PROGRESS      = "IDENTITY_STATUS_IN_PROGRESS";
	public static final String STATUS_NEED_MANUAL_ACTION      = "IDENTITY_STATUS_NEED_MANUAL_ACTION";

	/**
	 * Static instance of the nested Companion class, which declares nothing but its two
	 * constructors.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * Being transient, this field is skipped by Gson in both reading and writing, so JSON never
	 * sets it.
	 */
	private transient String rawData;

	@SerializedName("identity_status")
	private IdentityStatusResponse identityStatus;

	public final IdentityStatusResponse getIdentityStatus() {
		return this.identityStatus;
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

}
