/*
 * Read-only model of a wallet withdrawal destination that Gson fills by reflection from the keys
 * named in SerializedName. There is no constructor or setter, so any key missing from the JSON
 * leaves its field null. This includes id, which is a boxed Long and so reads as null rather than
 * 0.
 */
package com.rensavan.smartsari.lib.wallet.dto.response;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class WalletDestinationResponse
{
	@SerializedName("code")
	private String code;
	@SerializedName("fee")
	private BigDecimal fee;
	@SerializedName("id")
	private Long id;
	@SerializedName("maximum")
	private BigDecimal maximum;
	@SerializedName("minimum")
	private BigDecimal minimum;
	/**
	 * Kept as BigDecimal so that step values such as a fractional increment stay exact.
	 */
	@SerializedName("minimum_increment")
	private BigDecimal minimumIncrement;
	@SerializedName("name")
	private String name;
	@SerializedName("type")
	private String type;

	public final String getCode()
	{
		return code;
	}

	public final BigDecimal getFee()
	{
		return fee;
	}

	public final Long getId()
	{
		return id;
	}

	public final BigDecimal getMaximum()
	{
		return maximum;
	}

	public final BigDecimal getMinimum()
	{
		return minimum;
	}

	public final BigDecimal getMinimumIncrement()
	{
		return minimumIncrement;
	}

	public final String getName()
	{
		return name;
	}

	public final String getType()
	{
		// Returned as the raw string from the JSON; no check limits it to known values.
		return type;
	}
}
