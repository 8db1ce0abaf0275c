/*
 * Serializable holder for a payment's amount, fee and message, each read through a getter;
 * BigDecimal keeps the money values exact.
 */
package app.bills.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public final class PaymentDetail implements Serializable {
	private final BigDecimal amount;
	private final BigDecimal fee;
	private final String message;
	
	public PaymentDetail(BigDecimal amount, BigDecimal fee, String message) {
		super();
		this.amount = amount;
		this.fee = fee;
		this.message = message;
	}
	
	public final BigDecimal getAmount() {
		return this.amount;
	}
	
	public final String getMessage() {
		return this.message;
	}
	
	public final BigDecimal getFee() {
		return this.fee;
	}
	
}
