/*
 * Immutable request body for a wallet withdrawal that Gson writes out under the snake_case keys
 * given by SerializedName. The constructor rejects null for every object-typed argument, so the
 * serialized JSON always carries each string and amount. The two ids are primitive longs and
 * cannot be null.
 */
package com.rensavan.smartsari.lib.wallet.dto.request;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WithdrawalRequest
{

	@SerializedName("account_number")
	private final String accountNumber;
	/**
	 * BigDecimal keeps the exact decimal amount, so no binary floating-point rounding enters the
	 * JSON.
	 */
	@SerializedName("amount")
	private final BigDecimal amount;
	@SerializedName("destination_id")
	private final long destinationId;
	@SerializedName("fee")
	private final BigDecimal fee;
	@SerializedName("otp_code")
	private final String otpCode;
	@SerializedName("otp_id")
	private final long otpId;
	@SerializedName("phone")
	private final String phone;
	@SerializedName("receiver_name")
	private final String receiverName;

	/**
	 * A null for any String or BigDecimal parameter throws at once, before any field is set.
	 */
	public WithdrawalRequest(String phone, long otpId, String otpCode, long destinationId, String accountNumber, BigDecimal amount, String receiverName, BigDecimal fee)
	{
		Intrinsics.checkNotNullParameter(phone, "phone");
		Intrinsics.checkNotNullParameter(otpCode, "otpCode");
		Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
		Intrinsics.checkNotNullParameter(amount, "amount");
		Intrinsics.checkNotNullParameter(receiverName, "receiverName");
		Intrinsics.checkNotNullParameter(fee, "fee");
		this.phone = phone;
		this.otpId = otpId;
		this.otpCode = otpCode;
		this.destinationId = destinationId;
		this.accountNumber = accountNumber;
		this.amount = amount;
		this.receiverName = receiverName;
		this.fee = fee;
	}
}
