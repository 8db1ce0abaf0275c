/*
 * Holds a currency's id, name and code as Gson reads them from JSON; the class offers no getters
 * for these fields.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import com.google.gson.annotations.SerializedName;

public final class CurrencyResponse {

	@SerializedName("id")
	private Integer id;

	@SerializedName("name")
	private String name;

	@SerializedName("code")
	private String code;

}
