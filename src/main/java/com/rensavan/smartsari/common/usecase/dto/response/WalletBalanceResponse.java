/*
 * Wraps a wallet balance that Gson reads as a BigDecimal, which keeps its exact decimal value.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class WalletBalanceResponse {

	@SerializedName("balance")
	private BigDecimal balance;

	public final BigDecimal getBalance() {
		return balance;
	}
}
