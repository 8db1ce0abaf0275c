package com.rensavan.smartsari.common.usecase.dto.response;

import java.math.BigDecimal;

import ss.b_2;

public final class WalletBalanceResponse {

	@b_2("balance")
	private BigDecimal balance;

	/**
	 * Null when unset; compare with compareTo, not equals, since equals counts scale.
	 */
	public final BigDecimal getBalance() {
		return balance;
	}
}
