/*
 * Read-only model of a withdrawal record as returned in JSON, filled by Gson through reflection
 * from the SerializedName keys. Any absent key leaves its field null, including the boxed id and
 * the dates. The nested destination object is parsed into a WalletDestinationResponse. The two
 * Date fields are parsed by whatever date handling the Gson instance is set up with, such as a
 * registered date adapter, or Gson's default otherwise. Status and failureMessage are kept as
 * plain strings.
 */
package com.rensavan.smartsari.lib.wallet.dto.response;

import java.math.BigDecimal;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class WithdrawalResponse
{

	@SerializedName("account_number")
	private String accountNumber;
	@SerializedName("amount")
	private BigDecimal amount;
	/**
	 * Parsed as a Date, so the JSON text has to match the date format configured on the Gson
	 * instance, or parsing fails.
	 */
	@SerializedName("created_at")
	private Date createdAt;
	@SerializedName("currency")
	private String currency;
	@SerializedName("description")
	private String description;
	/**
	 * Nested JSON object; null when the key is absent.
	 */
	@SerializedName("destination")
	private WalletDestinationResponse destination;
	@SerializedName("failure_message")
	private String failureMessage;
	@SerializedName("fee")
	private BigDecimal fee;
	@SerializedName("icon_url")
	private String iconUrl;
	@SerializedName("id")
	private Long id;
	@SerializedName("provider_id")
	private String providerId;
	@SerializedName("receiver_name")
	private String receiverName;
	@SerializedName("reference_id")
	private String referenceId;
	@SerializedName("status")
	private String status;
	/**
	 * Parsed the same way as createdAt.
	 */
	@SerializedName("updated_at")
	private Date updatedAt;

	public final String getAccountNumber()
	{
		return accountNumber;
	}

	public final BigDecimal getAmount()
	{
		return amount;
	}

	public final Date getCreatedAt()
	{
		return createdAt;
	}

	public final String getDescription()
	{
		return description;
	}

	public final WalletDestinationResponse getDestination()
	{
		return destination;
	}

	public final String getFailureMessage()
	{
		return failureMessage;
	}

	public final BigDecimal getFee()
	{
		return fee;
	}

	public final String getIconUrl()
	{
		return iconUrl;
	}

	public final Long getId()
	{
		return id;
	}

	public final String getReceiverName()
	{
		return receiverName;
	}

	public final String getReferenceId()
	{
		return referenceId;
	}

	public final String getStatus()
	{
		return status;
	}

	public final Date getUpdatedAt()
	{
		return updatedAt;
	}
}
