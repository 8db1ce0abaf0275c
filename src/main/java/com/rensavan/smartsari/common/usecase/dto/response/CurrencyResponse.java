package com.rensavan.smartsari.common.usecase.dto.response;

import ss.b_2;

/**
 * The id is an Integer, so it stays null when unset, never 0.
 */
public final class CurrencyResponse {

	@b_2("id")
	private Integer id;

	@b_2("name")
	private String name;

	@b_2("code")
	private String code;

}
